/*
 * Collects company verification data (legal person name, phone and a business-license image) and
 * submits it through CAuthP as either a new record or an edit. On start CAuthP fetches the current
 * state. If that state is a type-3 record, authState fills the form, switches to edit mode and
 * stores the id and license in the shared map. Picking an image goes through toCamera;
 * selectSuccess uploads it with OssUtils, and onSucess puts the uploaded url in the same map.
 * getMap then adds the form text to a map that may already hold the license and, for edits, the
 * id.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityCompanyAuthBinding;
import com.PririTec.jxkj.mine.p.CAuthP;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.SelectImg;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.oss.OssBean;
import com.jalnoza.common.oss.OssUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//公司认证
public class CompanyAuthActivity extends BaseActivity<ActivityCompanyAuthBinding> implements View.OnClickListener, OssUtils.OssCallBack, SelectImg {
    CAuthP authP = new CAuthP(this);
    /**
     * Kept across calls. authState and onSucess add id and businessLicense, and getMap adds the
     * text fields to this same map.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * The fetched type-3 record, or null when none exists. Its status decides whether the image
     * can still be changed.
     */
    UserAuthState info;
    /**
     * authState sets this when a type-3 record exists. On submit it makes the screen call edit
     * instead of auth.
     */
    boolean isEdit=false;//是否编辑
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("公司认证");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        binding.tvConfirm.setOnClickListener(this);
        binding.selectYinye.setOnClickListener(this);
        binding.user.setOnClickListener(this);
        binding.yinsi.setOnClickListener(this);

        //获取认证数据
        authP.initData();
    }

    /**
     * Checks name, then phone, then the consent checkbox, and shows a toast for the first failure
     * only. The license image is not checked here.
     */
    private boolean CheckData(){
        if(TextUtils.isEmpty(binding.etName.getText().toString())){
            showToast("请输入法人真实姓名");
        }else if(TextUtils.isEmpty(binding.etPhone.getText().toString())){
            showToast("请输入您的有效电话号码");
        }else if(!binding.cbInfo.isChecked()){
            showToast("请阅读并同意《用户协议及隐私条款》");
        }else{
            return true;
        }
        return false;
    }

    public Map<String, Object> getMap() {
        map.put("legalPerson", binding.etName.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        // Fixed type 3, the same value authState filters on.
        map.put("type",3);
        return map;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_confirm){
            if(CheckData()){
                // Edit is used when a record was loaded, so the map already carries that record's
                // id.
                if(isEdit){
                    authP.edit();
                }else{
                    authP.auth();
                }
            }
        }else if(v.getId()==R.id.select_yinye){
            // The image can be picked when no record exists or when the record's status is not 1.
            // With status 1 the tap does nothing.
            if(info==null){
                toCamera(this);
            }else{
                if (info.getStatus() != 1) {
                    toCamera(this);
                }
            }
        }else if(v.getId()==R.id.user){
            // Opens the user agreement page in WebActivity with its title.
            WebActivity.toThis(this, "https://app.example/dictionary/noJwt/agreement","用户协议",0);
        }else if(v.getId()==R.id.yinsi){
            WebActivity.toThis(this, "https://app.example/dictionary/noJwt/privacyPolicy","隐私政策",0);
        }
    }

    @Override
    public void selectCancel() {

    }

    @Override
    public void selectSuccess(List<LocalMedia> medias) {
        //选中的图片
        //压缩过后的文件路径
        if(medias.get(0).isCompressed()){
            OssUtils.getInstance().upImage(this, medias.get(0).getCompressPath(), medias.get(0).getFileName(), this);
        }else{
            OssUtils.getInstance().upImage(this, medias.get(0).getPath(), medias.get(0).getFileName(), this);
        }

    }

    @Override
    public void onSucess(OssBean data) {
        //返回图片地址
        map.put("businessLicense",data.getUrl());
        // The upload callback may arrive off the main thread, so the preview update is posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(CompanyAuthActivity.this).load(ApiConstants.getImageUrl(data.getUrl())).into(binding.ivYinye);
                binding.tvYinye.setVisibility(View.GONE);
            }
        });
    }

    public void auth(String data) {
        //提交成功
        showToast("资料已提交，请等待审核！");
        finish();
    }

    /**
     * A null result, or a record of another type, leaves the screen in create mode with an empty
     * form.
     */
    public void authState(UserAuthState data) {
        //获取认证数据
        if (data != null) {
            if(data.getType()==3){
                info = data;
                isEdit=true;
                // Status 1 hides the submit button, the consent box and the image hint.
                binding.tvConfirm.setVisibility(data.getStatus()==1?View.GONE:View.VISIBLE);
                binding.cbInfo.setVisibility(data.getStatus()==1?View.GONE:View.VISIBLE);
                binding.tvYinye.setVisibility(data.getStatus()==1?View.GONE:View.VISIBLE);
                binding.etName.setText(data.getLegalPerson());
                binding.etPhone.setText(data.getPhone());
                Glide.with(this).load(ApiConstants.getImageUrl(data.getBusinessLicense())).into(binding.ivYinye);

                // Storing the id and the current license lets an edit be resubmitted without
                // choosing a new image.
                map.put("id",data.getId());
                map.put("businessLicense",data.getBusinessLicense());
            }
        }
    }

    public void editResult() {
        //提交成功
        showToast("资料已提交，请等待审核！");
        finish();
    }
}
