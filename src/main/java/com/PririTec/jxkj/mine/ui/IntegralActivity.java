/*
 * Shows a list of point top-up options and the user's current point total, and turns the chosen
 * option into an order that is handed to the payment screen. An IntegralP presenter loads the
 * options in init and reloads the user on each resume. Its callbacks integralData, resultUserInfo
 * and orderBean fill the list, set the total and open PayActivity. The list field is shared with
 * the adapter, so selection is kept as a flag on each bean.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityIntegralBinding;
import com.PririTec.jxkj.home.ui.PayActivity;
import com.PririTec.jxkj.mine.adapter.IntegralAdapter;
import com.PririTec.jxkj.mine.p.IntegralP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.CreateOrder;
import com.jalnoza.common.entity.IntegralTopBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * description 积分
 */
public class IntegralActivity extends BaseActivity<ActivityIntegralBinding> implements View.OnClickListener {

    IntegralAdapter integralAdapter;
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<IntegralTopBean> list = new ArrayList<>();
    IntegralP integralP = new IntegralP(this);

    /***  初始化
     * @param savedInstanceState 保存
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("积分详情");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.tvConfirm.setOnClickListener(this);
        binding.tvVipList.setOnClickListener(this);
        integralP.initData();
        integralAdapter = new IntegralAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvInfo.setAdapter(integralAdapter);
        integralAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every flag is cleared, then the tapped position is set; e.g.
            // tapping item 2 leaves only item 2 selected.
            for (IntegralTopBean b : list) {
                b.setSelect(false);
            }
            list.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
        });
    }

    /***  页面可见
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the shown total is refreshed when the user comes back to this
        // screen.
        integralP.getUser();

    }

    /***  积分数据回调
     * @param info
     */
    public void integralData(List<IntegralTopBean> info) {
        list.clear();
        list.addAll(info);
        // Preselects the first option so confirm has something to order; an empty result leaves
        // nothing selected, and confirm then makes no call.
        if (list.size() > 0)
            list.get(0).setSelect(true);
        integralAdapter.notifyDataSetChanged();

    }

    /***  页面上设置用户积分
     * @param userBean
     */
    public void resultUserInfo(UserBean userBean) {
        binding.tvMyNum.setText(userBean.getIntegral() + "");
    }

    /***  点击事件
     * @param view 子控件
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Each bean whose flag is set triggers its own createOrder call with that bean's id.
            for (IntegralTopBean t : integralAdapter.getData()) {
                if (t.isSelect()) {
                    integralP.createOrder(t.getId()); //创建订单
                }
            }
        } else if (view.getId() == R.id.tv_vip_list) {     //我的流水
            Bundle bundle = new Bundle();
            bundle.putInt(ApiConstants.EXTRA, 1);//类型为1
            gotoActivity(TransactionDetailActivity.class, bundle);//流水
        }
    }

    /***  创建订单，回调
     * @param info 创建成功得到的订单信息
     */
    public void orderBean(CreateOrder info) {
        Bundle bundle = new Bundle();
        // EXTRA carries 6 for this caller, and the serialized order travels alongside it under
        // INFO.
        bundle.putInt(ApiConstants.EXTRA, 6);
        bundle.putSerializable(ApiConstants.INFO, info);        //序列化
        gotoActivity(PayActivity.class, bundle);                    //跳转到支付页
    }
}
