/*
 * Renders the user's own recruitment posts in my_recruit_item rows. Status 0 is split by payStatus
 * into awaiting payment and recruiting, and that choice drives the state label, the button
 * captions and the set-top action. Other statuses use getState and show the button for another
 * post.
 */
package com.PririTec.jxkj.mine.adapter;

import android.text.TextUtils;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.MyRecruitInfo;

import java.util.List;

public class MyRecruitAdapter extends BaseQuickAdapter<MyRecruitInfo, BaseViewHolder> {
    public MyRecruitAdapter(List<MyRecruitInfo> data) {
        super(R.layout.my_recruit_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecruitInfo item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_info,item.getWorkInfo());

        // The count is always written but becomes invisible when it is zero, and setVisible keeps
        // the view's layout space.
        helper.setText(R.id.tv_num,item.getBindingUserNum()+"");
        helper.setVisible(R.id.tv_num,item.getBindingUserNum()!=0);
        helper.setGone(R.id.btn_cancel,item.getStatus()!=0);//招工中或待支付
        helper.setGone(R.id.tv_again,item.getStatus()!=1);//已招满时显示
        if(item.getStatus()==0){//待支付或招工中
            // Set-top is hidden while unpaid and shown once payStatus is non-zero.
            helper.setGone(R.id.tv_set_top,item.getPayStatus()==0);
            helper.setText(R.id.tv_state,item.getPayStatus()==0?"待支付":"招工中");//如果状态是已支付，直接显示招工中即可
            helper.setText(R.id.btn_cancel,item.getPayStatus()==0?"取消招工":"编辑信息");
            helper.setText(R.id.btn_confirm, item.getPayStatus()==0?"去支付":"人员列表");
        }else {
            helper.setGone(R.id.tv_set_top,true);
            // Status is non-zero here, so getState labels 1 as full and any other value as
            // completed.
            helper.setText(R.id.tv_state,getState(item.getStatus()));
            helper.setText(R.id.btn_confirm,item.getStatus()==1?"人员列表":"再发一单");
        }


        // A null or empty address is left out, so "null" is never appended to the location.
        if(TextUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.tv_address,item.getProvinceName()+item.getCityName()+item.getAreaName());
        }else {
            helper.setText(R.id.tv_address,item.getProvinceName()+item.getCityName()+item.getAreaName()+item.getAddress());
        }
    }

    private String getState(int state){
         if(state==1){
             return "已招满";
        }else {
             return "已完成";
        }

    }
}
