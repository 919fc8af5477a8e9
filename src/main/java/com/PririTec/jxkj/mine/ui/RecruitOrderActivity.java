/*
 * Lists recruitment orders in six status tabs. Each tab is a RecruitOrderFragment created with its
 * own status argument, held in a ViewPager that TabLayoutMediator links to the tab bar. The
 * selection listener shows the selected title in bold by swapping in a bold or normal span. The
 * first tab is bolded at configuration time because it is selected before the listener exists.
 */
package com.PririTec.jxkj.mine.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.PririTec.jxkj.databinding.ActivityRecruitOrderBinding;
import com.PririTec.jxkj.mine.fragment.RecruitOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.util.TabLayoutMediator;
import com.jalnoza.common.util.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecruitOrderActivity extends BaseActivity<ActivityRecruitOrderBinding> {
    /**
     * Index-aligned with the fragments list below, so adding a tab means adding a title and a
     * fragment at the same position.
     */
    String mTitle[] = {"全部", "待服务", "服务中", "待评价", "已完成", "已取消"};

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("招工订单");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        List<Fragment> fragments = new ArrayList<>();
        // Arguments follow title order: position 0 gets -2, positions 1 to 4 get 1 to 4, and
        // position 5 gets -1.
        fragments.add(RecruitOrderFragment.getInstance(-2));
        fragments.add(RecruitOrderFragment.getInstance(1));
        fragments.add(RecruitOrderFragment.getInstance(2));
        fragments.add(RecruitOrderFragment.getInstance(3));
        fragments.add(RecruitOrderFragment.getInstance(4));
        fragments.add(RecruitOrderFragment.getInstance(-1));
        binding.viewpager.setAdapter(new ViewPagerAdapter(this, fragments));
        // With six pages, a limit of 2 keeps up to two pages alive on each side of the current
        // one. Pages further away may be destroyed and rebuilt when revisited.
        binding.viewpager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tablayout, binding.viewpager, true, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // The position indexes mTitle directly, so the adapter's page count must not
                // exceed the array length.
                tab.setText(mTitle[position]);
                if (position == 0) {
                    String string = tab.getText().toString().trim();
                    SpannableString ss = new SpannableString(string);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(ss);
                }
            }
        }).attach();
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                // Both the tab and its text are null-checked before the span is rebuilt.
                if (tab != null) {
                    if (tab.getText() != null) {
                        String string = tab.getText().toString().trim();
                        SpannableString ss = new SpannableString(string);
                        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tab.setText(ss);
                    }
                }
            }

            @Override
            public void onTabUnselected(@Nullable TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab.getText() != null) {
                        String string = tab.getText().toString().trim();
                        SpannableString ss = new SpannableString(string);
                        ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tab.setText(ss);
                    }
                }
            }

            @Override
            public void onTabReselected(@Nullable TabLayout.Tab tab) {
            }
        });
    }


}
