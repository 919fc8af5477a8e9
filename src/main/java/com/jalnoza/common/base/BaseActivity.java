/*
 * Shared base for the app's screens: besides building the binding, it offers navigation helpers
 * with an optional login check, image picking, a province/city/area tree for a linked picker and a
 * blocking progress dialog. Being logged in is judged only by the token held in UserInfoManager,
 * and a logged-out user is routed to the login screen. The picker entry points differ only in the
 * image limit, whether an empty cut path is filled, and which callback receives the result. The
 * progress dialog is created once and dismissed in onDestroy.
 */
package com.jalnoza.common.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalnoza.common.R;
import com.jalnoza.common.base.entity.Area;
import com.jalnoza.common.base.entity.CityBean;
import com.jalnoza.common.base.entity.Province;
import com.jalnoza.common.base.entity.SelectImg;
import com.jalnoza.common.base.entity.SelectImgS;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.util.UIUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen. The binding is created from the subclass's type argument (its static
 * inflate(LayoutInflater)) and set as the content view before init runs.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * The login screen lives in the app module, so it is opened by class name.
     */
    private static final String LOGIN_ACTIVITY = "com.PririTec.jxkj.mine.ui.LoginActivity";

    /**
     * Null until onCreate; it is set before init, so subclasses can use it from init on.
     */
    protected VB binding;

    //省市区选择数据，initJsonData 填充
    protected List<Province> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the cities of options1Items.get(i), and
     * options3Items.get(i).get(j) holds the areas of that province's city j.
     */
    protected List<List<CityBean>> options2Items = new ArrayList<>();
    protected List<List<List<Area>>> options3Items = new ArrayList<>();

    /**
     * Built on the first showProgress and reused after that.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, and init runs last so subclass setup finds
        // its views in place.
        binding = createBinding();
        setContentView(binding.getRoot());
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    /**
     * Finds VB among the type arguments of the BaseActivity superclass and calls its
     * inflate(LayoutInflater).
     */
    @SuppressWarnings("unchecked")
    private VB createBinding() {
        Class<?> cls = getClass();
        // Climbs from the runtime class to the one that directly extends BaseActivity; for a class
        // C extending B extending BaseActivity<SomeBinding>, it stops at B, whose type argument is
        // SomeBinding.
        while (cls.getSuperclass() != BaseActivity.class) {
            cls = cls.getSuperclass();
        }
        // That direct subclass must name a concrete binding class: a raw BaseActivity fails the
        // ParameterizedType cast and a type variable fails the Class cast, both with
        // ClassCastException.
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // inflate is static, so it is invoked with a null receiver.
            return (VB) ((Class<?>) type).getMethod("inflate", android.view.LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            // Covers a binding class without inflate(LayoutInflater) as well as an exception
            // thrown inside inflate, which arrives wrapped in InvocationTargetException.
            throw new RuntimeException("Cannot inflate " + type, e);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle just starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * With needLogin true, a logged-out user is sent to the login screen instead.
     */
    public void gotoActivity(Class<?> cls, boolean needLogin) {
        if (needLogin && !isLogin()) {
            gotoLogin();
        } else {
            gotoActivity(cls);
        }
    }

    public void gotoActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void gotoActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Logged in means a token is saved.
     */
    public boolean isLogin() {
        // A null token and an empty token both count as logged out.
        return !TextUtils.isEmpty(UserInfoManager.getInstance().getToken());
    }

    public void gotoLogin() {
        Intent intent = new Intent();
        // The class is resolved only when the activity starts, so a wrong name fails then, with
        // ActivityNotFoundException.
        intent.setClassName(this, LOGIN_ACTIVITY);
        startActivity(intent);
    }

    /**
     * Transparent status bar with dark icons; the toolbar is padded below it.
     */
    public void setBar() {
        // reset drops settings left by an earlier ImmersionBar call before these are applied.
        ImmersionBar.with(this).reset().transparentStatusBar().titleBar(R.id.toolbar)
                .statusBarDarkFont(true).init();
    }

    /**
     * Full-screen layout: the content is drawn under a transparent status bar.
     */
    public void setBarTrues() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).init();
    }

    /**
     * Fills options1Items, options2Items and options3Items from the asset city.json, each level
     * indexed like the one above it, as the linked picker needs.
     */
    protected void initJsonData() {
        // Clearing first lets the method run again without duplicating entries.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        List<Province> provinces = JSONObject.parseArray(UIUtils.getJson(this, "city.json"), Province.class);
        for (Province province : provinces) {
            List<CityBean> cities = new ArrayList<>();
            List<List<Area>> areas = new ArrayList<>();
            // A province with null citys still gets empty city and area lists, which keeps all
            // three lists the same length; for example, a province of two cities, the second with
            // null areas, adds two cities and [[its areas], []].
            if (province.getCitys() != null) {
                for (CityBean city : province.getCitys()) {
                    cities.add(city);
                    // The area list is copied, so later changes to options3Items do not reach the
                    // CityBean.
                    areas.add(city.getAreas() == null ? new ArrayList<>() : new ArrayList<>(city.getAreas()));
                }
            }
            options1Items.add(province);
            options2Items.add(cities);
            options3Items.add(areas);
        }
    }

    //图片选择：单张
    public void toCamera(SelectImg selectImg) {
        // One image, no cut-path filling, and the result goes to the SelectImg callback.
        openGallery(1, false, selectImg, null, 0);
    }

    /**
     * One image for the avatar. The caller reads getCutPath(); with no crop step the whole image
     * stands for the crop.
     */
    public void toCameraAvatar(SelectImg selectImg) {
        openGallery(1, true, selectImg, null, 0);
    }

    //图片选择：多张
    public void toCameraMore(SelectImg selectImg) {
        openGallery(9, false, selectImg, null, 0);
    }

    public void toCameraMore(SelectImgS selectImgS, int type) {
        // The picker does not use type; it is handed back unchanged with the result so one
        // callback can tell requests apart.
        openGallery(9, false, null, selectImgS, type);
    }

    public void toCameraOne(SelectImgS selectImgS, int type) {
        openGallery(1, false, null, selectImgS, type);
    }

    /**
     * One image for the cover; like toCameraAvatar, getCutPath() holds the picked image.
     */
    public void toCameraLogo(SelectImgS selectImgS, int type) {
        openGallery(1, true, null, selectImgS, type);
    }

    /**
     * Opens the gallery for up to max images and hands the result to whichever callback is set.
     */
    private void openGallery(int max, boolean asCut, SelectImg selectImg, SelectImgS selectImgS, int type) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setMaxSelectNum(max)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (asCut) {
                            for (LocalMedia media : result) {
                                // Only an empty cut path is filled, so a real crop result, if any,
                                // is kept.
                                if (TextUtils.isEmpty(media.getCutPath())) {
                                    media.setCutPath(media.getAvailablePath());
                                }
                            }
                        }
                        if (selectImg != null) {
                            selectImg.selectSuccess(result);
                        } else {
                            selectImgS.selectSuccess(result, type);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (selectImg != null) {
                            selectImg.selectCancel();
                        } else {
                            selectImgS.selectCancel();
                        }
                    }
                });
    }

    public void showProgress() {
        if (progressDialog == null) {
            // Not cancelable, so back and outside taps leave it up until disProgress.
            progressDialog = new AlertDialog.Builder(this)
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
        }
        progressDialog.show();
    }

    /**
     * Does nothing if showProgress never ran.
     */
    public void disProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the window goes away keeps a still-showing dialog from leaking the
        // activity's window.
        disProgress();
        super.onDestroy();
    }

    /**
     * Loads the picker's thumbnails and previews with Glide.
     */
    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // The size limit applies only when both bounds are positive; otherwise the image loads
            // at Glide's default size.
            if (maxWidth > 0 && maxHeight > 0) {
                Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
            } else {
                Glide.with(context).load(url).into(imageView);
            }
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Cover and grid thumbnails are center-cropped to fill their views.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pause and resume go straight to Glide's request manager for this context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
