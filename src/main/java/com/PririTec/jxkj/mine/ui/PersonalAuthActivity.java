/*
 * Handles identity verification. On start, authP.initData runs, and any existing record comes back
 * through authState. A record whose type is not 3 fills in the fields and switches to edit mode,
 * and status 1 hides the submit controls and blocks choosing new ID photos. Front and back photos
 * are picked with tag 0 or 1, uploaded with that tag, and stored by onSucess in the shared map.
 * getMap adds the name, ID number and type to that same map before submit calls edit or auth.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityPersonalAuthBinding;
import com.PririTec.jxkj.mine.p.AuthP;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.SelectImgS;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.oss.OssBean;
import com.jalnoza.common.oss.OssUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalAuthActivity extends BaseActivity<ActivityPersonalAuthBinding> implements View.OnClickListener, OssUtils.OssCallBackS, SelectImgS {
    int type;
    AuthP authP = new AuthP(this);
    /**
     * This map lives as long as the activity and getMap writes into it instead of making a new
     * one. The id and image URLs stored earlier therefore travel with every submission.
     */
    private Map<String, Object> map = new HashMap<>();
    UserAuthState info;
    boolean isEdit = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        //标题初始化
        binding.toolbar.tvBarTitle.setText("个人认证");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt(ApiConstants.EXTRA);
        }

        binding.tvConfirm.setOnClickListener(this);
        binding.selectIdcardFont.setOnClickListener(this);
        binding.selectIdcardBack.setOnClickListener(this);
        binding.user.setOnClickListener(this);
        binding.yinsi.setOnClickListener(this);

        authP.initData();
    }

    public Map<String, Object> getMap() {
        map.put("realName", binding.etName.getText().toString());
        map.put("idCard", binding.etNum.getText().toString());
        // A type of 1 is sent as 1, and any other value, including the default 0 when no extra was
        // given, is sent as 2.
        map.put("type", type == 1 ? 1 : 2);
        return map;
    }

    /**
     * The checks stop at the first failure. The photos are not checked here.
     */
    private boolean CheckData() {
        boolean isCheck = true;
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            showToast("请输入您的真实姓名");
            isCheck = false;
        } else if (TextUtils.isEmpty(binding.etNum.getText().toString())) {
            showToast("请输入您的有效身份证信息");
            isCheck = false;
        } else if (!binding.cbInfo.isChecked()) {
            showToast("请阅读并同意《用户协议及隐私条款》");
            isCheck = false;
        }
        return isCheck;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (CheckData()) {
                if (isEdit) {
                    authP.edit();
                } else {
                    authP.auth();
                }
            }
        } else if (v.getId() == R.id.select_idcard_font) {
            // A photo can be chosen when no record has loaded or when the record's status is not
            // 1.
            if (info == null) {
                toCameraOne(this, 0);
            } else {
                if (info.getStatus() != 1) {
                    toCameraOne(this, 0);
                }
            }
        } else if (v.getId() == R.id.select_idcard_back) {
            if (info == null) {
                toCameraOne(this, 1);
            } else {
                if (info.getStatus() != 1) {
                    toCameraOne(this, 1);
                }
            }
        } else if (v.getId() == R.id.user) {
            WebActivity.toThis(this, "https://app.example/dictionary/noJwt/agreement", "用户协议", 0);
        } else if (v.getId() == R.id.yinsi) {
            WebActivity.toThis(this, "https://app.example/dictionary/noJwt/privacyPolicy", "隐私政策", 0);
        }
    }

    @Override
    public void selectSuccess(List<LocalMedia> selects, int type) {
        // Only the first selection is used, and its compressed file is preferred when present. The
        // tag (0 front, 1 back) is passed through to onSucess.
        if (selects.get(0).isCompressed()) {
            OssUtils.getInstance().upImage(this, selects.get(0).getCompressPath(), selects.get(0).getFileName(), type, this);
        } else {
            OssUtils.getInstance().upImage(this, selects.get(0).getPath(), selects.get(0).getFileName(), type, this);
        }
    }

    @Override
    public void onSucess(OssBean ossBean, int type) {
        // Tag 0 stores the front image and fills the front view. Any other tag is treated as the
        // back.
        if (type == 0) {
            map.put("zhengImg", ossBean.getUrl());
        } else {
            map.put("fanImg", ossBean.getUrl());
        }
        Glide.with(PersonalAuthActivity.this)
                .load(ApiConstants.getImageUrl(ossBean.getUrl()))
                .into((type == 0 ? binding.ivIdcardFont : binding.ivIdcardBack));
        if (type == 0) {
            binding.tvCardFont.setVisibility(View.GONE);
        } else {
            binding.tvCardBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectCancel() {

    }

    public void authState(UserAuthState userAuthState) {
        if (userAuthState != null) {
            // A record of type 3 is ignored, leaving isEdit false so that submit calls auth
            // instead of edit.
            if (userAuthState.getType() != 3) {
                info = userAuthState;
                isEdit = true;

                // Status 1 hides the submit button, the agreement box, the hints and both photo
                // labels.
                binding.tvConfirm.setVisibility(userAuthState.getStatus() == 1 ? View.GONE : View.VISIBLE);
                binding.cbInfo.setVisibility(userAuthState.getStatus() == 1 ? View.GONE : View.VISIBLE);
                binding.tvHint.setVisibility(userAuthState.getStatus() == 1 ? View.GONE : View.VISIBLE);
                binding.llHint.setVisibility(userAuthState.getStatus() == 1 ? View.GONE : View.VISIBLE);
                binding.tvCardBack.setVisibility(userAuthState.getStatus() == 1 ? View.GONE : View.VISIBLE);
                binding.tvCardFont.setVisibility(userAuthState.getStatus() == 1 ? View.GONE : View.VISIBLE);

                binding.etName.setText(userAuthState.getRealName());
                binding.etNum.setText(userAuthState.getIdCard());

                Glide.with(PersonalAuthActivity.this)
                        .load(ApiConstants.getImageUrl(userAuthState.getZhengImg())).into(binding.ivIdcardFont);
                Glide.with(PersonalAuthActivity.this)
                        .load(ApiConstants.getImageUrl(userAuthState.getFanImg())).into(binding.ivIdcardBack);

                // Seeds the map with the record id and its current images, so an edit made without
                // new uploads resubmits the old images.
                map.put("id", userAuthState.getId());
                map.put("zhengImg", userAuthState.getZhengImg());
                map.put("fanImg", userAuthState.getFanImg());
            }
        }
    }

    /**
     * auth and editResult react the same way: both show the pending-review toast and close the
     * screen.
     */
    public void auth(String s) {
        showToast("资料已提交，请等待审核！");
        finish();
    }

    public void editResult(String s) {
        showToast("资料已提交，请等待审核！");
        finish();
    }
}
