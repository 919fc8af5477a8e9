/*
 * Shows recruitment posts in two tabs backed by RecruitFragment pages, with a toolbar action that
 * opens PutNeedActivity to publish a new post. TabLayoutMediator creates the tabs from mTitle. The
 * selected tab's title is drawn bold by replacing its text with a span: the first tab is bolded
 * while it is configured, and the selection listener bolds or unbolds titles after that.
 */
package com.PririTec.jxkj.mine.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityRecruitBinding;
import com.PririTec.jxkj.home.ui.PutNeedActivity;
import com.PririTec.jxkj.mine.fragment.RecruitFragment;
import com.google.android.material.tabs.TabLayout;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.util.TabLayoutMediator;
import com.jalnoza.common.util.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecruitActivity extends BaseActivity<ActivityRecruitBinding> implements View.OnClickListener {
    /**
     * Titles are matched to pages by index, so this array and the fragments list must keep the
     * same length and order.
     */
    String mTitle[] = {"进行中", "未支付"};

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("招工信息");
        binding.toolbar.tvRight.setText("发布招工");
        binding.toolbar.tvRight.setTextColor(getResources().getColor(R.color.mainColor));
        binding.toolbar.tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.toolbar.tvRight.setOnClickListener(this);
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment's argument must follow the order of mTitle: index 0 gets 1 and index 1
        // gets 0.
        fragments.add(RecruitFragment.getInstance(1));
        fragments.add(RecruitFragment.getInstance(0));
        binding.viewpager.setAdapter(new ViewPagerAdapter(this, fragments));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewpager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tablayout, binding.viewpager, true, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTitle[position]);
                // The first tab is selected before the listener below is added, so it never
                // receives onTabSelected. Bolding it here gives it the selected look from the
                // start.
                if (position == 0) {
                    String string = tab.getText().toString().trim();
                    SpannableString ss = new SpannableString(string);
                    // The span covers the whole trimmed title, and trimming first keeps the end
                    // index equal to the length of the text that is set.
                    ss.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(ss);
                }
            }
        }).attach();
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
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
                        // setText replaces the whole spanned string, so setting a NORMAL span
                        // removes the earlier bold.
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

    @Override
    public void onClick(View v) {
        // Only tvRight uses this listener, so any click that reaches here opens the publish
        // screen.
        gotoActivity(PutNeedActivity.class);
    }
}
