/*
 * Shows the deposit balance and the frozen deposit. It lets the user open the transaction details,
 * top up, or move usable deposit back to the account balance. DepositP fetches both values on
 * every onResume, so returning from the top-up screen shows fresh numbers; the results arrive in
 * userInfo and freezeDeposit. Confirming the return in the popup calls depositToAccount on
 * DepositP, and its callback fetches both values again.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityDepositBinding;
import com.PririTec.jxkj.dialog.DepositHintPopup;
import com.PririTec.jxkj.home.ui.PayDepositActivity;
import com.PririTec.jxkj.mine.p.DepositP;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

//押金管理
public class DepositActivity extends BaseActivity<ActivityDepositBinding> implements View.OnClickListener {
    DepositP depositP = new DepositP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("押金管理");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvDetail.setOnClickListener(this);
        binding.tvTopUp.setOnClickListener(this);
        binding.tvReturnDeposit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in init reloads the figures each time the screen comes back to
        // the front.
        super.onResume();
        //获取押金
        depositP.initData();
        //获取冻结押金
        depositP.getFreezeDeposit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_detail) {
            //交易明细
            Bundle bundle = new Bundle();
            // Passes 2 under ApiConstants.EXTRA to TransactionDetailActivity.
            bundle.putInt(ApiConstants.EXTRA, 2);
            gotoActivity(TransactionDetailActivity.class, bundle);
        } else if (v.getId() == R.id.tv_top_up) {
            //充值
            gotoActivity(PayDepositActivity.class);
        } else if (v.getId() == R.id.tv_return_deposit) {
            //退押金提示
            new XPopup.Builder(this).asCustom(
                    new DepositHintPopup(this, "退押金", "可用押金会退还至账户余额，是否确认退押金？", view -> {
                        //确认提交
                        depositP.depositToAccount();
                    })).show();
        }
    }

    public void userInfo(UserBean data) {
        //押金
        binding.tvAccount.setText(UIUtils.getMoneys(data.getDepositAccount()));
    }

    public void freezeDeposit(String data) {
        //冻结押金
        binding.tvDjPrice.setText(String.format("冻结押金：%s", data));
    }

    public void depositToAccount(String data) {
        //退押金后刷新数据
        depositP.initData();
        depositP.getFreezeDeposit();
    }
}
