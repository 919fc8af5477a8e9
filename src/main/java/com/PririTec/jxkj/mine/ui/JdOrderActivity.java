/*
 * Hosts six pages of taken-order lists in a pager with a tab strip, each page a JdOrderFragment
 * created with a status code. Tab titles come from mTitle by position, so mTitle and the fragment
 * list must stay in the same order. The selected tab's text is made bold by wrapping it in a
 * StyleSpan, and a tab that loses selection gets a normal-weight span.
 */
package com.PririTec.jxkj.mine.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.fragment.app.Fragment;

import com.PririTec.jxkj.databinding.ActivityJdOrderBinding;
import com.PririTec.jxkj.mine.fragment.JdOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.util.TabLayoutMediator;
import com.jalnoza.common.util.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JdOrderActivity extends BaseActivity<ActivityJdOrderBinding> {  //接单订单界面

    /**
     * Index i titles the fragment at index i; e.g. index 5, the cancelled tab, pairs with status
     * -1.
     */
    String[] mTitle = {"全部", "待服务", "服务中", "待评价", "已完成", "已取消"};

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("接单订单");  //头部数据
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        //-2 全部，-1，已取消，1待服务, 2服务中, 3待评价, 4 已完成
        List<Fragment> list = new ArrayList<>();
        // The order follows mTitle, not the numeric order of the codes, so -1 (cancelled) goes
        // last while -2 (all) goes first.
        list.add(JdOrderFragment.getInstance(-2));
        list.add(JdOrderFragment.getInstance(1));
        list.add(JdOrderFragment.getInstance(2));
        list.add(JdOrderFragment.getInstance(3));
        list.add(JdOrderFragment.getInstance(4));
        list.add(JdOrderFragment.getInstance(-1));
        binding.viewpager.setAdapter(new ViewPagerAdapter(this, list));
        // Keeps up to two pages on each side of the current one alive.
        binding.viewpager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tablayout, binding.viewpager, true, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitle[position]);
                // The first tab is the one shown at start, so it is made bold by hand while its
                // title is set.
                if (position == 0) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spannableStr = new SpannableString(tabText);
                    // The span covers the whole trimmed text, from 0 to its length; e.g. both
                    // characters of the first title become bold.
                    spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, tabText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableStr);
                }
            }
        }).attach();
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The text is rebuilt from the tab's plain string each time, so the new span
                // replaces the previous one instead of stacking on it.
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spannableStr = new SpannableString(tabText);
                    spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, tabText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableStr);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String tabText = tab.getText().toString().trim();
                    SpannableString spannableStr = new SpannableString(tabText);
                    spannableStr.setSpan(new StyleSpan(Typeface.NORMAL), 0, tabText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableStr);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
