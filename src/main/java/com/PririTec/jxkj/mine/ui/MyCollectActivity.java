/*
 * Shows two tabs of collected items in a ViewPager linked to a TabLayout, each tab a
 * CollectFragment built with a different number (3 and 4). The list field holds the tab labels,
 * and init must fill it before setUI runs, because the mediator's callback reads labels from it by
 * position. The selected tab's label is drawn bold and unselected labels plain, done by replacing
 * the tab text with a newly styled span.
 */
package com.PririTec.jxkj.mine.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.PririTec.jxkj.databinding.ActivityMyCollectBinding;
import com.PririTec.jxkj.mine.fragment.CollectFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.util.TabLayoutMediator;
import com.jalnoza.common.util.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<ActivityMyCollectBinding> {
    List<String> list = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("我的收藏");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        list.add("招工");
        list.add("人才");
        setUI();
    }

    private void setUI() {

        // This local list shadows the label field, so the callback must reach the labels through
        // MyCollectActivity.this.list. Fragment order here must match label order.
        List<Fragment> list = new ArrayList<>();
        list.add(CollectFragment.getInstance(3));
        list.add(CollectFragment.getInstance(4));

        binding.viewpager.setAdapter(new ViewPagerAdapter(this, list));
        // The offscreen limit equals the page count (2), which keeps both pages loaded when
        // switching tabs.
        binding.viewpager.setOffscreenPageLimit(list.size());
        new TabLayoutMediator(binding.tablayout, binding.viewpager, true, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(MyCollectActivity.this.list.get(position));
                // The selection listener is added only after attach, so tab 0, the page shown
                // first, is bolded here when it is configured.
                if (position == 0) {
                    //加粗文字
                    String string = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(string);
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(span, 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }
        }).attach();


        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    // toString drops any span already on the label, so each selection builds a
                    // fresh span over the whole trimmed text, from 0 to its length, rather than
                    // stacking styles.
                    String string = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(string);
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(span, 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String string = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(string);
                    // A NORMAL span on freshly built plain text removes the bold set when the tab
                    // was selected.
                    StyleSpan span = new StyleSpan(Typeface.NORMAL);
                    spannableString.setSpan(span, 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }
}
