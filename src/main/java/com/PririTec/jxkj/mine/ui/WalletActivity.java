/*
 * A wallet screen showing the account balance. The balance is reloaded through walletP.initData on
 * every resume, so it is current after returning from top-up or withdrawal. The buttons open
 * transaction details with scoreType 0, withdrawal or top-up.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityWalletBinding;
import com.PririTec.jxkj.mine.p.WalletP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> implements View.OnClickListener {
    WalletP walletP = new WalletP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("钱包");
        binding.toolbar.btnBack.setOnClickListener(click -> onBackPressed());

        binding.tvDetail.setOnClickListener(this);
        binding.tvTopUp.setOnClickListener(this);
        binding.tvCashWithdrawal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                Bundle bundle = new Bundle();
                // Becomes TransactionDetailActivity's scoreType filter.
                bundle.putInt(ApiConstants.EXTRA, 0);
                gotoActivity(TransactionDetailActivity.class, bundle);
                break;
            case R.id.tv_cash_withdrawal:
                gotoActivity(CashWithdrawalActivity.class);
                break;
            case R.id.tv_top_up:
                gotoActivity(TopUpsActivity.class);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on the first start.
        walletP.initData();
    }

    public void userInfo(UserBean info) {
        // Formats the balance through UIUtils.getMoneys, unlike the raw value on the top-up
        // screen.
        binding.tvAccount.setText(UIUtils.getMoneys(info.getAccount()));
    }
}
