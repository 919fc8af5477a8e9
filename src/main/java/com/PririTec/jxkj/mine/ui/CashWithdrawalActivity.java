/*
 * Lets the user withdraw account money to a bank card. On start it shows a balance passed in the
 * intent, then asks CashWithP for the card list and the user info. The first card becomes the
 * selected card, and the fetched balance replaces the passed one. The user can pick another card
 * or bind a new one through activities whose results come back in onActivityResult. Confirm sends
 * the request through CashWithP only once checkData passes, and resultCash then closes the screen.
 */
package com.PririTec.jxkj.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityCashWithdrawalBinding;
import com.PririTec.jxkj.mine.p.CashWithP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.BankInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

//提现到银行卡
public class CashWithdrawalActivity extends BaseActivity<ActivityCashWithdrawalBinding> implements View.OnClickListener {
    /**
     * Intent extra key for the balance text, which is shown until userInfo replaces it.
     */
    public static final String ACCOUNT="account";

    UserBean userBean;
    CashWithP cashWithP = new CashWithP(this);
    /**
     * Card chosen for the withdrawal. It stays null until bankData or a pick from BankActivity
     * sets it, and checkData refuses to submit while it is null.
     */
    private BankInfo recordsBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("提现至银行卡");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            binding.tvMyAccount.setText(bundle.getString(ACCOUNT));
        }

        binding.llNotBind.setOnClickListener(this);
        binding.llSelect.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvAll.setOnClickListener(this);

        //获取银行卡列表
        cashWithP.getBank();
        //获取用户信息
        cashWithP.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_select) {
            //选择银行卡
            gotoActivityForResult(BankActivity.class,200);
        } else if (v.getId() == R.id.ll_not_bind) {
            //未绑定银行卡,去绑定
            Bundle bundle=new Bundle();
            bundle.putString("type","tx");//提现跳转绑定银行卡
            // Code 300 brings the bind result back, so the card list can be reloaded.
            gotoActivityForResult(AddBankActivity.class,bundle,300);
        } else if (v.getId() == R.id.tv_confirm) {
            if (checkData()) {
                //去提现
                cashWithP.initData();
            }
        } else if (v.getId() == R.id.tv_all) {
            //全部提现
            binding.etInfo.setText(binding.tvMyAccount.getText().toString());
            // Moves the cursor to the end of the copied balance.
            binding.etInfo.setSelection(binding.etInfo.getText().length());
        }
    }

    public Map<String, Object> getCashInfo() {
        Map<String, Object> map = new HashMap<>();
        // Sends 0 when no card is chosen; checkData stops that case before initData runs.
        map.put("bankId", recordsBean != null ? recordsBean.getId().intValue() : 0);
        // The amount is sent as the raw text entered, not as the parsed double.
        map.put("money", binding.etInfo.getText().toString());
        return map;
    }

    /**
     * Query for the card list. It asks for the first page of 2 cards, and bankData uses the first
     * of them.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 2);
        return map;
    }

    private boolean checkData() {
        // Empty input counts as 0 so the empty check below handles it. A text that is no number,
        // such as a lone ".", also counts as 0 and is refused as a wrong amount.
        double price = UIUtils.getMoneyValue(binding.etInfo.getText().toString());
        if (TextUtils.isEmpty(binding.etInfo.getText().toString())) {
            showToast("请输入提现金额");
        } else if (price <= 0) {
            showToast("请输入正确的提现金额");
        } else if (recordsBean == null) {
            showToast("请选择银行卡");
        } else {
            return true;
        }
        return false;
    }

    //结果
    public void resultCash(String data) {
        showToast("提现成功");
        finish();
    }

    //银行卡列表
    public void bankData(PageData<BankInfo> data) {
        //默认当前银行卡
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            // The first card becomes the default. A null or empty list leaves recordsBean and the
            // card rows unchanged.
            recordsBean = data.getRecords().get(0);
            setUI();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the card picker counts. The chosen card comes back as a Serializable
        // under "data".
        if(requestCode==200&&resultCode==RESULT_OK){
            //选择银行卡
            Bundle bundle=data.getExtras();
            if(bundle!=null){
                recordsBean=(BankInfo) bundle.getSerializable("data");
                setUI();
            }
        }

        if(requestCode==300&&resultCode==RESULT_OK){
            // Reloads the card list only when the bind screen reports "success". bankData then
            // selects the first card again.
            if("success".equals(data.getStringExtra("data"))){
                //绑定银行卡成功
                cashWithP.getBank();
            }
        }
    }

    private void setUI(){
        // Switches between the selected-card row and the bind prompt. With no card, both texts
        // fall back to "0".
        binding.llSelect.setVisibility(recordsBean == null ? View.GONE : View.VISIBLE);
        binding.llNotBind.setVisibility(recordsBean == null ? View.VISIBLE : View.GONE);
        binding.tvName.setText(recordsBean == null ? "0" : recordsBean.getName());
        binding.tvNum.setText(recordsBean == null ? "0" : recordsBean.getAccountNumber());
    }

    public void userInfo(UserBean data) {
        userBean = data;
        //账户金额
        binding.tvMyAccount.setText(UIUtils.getMoneys(data.getAccount()));
    }
}
