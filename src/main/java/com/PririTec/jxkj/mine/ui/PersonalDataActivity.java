/*
 * Edits the signed-in user's profile. init wires up the toolbar, the avatar button and the gender
 * label, then fills the avatar, nickname and gender from the cached UserBean. Changes build up in
 * one shared map: choosing a gender stores "gender", and a picked image is uploaded through
 * OssUtils with its returned URL stored as "headImg". getMap adds the current nickname when it is
 * read. Tapping the save text calls UpdateUserP.initData, and success posts a RefreshEvent, shows
 * a toast and closes the screen.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityPersonalDataBinding;
import com.PririTec.jxkj.dialog.GenderPopup;
import com.PririTec.jxkj.event.RefreshEvent;
import com.PririTec.jxkj.mine.p.UpdateUserP;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.SelectImg;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.oss.OssBean;
import com.jalnoza.common.oss.OssUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonalDataActivity extends BaseActivity<ActivityPersonalDataBinding> implements OssUtils.OssCallBack, SelectImg, View.OnClickListener {
    UpdateUserP updateUserP = new UpdateUserP(this);
    /**
     * Holds only the fields the user changed. Repeated choices overwrite the same key and nothing
     * is ever removed, so a save still sends every earlier pick.
     */
    Map<String, Object> map = new HashMap<>();


    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("个人资料");
        binding.toolbar.tvRight.setText("保存");
        binding.toolbar.tvRight.setTextColor(getResources().getColor(R.color.mainColor));
        binding.btnCamera.setOnClickListener(this);
        binding.toolbar.tvRight.setOnClickListener(this);
        binding.toolbar.btnBack.setOnClickListener(this);
        binding.tvGender.setOnClickListener(this);
        setUI();
    }


    private void setUI() {
        UserBean userInfo = UserInfoManager.getInstance().getUserInfo();
        // Circle-cropped, with the default mine icon as both placeholder and error image, so an
        // empty or failing head image URL still shows an avatar.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine).error(R.mipmap.ic_mine);
        Glide.with(this).load(ApiConstants.getImageUrl(userInfo.getHeadImg())).apply(options).into(binding.ivAvatar);
        binding.etName.setText(userInfo.getNickName());
        binding.tvGender.setText(ApiConstants.getGenders(userInfo.getGender()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_camera) {
            toCameraAvatar(this);
        } else if (v.getId() == R.id.tv_right) {
            updateUserP.initData();
        } else if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_gender) {
            // Picking man stores 1 and picking woman stores 2 under "gender", and the label
            // updates at once. Closing the popup without a choice leaves the map untouched.
            new XPopup.Builder(this).asCustom(new GenderPopup(this, new GenderPopup.OnClickListener() {
                @Override
                public void onManClick(View view) {
                    map.put("gender", 1);
                    binding.tvGender.setText("男");
                }

                @Override
                public void onWomanClick(View view) {
                    map.put("gender", 2);
                    binding.tvGender.setText("女");
                }
            })).show();
        }
    }

    @Override
    public void selectCancel() {

    }

    @Override
    public void selectSuccess(List<LocalMedia> result) {
        // Uploads only the first selected item, using its cropped path and file name, so the list
        // must hold at least one item. This activity receives the upload callback.
        OssUtils.getInstance().upImage(this, result.get(0).getCutPath(), result.get(0).getFileName(), this);
    }

    @Override
    public void onSucess(final OssBean bean) {
        map.put("headImg", bean.getUrl());
        // The upload callback may arrive off the main thread, and Glide has to load into the view
        // on the main thread, so the load is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(PersonalDataActivity.this).load(ApiConstants.getImageUrl(bean.getUrl())).apply(options).into(binding.ivAvatar);
            }
        });
    }

    public void success(UserBean userBean) {
        EventBus.getDefault().post(new RefreshEvent(true));
        showToast("修改成功");
        finish();
    }

    public Map<String, Object> getMap() {
        // Read at call time, so the nickname matches the edit box when the map is taken rather
        // than when the screen opened.
        map.put("nickName", binding.etName.getText().toString());
        return map;
    }
}
