/*
 * Renders a two-level list in which each TypeTwoListBean row shows its title and hosts a nested
 * RecyclerView. That nested list is filled by a TypeThreeAdapter built from the bean's
 * getTypeThreeList. A tap inside any nested list is reported through the one OnClickView callback
 * as a pair: the outer row position and the inner item position.
 */
package com.PririTec.jxkj.talent.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jalnoza.common.entity.TypeTwoListBean;

import java.util.List;

public class TypeTwoAdapter extends BaseQuickAdapter<TypeTwoListBean, BaseViewHolder> {
    private TypeThreeAdapter threeAdapter;

    public TypeTwoAdapter(List<TypeTwoListBean> data) {
        super(R.layout.two_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeTwoListBean typeTwoListBean) {
        RecyclerView recyclerView = helper.getView(R.id.rv_info);
        // A new FlexboxLayoutManager is built on every bind because a RecyclerView layout manager
        // can be attached to only one RecyclerView at a time. Items flow in rows, wrap onto new
        // lines and pack toward the start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        // A new inner adapter is made on each bind, so this field refers to the adapter of
        // whichever row was bound last.
        threeAdapter = new TypeThreeAdapter(typeTwoListBean.getTypeThreeList());
        recyclerView.setAdapter(threeAdapter);
        helper.setText(R.id.tv_title, typeTwoListBean.getTitle());
        threeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (clickView != null) {
                // getLayoutPosition is read when the tap happens, not captured during convert, so
                // the outer index is the row's position at tap time.
                clickView.clickItem(helper.getLayoutPosition(), position);
            }
        });
    }

    /**
     * Optional listener; while it is null, taps inside nested lists are ignored.
     */
    private OnClickView clickView;

    public void setClickView(OnClickView clickView) {
        this.clickView = clickView;
    }

    public interface OnClickView {
        /**
         * pos is the outer row's layout position, and childPos is the index within that row's
         * nested list.
         */
        void clickItem(int pos, int childPos);
    }
}
