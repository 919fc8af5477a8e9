/*
 * Renders a worker's orders in jd_order_item rows. The item's workerStatus decides which buttons
 * are visible, whether the whole button row shows, and the state label from getState. Values 1 to
 * 4 have their own labels, and any other value, such as the -1 the code checks for, counts as
 * cancelled. For -1, isComment separates orders that still allow the confirm action from those
 * that do not.
 */
package com.PririTec.jxkj.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.util.UIUtils;

public class JdOrderAdapter extends BaseQuickAdapter<MyRecruitInfo, BaseViewHolder> {


    public JdOrderAdapter() {
        // The adapter starts with no data, which is supplied later.
        super(R.layout.jd_order_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyRecruitInfo item) {
        // Cancel is visible only when the status is 1.
        helper.setGone(R.id.btn_cancel, item.getWorkerStatus() != 1);
        // Contract is hidden for statuses 4 and -1, so statuses 1, 2 and 3 show it.
        helper.setGone(R.id.btn_contract, item.getWorkerStatus() == 4 || item.getWorkerStatus() == -1);
        // Navigation is hidden for statuses 3, 4 and -1.
        helper.setGone(R.id.btn_navigation, item.getWorkerStatus() == 4||item.getWorkerStatus()==3 ||item.getWorkerStatus() == -1);
        LinearLayout linearLayout = helper.getView(R.id.ll_btn);
        // The whole button row is hidden for status 4 and for -1 with isComment 1. Status -1 with
        // isComment 0 keeps the row visible so the confirm button below can appear.
        if (item.getWorkerStatus() == -1 && item.getIsComment() == 1) {
            linearLayout.setVisibility(View.GONE);
        } else if (item.getWorkerStatus() == 4) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);

        }
        TextView tvConfirm = helper.getView(R.id.btn_confirm);
        // Confirm shows for status 3, or for -1 when isComment is 0. Status 2, for example, hides
        // it.
        if (item.getWorkerStatus() == -1 && item.getIsComment() == 0) {
            tvConfirm.setVisibility(View.VISIBLE);
        } else {
            tvConfirm.setVisibility(item.getWorkerStatus() == 3 ? View.VISIBLE : View.GONE);
        }
        // A null or empty order id prints only the prefix, so "null" never appears in the text.
        helper.setText(R.id.tv_num, String.format("订单号 %s", TextUtils.isEmpty(item.getOrderId()) ? "" : item.getOrderId()));
        helper.setText(R.id.tv_price, "￥" + UIUtils.getFloatValue(String.valueOf(item.getCurrentFundCustodyMoney())));
        helper.setText(R.id.tv_state, getState(item.getWorkerStatus()));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_info, item.getWorkInfo());

        helper.setText(R.id.tv_address, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
        helper.setText(R.id.tv_jsfs, item.getSettlementMethodType() == 1 ? "按天" : "按平方");
        helper.setText(R.id.tv_gzl, String.format("%s%s", "工作量", item.getSettlementMethodType() == 1 ? item.getSettlementDayInfo() + "天" : item.getSettlementAreaInfo() + "平方米"));

    }

    /**
     * Any value outside 1 to 4, including -1 and 0, falls through to the cancelled label.
     */
    private String getState(int state) {
        if (state == 1) {
            return "待服务";
        } else if (state == 2) {
            return "服务中";
        } else if (state == 3) {
            return "待评价";
        } else if (state == 4) {
            return "已完成";
        } else {
            return "已取消";
        }
    }

}
