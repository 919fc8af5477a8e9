/*
 * Hosts the app's four bottom tabs and the work that follows startup. init wires the radio group
 * and restores or creates the home tab. It then starts a one-shot location fix unless an earlier
 * answer is recorded, connects RongIM for a logged-in user and finally acts on a push payload in
 * the launch extras. Tab fragments are added once, tagged by class name, and are afterwards only
 * hidden or shown. MainP runs the network calls and answers through versionData, showShareData and
 * resultUserInfo, while location results and unread counts arrive through the listener interfaces
 * this class implements.
 */
package com.PririTec.jxkj;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.PririTec.jxkj.common.RongIMUtils;
import com.PririTec.jxkj.databinding.ActivityMainBinding;
import com.PririTec.jxkj.event.RefreshAddressEvent;
import com.PririTec.jxkj.home.ui.HomeFragment;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.mine.fragment.MineFragment;
import com.PririTec.jxkj.msg.MsgFragment;
import com.PririTec.jxkj.talent.ui.TalentFragment;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.LocationBean;
import com.jalnoza.common.common.ConfirmDialog;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.PromoteInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.VersionBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.ApkDownUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements RadioGroup.OnCheckedChangeListener, AMapLocationListener, IUnReadMessageObserver, RongIM.UserInfoProvider {
    /**
     * Tab indices for showFragment; only 1 to 4 select a fragment, and any other value just hides
     * every tab.
     */
    private static final int FRAGMENT_FOUR = 4;
    private static final int FRAGMENT_ONE = 1;
    private static final int FRAGMENT_THREE = 3;
    private static final int FRAGMENT_TWO = 2;
    private VersionBean bean;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private MsgFragment msgFragment;
    private TalentFragment talentFragment;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    MainP mainP = new MainP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        // The listener is set before showDefaultShow checks rbHome, so that check can already
        // reach onCheckedChanged.
        binding.rgBtn.setOnCheckedChangeListener(this);
        showDefaultShow(savedInstanceState);
        // Location is requested only while isApply() is false; a refused permission is recorded in
        // onRequestPermissionsResult.
        if (!UserInfoManager.getInstance().isApply()) {
            loaction();
        }
        // For a logged-in user the unread badge is set up, RongIM is connected with the stored
        // token and this activity becomes the user info provider.
        if (isLogin()) {
            UserBean userBean = UserInfoManager.getInstance().getUserInfo();
            initRongIM();
            RongIMUtils.connect(this, userBean.getRongYunToken());
            RongIM.setUserInfoProvider(this, true);
        }
        // Handled last, so NeedDetailActivity opens over an already built main screen.
        setJg();
    }

    /**
     * Reads a JSON string from the launch extra "data" and acts only on type 1, opening
     * NeedDetailActivity with workTaskId under ApiConstants.EXTRA. Example:
     * {"type":1,"workTaskId":42} opens task 42, while type 2 or an empty string does nothing. A
     * missing key or bad JSON throws JSONException, which is only printed.
     */
    private void setJg() {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            String data=bundle.getString("data");
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject jsonObject=new JSONObject(data);
                if (jsonObject.getInt("type")==1){
                    Bundle bundle1=new Bundle();
                    bundle1.putInt(ApiConstants.EXTRA,jsonObject.getInt("workTaskId"));
                    gotoActivity(NeedDetailActivity.class,bundle1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the message badge from the current unread count of private and group chats, then
     * registers this activity so onCountChanged keeps the badge in step. onDestroy removes the
     * registration. An error leaves the badge unchanged.
     */
    private void initRongIM() {
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
        RongIM.getInstance().getUnreadCount(
                new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        binding.ivMsg.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP
        );
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP);
    }

    /**
     * After recreation the fragment manager already holds the tab fragments, so they are found by
     * the class-name tags that showFragment gives them. Without this lookup, showFragment would
     * add second copies.
     */
    private void showDefaultShow(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
            talentFragment = (TalentFragment) getSupportFragmentManager().findFragmentByTag(TalentFragment.class.getName());
            msgFragment = (MsgFragment) getSupportFragmentManager().findFragmentByTag(MsgFragment.class.getName());
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        }
        setBar(true);
        binding.rbHome.setChecked(true);
        // If checking rbHome already fired onCheckedChanged, homeFragment exists by now and this
        // call only shows it again.
        showFragment(FRAGMENT_ONE);
    }


    /**
     * Builds a single-shot client that returns the most recent fix. It then either starts the
     * client or asks for fine location under request code 1, and onRequestPermissionsResult starts
     * it once granted. The privacy calls come before the client is created, as the location SDK
     * requires.
     */
    private void loaction() {
        //获取隐私授权
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        mLocationClient.startLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    UserInfoManager.getInstance().savaApply("refuse");
                    Toast.makeText(this, "请先开启定位权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:

                break;
        }
    }

    /**
     * Hides every tab created so far, then shows the chosen one, creating it and adding it to
     * fl_info on first use with its class name as the tag. All of this goes into one transaction,
     * so a single commit switches tabs. Example: going from home to index 3 for the first time
     * hides home and adds a new MsgFragment.
     */
    private void showFragment(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        switch (index) {
            case FRAGMENT_ONE:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_info, homeFragment, homeFragment.getClass().getName());
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case FRAGMENT_TWO:
                if (talentFragment == null) {
                    talentFragment = new TalentFragment();
                    fragmentTransaction.add(R.id.fl_info, talentFragment, talentFragment.getClass().getName());
                } else {
                    fragmentTransaction.show(talentFragment);
                }
                break;
            case FRAGMENT_THREE:
                if (msgFragment == null) {
                    msgFragment = new MsgFragment();
                    fragmentTransaction.add(R.id.fl_info, msgFragment, msgFragment.getClass().getName());
                } else {
                    fragmentTransaction.show(msgFragment);
                }
                break;
            case FRAGMENT_FOUR:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fl_info, mineFragment, mineFragment.getClass().getName());
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }


    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (talentFragment != null) {
            fragmentTransaction.hide(talentFragment);
        }
        if (msgFragment != null) {
            fragmentTransaction.hide(msgFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }


    /**
     * Home and mine use light status bar text (setBar false); talent and messages use dark text.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                setBar(false);
                showFragment(FRAGMENT_ONE);
                break;
            case R.id.rb_talent:
                setBar(true);
                showFragment(FRAGMENT_TWO);
                break;
            case R.id.rb_msg:
                setBar(true);
                showFragment(FRAGMENT_THREE);
                break;
            case R.id.rb_mine:
                setBar(false);
                showFragment(FRAGMENT_FOUR);
                break;
            default:
                break;
        }
    }

    /**
     * For each tab button, hides the fragment whose tag matches the button's tag unless that
     * button is checked, so only the checked tab stays visible after a restore. Each button gets
     * its own transaction.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        for (int i = 0; i < binding.rgBtn.getChildCount(); i++) {
            RadioButton btnChild = (RadioButton) binding.rgBtn.getChildAt(i);
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragmentChild = fm.findFragmentByTag((String) btnChild.getTag());
            FragmentTransaction transaction = fm.beginTransaction();
            if (fragmentChild != null && !btnChild.isChecked()) {
                transaction.hide(fragmentChild);
            }
            transaction.commit();
        }
    }

    /**
     * Closing takes two back presses within 2000 ms. Example: a press at 10000 ms with exitTime 0
     * shows the toast and stores 10000. A press at 11500 is 1500 ms later and finishes, while one
     * at 13000 would show the toast again. The key is consumed either way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按了返回
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBar(boolean isDark) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDark)
                .init();
    }

    /**
     * Error code 0 marks a successful fix. Its coordinates and address are saved through
     * UserInfoManager and posted as a RefreshAddressEvent, while null or any other code only shows
     * a failure toast.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LocationBean locationBean = new LocationBean();
            locationBean.setLatitude(aMapLocation.getLatitude());
            locationBean.setLongitude(aMapLocation.getLongitude());
            locationBean.setProvince(aMapLocation.getProvince());
            locationBean.setCity(aMapLocation.getCity());
            locationBean.setCityCode(aMapLocation.getCityCode());
            locationBean.setAddress(aMapLocation.getAddress());
            UserInfoManager.getInstance().savaAddress(locationBean);
            EventBus.getDefault().post(new RefreshAddressEvent(locationBean, true));
        } else {
            showToast("定位失败");
        }
    }

    /**
     * The version check runs on every resume and the promote info request only for a logged-in
     * user. Results come back through versionData and showShareData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mainP.getVersion();
        if (isLogin()) {
            mainP.initData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deactivate();
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
    }

    /**
     * 停止定位
     */
    public void deactivate() {
        // The client is null if loaction never ran or after an earlier call. It is stopped,
        // destroyed and cleared, so a repeat call does nothing.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Returns null at once and asks MainP to load the user. When the user arrives, resultUserInfo
     * refreshes RongIM's cache, so the name and avatar show up on a later lookup.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        mainP.loadUser(userId);
        return null;
    }

    @Override
    public void onCountChanged(int count) {
        binding.ivMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }


    public void resultUserInfo(UserBean bean) {
        // The avatar URI is the stored head image path appended to a fixed image host.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(bean.getId(), bean.getNickName(), Uri.parse("https://cdn.example/image/" + bean.getHeadImg())));
    }

    public void showShareData(PromoteInfo bean) {
        UserInfoManager.getInstance().savaShareUrl(bean.getInvitationUrl());
    }

    /**
     * Offers an update only when the server code exceeds both 5, which is BuildConfig's
     * VERSION_CODE, and the installed version code. Status 1 shows an alert with just the update
     * button; any other status adds a dismiss button. Either path installs from the URL only if it
     * is non-empty. Example: code "7" with installed version 5 shows the dialog, while code "5"
     * shows nothing.
     */
    public void versionData(VersionBean data) {
        if (data != null) {
            bean = data;
            if (Integer.valueOf(bean.getCode()) > 5) {
                if (bean != null && Integer.valueOf(bean.getCode()) > AppUtils.getAppVersionCode()) {
                    if (bean.getStatus() == 1) {
                        ConfirmDialog.showAlert(this, "检测更新", "有新版本啦", "立即更新", dialog -> {
                            if (!TextUtils.isEmpty(bean.getUrl())) {
                                ApkDownUtil.get().installApk(MainActivity.this, bean.getUrl());
                            }
                        });
                    } else {
                        ConfirmDialog.showDialog(this, "检测更新", "有新版本啦", "暂不", "立即更新", null, dialog -> {
                            if (!TextUtils.isEmpty(bean.getUrl())) {
                                ApkDownUtil.get().installApk(MainActivity.this, bean.getUrl());
                            }
                        });
                    }
                }
            }
        }
    }
}
