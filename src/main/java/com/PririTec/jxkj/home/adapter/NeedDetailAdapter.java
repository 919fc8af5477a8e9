/*
 * Binds each size requirement of a task to one row. The row holds the title of its third-level
 * type and a summary line of gender, nations, age range and working-age range, each part formatted
 * through ApiConstants.
 */
package com.PririTec.jxkj.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.TaskNation;
import com.jalnoza.common.http.ApiConstants;

import java.util.List;

public class NeedDetailAdapter extends BaseQuickAdapter<TaskInfo.WorkTaskSizesBean, BaseViewHolder> {


    public NeedDetailAdapter(@Nullable List<TaskInfo.WorkTaskSizesBean> data) {
        super(R.layout.need_detail_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskInfo.WorkTaskSizesBean s) {
        helper.setText(R.id.tv_title, s.getTypeThree().getTitle());

        StringBuffer sb = new StringBuffer();

        // Nation names are joined with commas and no leading comma, so [A, B] gives "A,B"; with no
        // nations the string stays empty.
        for (TaskNation workTaskNation : s.getNations()) {
            if (sb.length() <= 0) {
                sb.append(workTaskNation.getNation());
            } else {
                sb.append("," + workTaskNation.getNation());
            }
        }

        // The four formatted parts are joined with three spaces between each pair.
        String info = ApiConstants.getGender(s.getGender()) + "   " + ApiConstants.setNation(sb.toString()) + "   "
                + ApiConstants.setAge(s.getMinAge(), s.getMaxAge()) + "   " +
                ApiConstants.setWorkAge(s.getWorkingMinAge(), s.getWorkingMaxAge());
        helper.setText(R.id.tv_info, info);

    }
}
