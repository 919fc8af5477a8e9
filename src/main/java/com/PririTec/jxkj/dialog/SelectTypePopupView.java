/*
 * Shows a three-level cascading type picker in a partial-shadow popup. The first column holds the
 * WorkType list passed in, the second a "全部" placeholder with id 0 plus the picked type's
 * second-level list, and the third the same for that entry's third-level list. onCreate reads the
 * items' select flags to scroll to and rebuild the earlier choice. A click clears its column's
 * flags, marks one item, refreshes the columns below and reports through the matching listener.
 * Position 0 of the first two columns, and any pick in the third, closes the popup.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.talent.adapter.SelectOneTypeAdapter;
import com.PririTec.jxkj.talent.adapter.SelectThreeAdapter;
import com.PririTec.jxkj.talent.adapter.SelectTwoAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.TypeTwoListBean;
import com.jalnoza.common.entity.WorkType;

import java.util.ArrayList;
import java.util.List;

public class SelectTypePopupView extends PartShadowPopupView {
    private List<WorkType> oneType = new ArrayList<>();
    private List<TypeTwoListBean> twoList = new ArrayList<>();
    private List<TypeThreeBean> threeList = new ArrayList<>();
    private Context context;
    private OnSelectOneListener onSelectOneListener;
    private OnSelectTwoListener onSelectTwoListener;
    private OnSelectThreeListener onSelectThreeListener;
    SelectOneTypeAdapter oneTypeAdapter;
    SelectTwoAdapter twoAdapter;
    SelectThreeAdapter threeAdapter;
    RecyclerView rv_province, rv_city, rv_area;

    public SelectTypePopupView(Context context, List<WorkType> province, OnSelectOneListener provinceListener, OnSelectTwoListener cityListener, OnSelectThreeListener areaListener) {
        super(context);
        this.context = context;
        // Kept by reference, so the select flags set by clicks stay on the caller's WorkType
        // objects for the next opening.
        oneType = province;
        this.onSelectOneListener = provinceListener;
        this.onSelectTwoListener = cityListener;
        this.onSelectThreeListener = areaListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_province = findViewById(R.id.rv_province);
        rv_city = findViewById(R.id.rv_city);
        rv_area = findViewById(R.id.rv_area);
        rv_province.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_city.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_area.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        oneTypeAdapter = new SelectOneTypeAdapter(oneType);
        rv_province.setAdapter(oneTypeAdapter);
        twoAdapter = new SelectTwoAdapter(twoList);
        rv_city.setAdapter(twoAdapter);
        threeAdapter = new SelectThreeAdapter(threeList);
        rv_area.setAdapter(threeAdapter);

        // A flagged first-level entry at index 0 only scrolls; any other loads its second level,
        // so four sub-types give twoList five entries with the placeholder at index 0.
        for (int i = 0; i < oneType.size(); i++) {
            if (oneType.get(i).isSelect()) {
                rv_province.scrollToPosition(i);
                if (i != 0) {
                    twoList.add(new TypeTwoListBean(0, "全部"));
                    twoList.addAll(oneType.get(i).getTypeTwoList());
                    twoAdapter.notifyDataSetChanged();
                }
            }
        }

        // Depends on the loop above having filled twoList; the flags read here come from the
        // objects getTypeTwoList returned.
        for (int i = 0; i < twoList.size(); i++) {
            if (twoList.get(i).isSelect()) {
                rv_city.scrollToPosition(i);
                if (i != 0) {
                    threeList.add(new TypeThreeBean(0, "全部"));
                    threeList.addAll(twoList.get(i).getTypeThreeList());
                    threeAdapter.notifyDataSetChanged();
                }
            }
        }

        for (int i = 0; i < threeList.size(); i++) {
            if (threeList.get(i).isSelect()) {
                rv_area.scrollToPosition(i);
            }
        }

        // Choosing index 0 of the first column shows no second column and closes the popup right
        // after reporting.
        oneTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (WorkType p : oneType) {
                p.setSelect(false);
            }
            oneType.get(position).setSelect(true);
            adapter.notifyDataSetChanged();

            // Cleared and refilled in place, since these list objects are the ones handed to the
            // adapters earlier in onCreate.
            twoList.clear();
            if (position != 0) {
                twoList.add(new TypeTwoListBean(0, "全部"));
                twoList.addAll(oneType.get(position).getTypeTwoList());
            }
            twoAdapter.notifyDataSetChanged();
            // The third column belonged to the first level picked before, so it empties.
            threeList.clear();
            threeAdapter.notifyDataSetChanged();
            if (onSelectOneListener != null) {
                onSelectOneListener.onClick(oneType.get(position));
            }
            if (position == 0) {
                dismiss();
            }
        });

        // twoList index 0 is the placeholder, so picking it reports the id-0 entry, leaves the
        // third column empty and closes.
        twoAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (TypeTwoListBean c : twoList) {
                c.setSelect(false);
            }
            twoList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();

            threeList.clear();
            if (position != 0) {
                threeList.add(new TypeThreeBean(0, "全部"));
                threeList.addAll(twoList.get(position).getTypeThreeList());
            }
            threeAdapter.notifyDataSetChanged();
            if (onSelectTwoListener != null) {
                onSelectTwoListener.onClick(twoList.get(position));
            }
            if (position == 0) {
                dismiss();
            }
        });

        // The third level has nothing below it, so every pick here, placeholder included, reports
        // and closes.
        threeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (TypeThreeBean c : threeList) {
                c.setSelect(false);
            }
            threeList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            if (onSelectThreeListener != null) {
                onSelectThreeListener.onClick(threeList.get(position));
            }
            dismiss();
        });


    }


    /**
     * Called with the clicked WorkType after its flag is set and the second column rebuilt, before
     * any dismiss.
     */
    public interface OnSelectOneListener {
        void onClick(WorkType select);
    }

    public interface OnSelectTwoListener {
        void onClick(TypeTwoListBean select);
    }

    public interface OnSelectThreeListener {
        void onClick(TypeThreeBean select);
    }

    /**
     * The layout must hold RecyclerViews with ids rv_province, rv_city and rv_area, which onCreate
     * looks up for the three levels.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.select_type_popup;
    }


}
