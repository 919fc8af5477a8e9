/*
 * Lets the user pick work types in three levels. A left list shows the WorkType entries; a right
 * list shows the second-level groups of the chosen entry, each holding third-level items that can
 * be toggled. All selection flags are stored on the beans inside the caller's list, so choices
 * persist in that list after the popup closes. Confirm walks every level, joins the ids of the
 * selected third-level items into a comma-separated string, counts them, and passes both to the
 * listener along with the same list.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.adapter.TypeOneAdapter;
import com.PririTec.jxkj.talent.adapter.TypeTwoAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.TypeTwoListBean;
import com.jalnoza.common.entity.WorkType;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectTaskTypePopup extends BottomPopupView implements View.OnClickListener {


    OnConfirmListener onConfirmListener;
    RecyclerView rv_one, rv_child;

    TextView tv_cancel, tv_confirm;

    private TypeTwoAdapter typeTwoAdapter;

    private TypeOneAdapter oneAdapter;
    /**
     * This exact list object is handed to TypeTwoAdapter. It must be changed in place with clear
     * and addAll, never reassigned, or the right-hand list would keep showing the old contents.
     */
    private List<TypeTwoListBean> twoListBeans = new ArrayList<>();

    private List<WorkType> list;

    public BottomSelectTaskTypePopup(@NonNull Context context, List<WorkType> list, OnConfirmListener onConfirmListener) {
        super(context);
        this.list = list;
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void init() {
        super.init();
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        rv_one = findViewById(R.id.rv_one);
        rv_child = findViewById(R.id.rv_child);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // The initial right-hand contents are the groups of every WorkType already flagged as
        // selected. If none is flagged, the list starts empty; if several are flagged, their
        // groups are concatenated.
        for (WorkType workType : list) {
            if (workType.isSelect()) {
                twoListBeans.addAll(workType.getTypeTwoList());
            }
        }

        oneAdapter = new TypeOneAdapter(list);
        rv_one.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv_one.setAdapter(oneAdapter);

        typeTwoAdapter = new TypeTwoAdapter(twoListBeans);
        rv_child.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv_child.setAdapter(typeTwoAdapter);

        // A left click enforces single selection by clearing every flag and then flagging only the
        // tapped entry. It then refills the shared right-hand list and refreshes both adapters.
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            twoListBeans.clear();
            for (WorkType workType : list) {
                workType.setSelect(false);
            }
            list.get(position).setSelect(true);
            twoListBeans.addAll(list.get(position).getTypeTwoList());
            oneAdapter.notifyDataSetChanged();
            typeTwoAdapter.notifyDataSetChanged();
        });

        typeTwoAdapter.setClickView(new TypeTwoAdapter.OnClickView() {
            @Override
            public void clickItem(int position, int childPosition) {
                // position indexes twoListBeans and childPosition indexes that group's third-level
                // list. Because the beans are shared with list, the toggle survives switching to
                // another left-hand entry.
                twoListBeans.get(position).getTypeThreeList().get(childPosition).setSelect(!twoListBeans.get(position).getTypeThreeList().get(childPosition).isSelect());
                typeTwoAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_select_task_type;
    }


    @Override
    public void onClick(View view) {
        // Cancel clears every third-level selection across all work types but leaves the left-hand
        // flags alone and does not dismiss the popup.
        if (view.getId() == R.id.tv_cancel) {
            for (WorkType workType : list) {
                for (TypeTwoListBean typeTwoListBean : workType.getTypeTwoList()) {
                    for (TypeThreeBean typeThreeBean : typeTwoListBean.getTypeThreeList()) {
                        typeThreeBean.setSelect(false);
                    }
                }
            }
            typeTwoAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_confirm) {
            // With no listener, confirm neither reports nor dismisses.
            if (onConfirmListener != null) {
                // For example, selected items with ids 3, 7 and 12 give id "3,7,12" and select 3.
                // Only the first id is appended without a comma, so the string has no leading or
                // trailing separator.
                StringBuffer id = new StringBuffer();
                int select = 0;
                for (WorkType workType : list) {
                    for (TypeTwoListBean typeTwoListBean : workType.getTypeTwoList()) {
                        for (TypeThreeBean typeThreeBean : typeTwoListBean.getTypeThreeList()) {
                            if (typeThreeBean.isSelect()) {
                                select++;
                                if (id.length() <= 0) {
                                    id.append(typeThreeBean.getId());
                                } else {
                                    id.append("," + typeThreeBean.getId());
                                }
                            }
                        }
                    }
                }
                // When nothing is selected, the label passed is an empty string; otherwise it is
                // the fixed prefix followed by the count.
                if (select == 0) {
                    onConfirmListener.onClick("", id.toString(), list);
                } else {
                    onConfirmListener.onClick("工种：" + select, id.toString(), list);
                }


                dismiss();
            }
        }
    }

    /**
     * numberType is the display label, id is the comma-joined selection, and list is the caller's
     * list carrying the updated flags.
     */
    public interface OnConfirmListener {
        void onClick(String numberType, String id, List<WorkType> list);
    }
}
