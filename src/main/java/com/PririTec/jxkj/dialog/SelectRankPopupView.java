/*
 * Shows a single-column list in a partial-shadow popup where one tap picks exactly one entry:
 * every select flag is cleared, the tapped one is set, the listener receives that entry plus the
 * whole list, and the popup closes.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.FilterBean;
import com.PririTec.jxkj.talent.adapter.SelectRankTypeAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectRankPopupView extends PartShadowPopupView {
    private List<FilterBean> list = new ArrayList<>();
    private Context context;
    private OnSelectOneListener onSelectOneListener;
    SelectRankTypeAdapter rankTypeAdapter;
    RecyclerView rv_info;

    public SelectRankPopupView(Context context, List<FilterBean> info, OnSelectOneListener provinceListener) {
        super(context);
        this.context = context;
        // Kept by reference, so the select flags changed on a tap stay on the caller's FilterBean
        // objects.
        list = info;
        this.onSelectOneListener = provinceListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_info = findViewById(R.id.rv_info);
        rv_info.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rankTypeAdapter = new SelectRankTypeAdapter(list);
        rv_info.setAdapter(rankTypeAdapter);

        rankTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (FilterBean p : list) {
                p.setSelect(false);
            }
            list.get(position).setSelect(true);
            rankTypeAdapter.notifyDataSetChanged();
            if (onSelectOneListener != null) {
                onSelectOneListener.onClick(list.get(position),list);
            }
            dismiss();
        });

    }


    /**
     * The second argument is the same list the popup was built with, now carrying the new flags.
     */
    public interface OnSelectOneListener {
        void onClick(FilterBean select, List<FilterBean> filterBeans);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_rank_popup;
    }


}
