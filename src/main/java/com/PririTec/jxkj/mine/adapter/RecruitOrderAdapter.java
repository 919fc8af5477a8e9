/*
 * Binds each recruit order to a row, letting the status code decide which action buttons show and
 * how the confirm button is labelled. The other views show the order number, the formatted price,
 * the settlement method and the workload. When a worker is attached, the row also shows the
 * worker's name, a joined summary line and a circle-cropped avatar.
 */
package com.PririTec.jxkj.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

import java.util.List;

public class RecruitOrderAdapter extends BaseQuickAdapter<MyRecruitInfo, BaseViewHolder> {
    public RecruitOrderAdapter(List<MyRecruitInfo> list) {
        super(R.layout.recruit_order_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecruitInfo item) {
        // Cancel stays visible only for status 1 and 2.
        helper.setGone(R.id.btn_cancel,!(item.getStatus()==1||item.getStatus()==2));
        // Contact is hidden for 3, 4 and -1, and shown for 1, 2 and any other code.
        helper.setGone(R.id.btn_contract,(item.getStatus()==4||item.getStatus()==3||item.getStatus()==-1));
        LinearLayout ll_btn = helper.getView(R.id.ll_btn);
        // A -1 order the worker already commented on, and a status 4 order, have no action left,
        // so the row is hidden; an uncommented -1 keeps the row for its review button.
        if(item.getStatus()==-1&&item.getIsWorkerComment()==1){
            ll_btn.setVisibility(View.GONE);
        }else if(item.getStatus()==4){
            ll_btn.setVisibility(View.GONE);
        }else{
            ll_btn.setVisibility(View.VISIBLE);
        }
        TextView tv_confirm = helper.getView(R.id.btn_confirm);
        // A commented -1 order matches none of these branches and falls to the last one, which
        // hides the button.
        if(item.getStatus()==-1&&item.getIsWorkerComment()==0){
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText("去评价");
        }else if(item.getStatus()==1){
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText("开始服务");
        }else if(item.getStatus()==2){
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText("服务完成");
        }else if(item.getStatus()==3){
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText("去评价");
        } else{
            tv_confirm.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_num,"订单号 "+item.getOrderId());
        helper.setText(R.id.tv_state,getState(item.getStatus()));
        helper.setText(R.id.tv_price,"￥"+UIUtils.getFloatValue(String.valueOf(item.getCurrentFundCustodyMoney())));
        // Type 1 means per day; any other value is shown as per area, and the workload line makes
        // the same choice between days and square metres.
        helper.setText(R.id.tv_jsfs,item.getSettlementMethodType()==1?"按天":"按平方");
        helper.setText(R.id.tv_gzl,String.format("%s%s","工作量",item.getSettlementMethodType()==1?item.getSettlementDayInfo()+"天":item.getSettlementAreaInfo()+"平方米"));
        if(item.getWorkerUser()!=null){
            // TextUtils.isEmpty is true for null as well as an empty string, so the nickname is
            // used whenever no contact name is set.
            if(TextUtils.isEmpty(item.getWorkerUser().getContactName())){
                helper.setText(R.id.tv_name,item.getWorkerUser().getNickName());
            }else{
                helper.setText(R.id.tv_name,item.getWorkerUser().getContactName());
            }
        }
        if(item.getWorkerUser()!=null){
            StringBuffer stringBuffer = new StringBuffer();
            for (TypeThreeBean bean : item.getWorkerUser().getTypeThreeList()) {
                // The first title is appended bare and later ones after a separator, so titles A
                // and B give "A | B"; an empty list leaves an empty string, and the info line then
                // has two separators side by side.
                if(stringBuffer.length()<=0){
                    stringBuffer.append(bean.getTitle());
                }else{
                    stringBuffer.append(" | "+bean.getTitle());
                }
            }
            helper.setText(R.id.tv_info,ApiConstants.getGenders(item.getWorkerUser().getGender())+" | "+stringBuffer.toString()+" | "+ApiConstants.getUserType(item.getWorkerUser().getUserRealApplyType()));
            // The same mipmap is shown while the image loads and if it fails.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_mine)
                    .error(R.mipmap.ic_mine);
            Glide.with(getContext())
                    .load(ApiConstants.getImageUrl(item.getWorkerUser().getHeadImg()))
                    .apply(options)
                    .into((ImageView)helper.getView(R.id.iv_avatar));
        }else{
            helper.setText(R.id.tv_info,"未知");
        }

    }

    /**
     * Codes 1 to 4 each have their own label; -1 and every other code get the cancelled label.
     */
    private String getState(int state){
        if(state==1){
            return "待服务";
        }else if(state==2){
            return "服务中";
        }else if(state==3){
            return "待评价";
        }else if(state==4){
            return "已完成";
        }else{
            return "已取消";
        }
    }
}
