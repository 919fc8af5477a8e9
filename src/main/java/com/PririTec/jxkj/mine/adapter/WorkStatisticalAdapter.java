/*
 * Binds task records to rows that show the order number, worker status label, title, work info,
 * custody amount, full address and settlement details.
 */
package com.PririTec.jxkj.mine.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TaskInfo;

import java.util.List;

public class WorkStatisticalAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {
    public WorkStatisticalAdapter(List<TaskInfo> list) {
        super(R.layout.work_statistical_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfo item) {
        helper.setText(R.id.tv_num,"订单号 "+item.getOrderId());
        helper.setText(R.id.tv_state,getState(item.getWorkerStatus()));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_info,item.getWorkInfo());
        helper.setText(R.id.tv_price,"￥"+item.getFundCustodyMoney());
        // Province, city, area and street address are joined with no separator between them.
        helper.setText(R.id.tv_address,item.getProvinceName()+item.getCityName()+item.getAreaName()+item.getAddress());
        helper.setText(R.id.tv_jsfs,String.format("%s%s","结算方式：",item.getSettlementMethodType()==1?"按天":"按平方"));
        // Settlement type 1 shows the day count; any other type shows the area figure in square
        // metres.
        helper.setText(R.id.tv_gzl,String.format("%s%s","工作量",item.getSettlementMethodType()==1?item.getSettlementDayInfo()+"天":item.getSettlementAreaInfo()+"平方米"));
    }

    /**
     * Any status outside 1 to 4 yields an empty label rather than fallback text.
     */
    private String getState(int state){
        //服务状态 1 待服务 2服务中 3待评价 4已完成
        if(state==1){
            return "待服务";
        }else if(state==2){
            return "服务中";
        }else if(state==3){
            return "待评价";
        }else if(state==4){
            return "已完成";
        }else{
            return "";
        }
    }
}
