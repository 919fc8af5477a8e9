/*
 * Renders collected talents in talent_item rows using the user object inside each CollectBean.
 * Glide loads a circular avatar, TimeUtil turns the birthday into an age, and ApiConstants
 * resolves the user type and the image URL. The third-level work types are joined into a single
 * line.
 */
package com.PririTec.jxkj.mine.adapter;

import android.widget.ImageView;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.CollectBean;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

public class CollectTalentAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    public CollectTalentAdapter() {
        // The adapter starts with no data, so rows have to be supplied later through the adapter's
        // own data methods.
        super(R.layout.talent_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        helper.setText(R.id.tv_name,item.getUser().getContactName());
        // Crops the avatar to a circle, with ic_mine shown while loading and whenever the load
        // fails.
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine);
        Glide.with(getContext()).load(ApiConstants.getImageUrl(item.getUser().getHeadImg())).apply(options)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_star,item.getUser().getStarNum()+"");
        helper.setText(R.id.tv_age, TimeUtil.birthdayToAge(item.getUser().getBirthday()));
        helper.setText(R.id.tv_type, ApiConstants.getUserType(item.getUser().getUserRealApplyType()));
        // Gender 2 selects the female icon, and every other value selects the male icon.
        helper.setImageResource(R.id.iv_gender,item.getUser().getGender()==2?R.mipmap.ic_wman:R.mipmap.ic_man);
        // Fields are separated by four spaces, and a workingAge of 5 ends the line with "5年工龄".
        helper.setText(R.id.tv_address,item.getUser().getCurrentAddress()+
                "    "+item.getUser().getNation()+"    "+item.getUser().getWorkingAge()+"年工龄");
        helper.setText(R.id.tv_info,item.getUser().getIntroduction());
        // A null or empty list clears the text instead, so a recycled row does not keep an earlier
        // talent's types.
        if(item.getUser().getTypeThreeList()!=null&&item.getUser().getTypeThreeList().size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            for(TypeThreeBean three:item.getUser().getTypeThreeList()){
                // The separator is added only after the first title, so three entries give "A / B
                // / C".
                if(stringBuffer.length()<=0){
                    stringBuffer.append(three.getTitle());
                }else {
                    stringBuffer.append( " / "+ three.getTitle());
                }
            }

            helper.setText(R.id.tv_three_type,stringBuffer.toString());
        }else {
            helper.setText(R.id.tv_three_type,"");
        }
        helper.setText(R.id.tv_info,item.getUser().getIntroduction());
    }
}
