/*
 * Shows an about screen with a user-agreement link and an update check. The check button asks the
 * presenter for version data, and the result comes back through versionData. That method compares
 * the server version code with the installed one. If the server is newer, it shows an update
 * dialog whose button installs the APK from the returned URL; otherwise it shows an up-to-date
 * toast.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityAboutWeBinding;
import com.PririTec.jxkj.mine.p.AboutWeP;
import com.blankj.utilcode.util.AppUtils;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.common.ConfirmDialog;
import com.jalnoza.common.entity.VersionBean;
import com.jalnoza.common.util.ApkDownUtil;

public class AboutWeActivity extends BaseActivity<ActivityAboutWeBinding> implements View.OnClickListener {
    /**
     * Presenter bound to this activity; after initData it delivers its result to versionData.
     */
    private AboutWeP aboutWeP = new AboutWeP(this);
    /**
     * Kept in a field so the dialog callbacks read the same data that the version checks used.
     */
    private VersionBean bean;
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("关于我们");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.tvYhxy.setOnClickListener(this);
        binding.tvCheck.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_check){
            aboutWeP.initData();
        }else if (view.getId() == R.id.tv_yhxy){
            WebActivity.toThis(this,"https://app.sample-host.example/dictionary/noJwt/agreement","用户协议",1);
        }
    }

    public void versionData(VersionBean data) {
        if (data==null){
            return;
        }
        this.bean = data;
        // Server codes of 5 or below always give the up-to-date toast. For example, code "4" gives
        // the toast, while code "7" with installed version 6 goes on to show a dialog.
        if (Integer.valueOf(data.getCode())>5){
            // If the server code is above 5 but not above the installed version code, the
            // up-to-date toast is shown.
            if (bean!=null&&Integer.valueOf(bean.getCode())>AppUtils.getAppVersionCode()){
                // Status 1 shows an alert with only the update button; any other status also
                // offers "暂不" to dismiss.
                if (this.bean.getStatus()==1){
                    ConfirmDialog.showAlert(this,"检测更新","有新版本啦","立即更新", dialog -> {
                        // With an empty URL, tapping update only closes the dialog path and starts
                        // no download.
                        if (!TextUtils.isEmpty(bean.getUrl())) {
                            ApkDownUtil.get().installApk(this,bean.getUrl());
                        }
                    });
                }else {
                    ConfirmDialog.showDialog(this,"检测更新","有新版本啦","暂不","立即更新",null,dialog -> {
                        if (!TextUtils.isEmpty(bean.getUrl())) {
                            ApkDownUtil.get().installApk(this,bean.getUrl());
                        }
                    });
                }
            }else {
                showToast("已是最新版本");
            }
        }else {
            showToast("已是最新版本");
        }



    }
}
