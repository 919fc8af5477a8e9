/*
 * Lets the user tick subcategories of one work category and returns the result to the caller. The
 * category and its index arrive under DATA and POSITION. Each tap flips the select flag of one
 * third-level item and redraws the list. Confirm walks every second-level group and its items in
 * order, joins the titles and ids of the selected items, returns them with the whole edited
 * category and its index, and closes.
 */
package com.PririTec.jxkj.talent.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.databinding.ActivitySelectTypeBinding;
import com.PririTec.jxkj.talent.adapter.TypeTwoAdapter;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.TypeTwoListBean;
import com.jalnoza.common.entity.WorkType;

/**
 * 选择工种
 */
public class SelectTypeActivity extends BaseActivity<ActivitySelectTypeBinding> {

    /**
     * Extra keys that the caller uses to pass in the category and its index.
     */
    public static final String DATA = "data";
    public static final String POSITION = "position";

    private WorkType workType;
    private int position;
    private TypeTwoAdapter twoAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("选择工种");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            workType = (WorkType) bundle.getSerializable(DATA);
            position = bundle.getInt(POSITION);
        }

        twoAdapter = new TypeTwoAdapter(workType.getTypeTwoList());
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        binding.rvInfo.setAdapter(twoAdapter);
        twoAdapter.setClickView((groupPosition, childPosition) -> {
            // Flips the tapped item's flag in place on workType, the same object returned on
            // confirm, so the selection carries over into the result.
            workType.getTypeTwoList().get(groupPosition).getTypeThreeList().get(childPosition).setSelect(!workType.getTypeTwoList().get(groupPosition).getTypeThreeList().get(childPosition).isSelect());
            twoAdapter.notifyDataSetChanged();
        });

        binding.tvConfirm.setOnClickListener(v -> {
            StringBuffer typeBuffer = new StringBuffer();   //显示的工种名称
            StringBuffer idBuffer = new StringBuffer();     //选择的工种ID
            // Selected items with titles "A" and "B" and ids 3 and 7 give "A,B" and "3,7". With
            // nothing selected, both strings are empty. Each buffer is checked separately for its
            // first entry.
            for (TypeTwoListBean twoListBean : workType.getTypeTwoList()){
                for (TypeThreeBean threeBean : twoListBean.getTypeThreeList()){
                    if(threeBean.isSelect()){
                        if(typeBuffer.length() <= 0){
                            typeBuffer.append(threeBean.getTitle());
                        }else{
                            typeBuffer.append("," + threeBean.getTitle());
                        }
                        if(idBuffer.length() <= 0){
                            idBuffer.append(threeBean.getId());
                        }else{
                            idBuffer.append("," + threeBean.getId());
                        }
                    }
                }
            }

            //返回数据
            Intent intent = new Intent();
            // These keys match what EditInfoActivity reads for SELECT_WORK_TYPE. The position lets
            // it put the edited category back into the same slot.
            intent.putExtra("name",typeBuffer.toString());
            intent.putExtra("tyId",idBuffer.toString());
            intent.putExtra("item",workType);
            intent.putExtra("position",position);
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
