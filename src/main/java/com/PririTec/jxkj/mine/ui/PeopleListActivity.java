/*
 * Shows a worker list for one task in three tabs: two PeopleFragment pages (0 and 1) for the task
 * id, and a RecommendWorkerFragment that gets a comma-joined id string. Both the task id and the
 * type list are read from the intent extras before the fragments are built.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.PririTec.jxkj.databinding.ActivityPeopleListBinding;
import com.PririTec.jxkj.mine.fragment.PeopleFragment;
import com.PririTec.jxkj.mine.fragment.RecommendWorkerFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TabLayoutMediator;
import com.jalnoza.common.util.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PeopleListActivity extends BaseActivity<ActivityPeopleListBinding> {
    List<TypeThreeBean> list;

    int taskId;
    String[] mTitle = {"待审核", "已通过", "推荐工人"};
    private StringBuffer stringBuffer = new StringBuffer();

    @Override
    protected void init(Bundle savedInstanceState) {
        //标题初始化
        binding.toolbar.tvBarTitle.setText("人员列表");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so the fragments then get task id 0.
            taskId = bundle.getInt(ApiConstants.EXTRA);
            list = (List<TypeThreeBean>) bundle.getSerializable(ApiConstants.INFO);
            // Requires the INFO list whenever extras exist. The ids are joined with commas, so ids
            // 3, 7 and 9 become "3,7,9". Without extras the string stays empty.
            for (TypeThreeBean typeThreeBean : list) {
                if (stringBuffer.length() <= 0) {
                    stringBuffer.append(typeThreeBean.getId());
                } else {
                    stringBuffer.append("," + typeThreeBean.getId());
                }
            }
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PeopleFragment.getInstance(0, taskId));
        fragments.add(PeopleFragment.getInstance(1, taskId));
        fragments.add(RecommendWorkerFragment.getInstance(stringBuffer.toString()));
        binding.viewpager.setAdapter(new ViewPagerAdapter(this, fragments));
        // A limit of 2 keeps up to two pages on each side of the current one, so all three pages
        // stay loaded.
        binding.viewpager.setOffscreenPageLimit(2);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tablayout,
                binding.viewpager, true, new TabLayoutMediator.OnConfigureTabCallback() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // mTitle has one label per fragment, and its order must match the fragment
                        // list.
                        tab.setText(mTitle[position]);
                    }
                });
        mediator.attach();
    }
}
