/*
 * Shows the signed-in user's profile page and routes taps on its rows to other screens. The page
 * shows name, avatar, work status, wallet balance, points and favourites count. Profile data comes
 * from MineP.initData, which runs at load, on every resume and on a RefreshEvent, and only when
 * the user is logged in. resultUserInfo, authState, changeSuccess and configInfo take the results
 * of those requests and turn them into view updates or navigation. The userBean field is the
 * shared state: resultUserInfo fills it and the resume button reads it.
 */
package com.PririTec.jxkj.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentMineBinding;
import com.PririTec.jxkj.dialog.KfrxPopup;
import com.PririTec.jxkj.event.RefreshEvent;
import com.PririTec.jxkj.home.FilterBean;
import com.PririTec.jxkj.mine.p.MineP;
import com.PririTec.jxkj.mine.ui.AboutWeActivity;
import com.PririTec.jxkj.mine.ui.AuthActivity;
import com.PririTec.jxkj.mine.ui.BuyInfoActivity;
import com.PririTec.jxkj.mine.ui.CompanyAuthActivity;
import com.PririTec.jxkj.mine.ui.CooperationActivity;
import com.PririTec.jxkj.mine.ui.DepositActivity;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.PririTec.jxkj.mine.ui.InvitationActivity;
import com.PririTec.jxkj.mine.ui.JdOrderActivity;
import com.PririTec.jxkj.mine.ui.LoginActivity;
import com.PririTec.jxkj.mine.ui.MyCollectActivity;
import com.PririTec.jxkj.mine.ui.PersonalAuthActivity;
import com.PririTec.jxkj.mine.ui.PersonalDataActivity;
import com.PririTec.jxkj.mine.ui.RecruitActivity;
import com.PririTec.jxkj.mine.ui.RecruitOrderActivity;
import com.PririTec.jxkj.mine.ui.RefuseShopActivity;
import com.PririTec.jxkj.mine.ui.SettingActivity;
import com.PririTec.jxkj.mine.ui.WaitAuthActivity;
import com.PririTec.jxkj.mine.ui.WalletActivity;
import com.PririTec.jxkj.mine.ui.WorkStatisticalActivity;
import com.PririTec.jxkj.talent.ui.EditInfoActivity;
import com.PririTec.jxkj.talent.ui.MyResumeActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {


    /**
     * The presenter is built with this fragment at field initialisation, so it exists before init
     * or any click can call it.
     */
    MineP mineP = new MineP(this);
    /**
     * Stays null until resultUserInfo stores a profile. The tv_server click checks for null and
     * does nothing until then.
     */
    UserBean userBean;
    @Override
    protected void init(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(getActivity(),binding.toolbar);
        // Registration here is paired with unregister in onDestroy. That pairing stops
        // RefreshEvent from reaching the fragment after it is destroyed.
        EventBus.getDefault().register(this);
        // Every view below shares the one onClick, which tells them apart by view id.
        binding.tvName.setOnClickListener(this);
        binding.llWallet.setOnClickListener(this);
        binding.llIntegral.setOnClickListener(this);
        binding.llCollect.setOnClickListener(this);
        binding.tvAuth.setOnClickListener(this);
        binding.tvBuyInfo.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvCooperation.setOnClickListener(this);
        binding.tvRecruit.setOnClickListener(this);
        binding.tvRecruitOrder.setOnClickListener(this);
        binding.tvJdOrder.setOnClickListener(this);
        binding.tvPtkf.setOnClickListener(this);
        binding.tvStatistical.setOnClickListener(this);
        binding.tvRecommend.setOnClickListener(this);
        binding.btnSet.setOnClickListener(this);
        binding.tvServer.setOnClickListener(this);
        binding.tvState.setOnClickListener(this);
        binding.llAvatar.setOnClickListener(this);
        binding.tvDeposit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // A logged-out user has no profile to fetch, so no request is made.
        if(isLogin()){
            mineP.initData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on each return to the page picks up changes made in other screens, such
        // as personal data or wallet.
        if(isLogin()){
            mineP.initData();
        }else{
            // Logged out, the name, avatar and the three counters go back to their default values
            // instead of showing the last user's data.
            binding.tvName.setText("未登录");
            Glide.with(getContext())
                    .load(R.mipmap.ic_mine)
                    .into(binding.ivAvatar);
            binding.tvWallet.setText("0");
            binding.tvJifenNum.setText("0");
            binding.tvCollectNum.setText("0");
        }
    }

    private void setUI(UserBean userBean){
        // With a null profile only the name is reset, and the other views keep whatever they
        // showed before.
        if(userBean==null){
            binding.tvName.setText("未登录");
        }else{
            binding.tvName.setText(userBean.getNickName());
            // A workTaskNotice of 1 shows the started label, and any other value shows not
            // started. These are the same two values the state picker sends.
            binding.tvState.setText(userBean.getWorkTaskNotice()==1?"已开工":"未开工");
            // CircleCrop makes the avatar round. The default icon is shown while loading and if
            // the image fails to load.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_mine)
                    .error(R.mipmap.ic_mine);
            Glide.with(getContext())
                    .load(ApiConstants.getImageUrl(userBean.getHeadImg()))
                    .apply(options)
                    .into(binding.ivAvatar);
            binding.tvWallet.setText(UIUtils.getMoneys(userBean.getAccount()));
            // Appending "" turns the number into text. TextView.setText(int) would read an int as
            // a string resource id.
            binding.tvJifenNum.setText(userBean.getIntegral()+"");
            binding.tvCollectNum.setText(userBean.getCollectNum()+"");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_wallet:
                gotoActivity(WalletActivity.class,true);
                break;
            case R.id.ll_integral:
                gotoActivity(IntegralActivity.class,true);
                break;
            case R.id.ll_collect:
                gotoActivity(MyCollectActivity.class,true);
                break;
            case R.id.tv_auth:
                // The auth result comes back through authState, which picks the screen to open.
                if(isLogin()){
                    mineP.getAuthState();
                }else{
                    gotoLogin();
                }
                break;
            case R.id.tv_buy_info:
                gotoActivity(BuyInfoActivity.class,true);
                break;
            case R.id.tv_about:
                gotoActivity(AboutWeActivity.class);
                break;
            case R.id.tv_cooperation:
                gotoActivity(CooperationActivity.class);
                break;
            case R.id.tv_recruit:
                gotoActivity(RecruitActivity.class,true);
                break;
            case R.id.tv_recruit_order:
                gotoActivity(RecruitOrderActivity.class,true);
                break;
            case R.id.tv_jd_order:
                gotoActivity(JdOrderActivity.class,true);
                break;
            case R.id.tv_ptkf:
                // Asks for the config entry keyed by SERVICE_PHONE. configInfo then shows that
                // value in the hotline popup.
                mineP.getConfig(ApiConstants.SERVICE_PHONE);
                break;
            case R.id.tv_statistical:
                gotoActivity(WorkStatisticalActivity.class,true);
                break;
            case R.id.btn_set:
                gotoActivity(SettingActivity.class);
                break;
            case R.id.tv_recommend:
                gotoActivity(InvitationActivity.class,true);
                break;
            case R.id.tv_server:
                if(isLogin()){
                    // Reads the userBean stored by resultUserInfo, so nothing opens before it
                    // has loaded. A workInfoStatus of 1 opens the existing resume, and any other
                    // value opens the edit form.
                    if(userBean == null) break;
                    Bundle bundle =new Bundle();
                    bundle.putString(ApiConstants.EXTRA,userBean.getId());
                    gotoActivity(userBean.getWorkInfoStatus()==1?MyResumeActivity.class: EditInfoActivity.class,bundle);
                }else{
                    gotoLogin();
                }
                break;
            case R.id.tv_state:
                if(isLogin()){
                    // Opens the two-option picker. Choosing an option sends the new value to the
                    // server through changeState.
                    setWorkTaskNotice();
                }else{
                    gotoLogin();
                }
                break;
            case R.id.ll_avatar:
                if(!isLogin()){
                    // return here has the same effect as break, because nothing follows the
                    // switch.
                    gotoActivityForResult(LoginActivity.class,3);
                    return;
                }
                gotoActivity(PersonalDataActivity.class);
                break;
            case R.id.tv_deposit:
                gotoActivity(DepositActivity.class,true);
                break;
            case R.id.tv_name:
                // Both targets use request code 3, so a tap on the name opens login or personal
                // data depending on login state.
                gotoActivityForResult(isLogin()?PersonalDataActivity.class:LoginActivity.class,3);
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent (RefreshEvent event) {
        // Events with isRefresh false are ignored.
        if(event.isRefresh()){
            mineP.initData();
        }
    }
    public void resultUserInfo(UserBean info){
        // Caches the profile for the tv_server click before saving it and redrawing the views. A
        // null info clears the cache and resets only the name.
        this.userBean = info;
        UserInfoManager.getInstance().savaUserInfo(info);
        setUI(info);
    }

    /**
     * Picks the auth screen from the state. Null opens AuthActivity and status 0 opens
     * WaitAuthActivity. Status 1 opens CompanyAuthActivity when type is 3 and PersonalAuthActivity
     * otherwise. Any other status, such as 2, opens RefuseShopActivity with getDesc passed as the
     * extra.
     */
    public void authState(UserAuthState info) {
        if(info==null){
            gotoActivity(AuthActivity.class);
        }else if(info.getStatus()==0){
            gotoActivity(WaitAuthActivity.class);
        }else if(info.getStatus()==1){
            if(info.getType()==3){
                gotoActivity(CompanyAuthActivity.class);
            }else{
                gotoActivity(PersonalAuthActivity.class);
            }
        }else{
            Bundle bundle =new Bundle();
            bundle.putString(ApiConstants.EXTRA,info.getDesc());
            gotoActivity(RefuseShopActivity.class,bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The list index is the picker row. Row 0 carries type 0 and row 1 carries type 1, matching
     * the workTaskNotice values setUI reads.
     */
    private void setWorkTaskNotice() {
        List<FilterBean> filterBeans =new ArrayList<>();
        filterBeans.add(new FilterBean(0,"未开工"));
        filterBeans.add(new FilterBean(1,"已开工"));

        OptionsPickerView view= new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label changes at once, before the server answers. changeSuccess later
                // reloads the profile, which sets the label again from server data.
                binding.tvState.setText(filterBeans.get(options1).getTitle());
                Map<String,Object> map=new HashMap<>();
                // For example, picking the second row gives options1 = 1, so the map sent is
                // {"workTaskNotice": 1}.
                map.put("workTaskNotice",filterBeans.get(options1).getType());
                mineP.changeState(map);
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(Color.BLUE)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // Only one list is passed, so the picker shows a single column and only options1 matters.
        view.setPicker(filterBeans);
        view.show();
    }


    public void changeSuccess(UserBean info) {
        // The returned info is not used. The full profile is fetched again so every view reflects
        // the change.
        mineP.initData();
    }

    public void configInfo(ConfigBean config) {
        // The config value is both the number shown in the popup and the number used in the tel:
        // URI.
        new XPopup.Builder(getContext())
                .asCustom(new KfrxPopup(getContext(), config.getValue(), v -> {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent=new Intent(Intent.ACTION_DIAL);
                    Uri uri=Uri.parse("tel:"+config.getValue());
                    intent.setData(uri);
                    startActivity(intent);
                    //调用系统方法拨号
                }))
                .show();
    }
}
