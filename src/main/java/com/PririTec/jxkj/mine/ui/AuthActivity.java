/*
 * Offers three verification types as checkboxes, with personal preselected. Confirm opens the
 * personal form with EXTRA 1 for personal or 2 for group; company opens its own form with no
 * extra. The screen finishes itself on pause, so it is gone once the next screen covers it.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityAuthBinding;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.http.ApiConstants;

public class AuthActivity extends BaseActivity<ActivityAuthBinding> implements View.OnClickListener{
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.btnClose.setOnClickListener(view -> onBackPressed());
        binding.cbPersonal.setChecked(true);
        binding.llPersonal.setOnClickListener(this);
        binding.llGroup.setOnClickListener(this);
        binding.llCompany.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

    }

    /**
     * Clears all three boxes before the tapped row checks its own, so choosing through the rows
     * leaves exactly one checked.
     */
    private void setCB(){
        binding.cbPersonal.setChecked(false);
        binding.cbGroup.setChecked(false);
        binding.cbCompany.setChecked(false);
    }
    @Override
    public void onClick(View view) {
        // Built on every click but filled and used only on confirm for personal or group.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.ll_personal:
                setCB();
                binding.cbPersonal.setChecked(true);
                break;
            case R.id.ll_group:
                setCB();
                binding.cbGroup.setChecked(true);
                break;
            case R.id.ll_company:
                setCB();
                binding.cbCompany.setChecked(true);
                break;
            case R.id.tv_confirm:
                // If no box is checked, confirm does nothing.
                if (binding.cbPersonal.isChecked()){
                    bundle.putInt(ApiConstants.EXTRA,1);
                    gotoActivity(PersonalAuthActivity.class,bundle);
                }else if (binding.cbGroup.isChecked()){
                    bundle.putInt(ApiConstants.EXTRA,2);
                    gotoActivity(PersonalAuthActivity.class,bundle);
                }else if (binding.cbCompany.isChecked()){
                    gotoActivity(CompanyAuthActivity.class);
                }
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
