/*
 * Renders applicants (PeopleRecord) in people_list_item rows. It shows the user's circular avatar,
 * age, display name, identity type, a line of city, nation and working years, and a gender icon.
 * The record's own status decides whether the button row is visible.
 */
package com.PririTec.jxkj.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.PeopleRecord;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

import java.util.List;

public class PeopleAdapter extends BaseQuickAdapter<PeopleRecord, BaseViewHolder> {

    public PeopleAdapter(List<PeopleRecord> data) {
        super(R.layout.people_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleRecord item) {
        // Crops the avatar to a circle, with ic_mine used both as the placeholder and on error.
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine);
        Glide.with(getContext()).load(ApiConstants.getImageUrl(item.getUser().getHeadImg())).apply(options)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_age,TimeUtil.birthdayToAge(item.getUser().getBirthday()));
        // Falls back to the nickname when the contact name is null or empty.
        if (!TextUtils.isEmpty(item.getUser().getContactName())){
            helper.setText(R.id.tv_name,item.getUser().getContactName());
        }else {
            helper.setText(R.id.tv_name,item.getUser().getNickName());

        }
        helper.setText(R.id.tv_identity, ApiConstants.getUserType(item.getUser().getUserRealApplyType()));
        // Fields are separated by four spaces, so a working age of 3 ends the line with "3年工龄".
        helper.setText(R.id.tv_info,item.getUser().getCityName()+
                "    "+item.getUser().getNation()+"    "+item.getUser().getWorkingAge()+"年工龄");
        // Gender 2 selects the female icon, and any other value selects the male icon.
        helper.setImageResource(R.id.iv_gender,item.getUser().getGender()==2?R.mipmap.ic_wman:R.mipmap.ic_man);
        // Status 0 shows the button row and status 1 hides it.
        if(item.getStatus()==0){
            helper.setGone(R.id.ll_btn,false);
        }else if(item.getStatus()==1){
            helper.setGone(R.id.ll_btn,true);
        }
    }
}
