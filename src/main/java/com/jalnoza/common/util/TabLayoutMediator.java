/*
 * Wraps Material's TabLayoutMediator so callers implement this package's OnConfigureTabCallback
 * instead of the library's strategy interface.
 */
package com.jalnoza.common.util;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Links a TabLayout with a ViewPager2: one tab per page, each set up by the callback, and the
 * selection kept in step both ways. With autoRefresh the tabs are rebuilt when the adapter's data
 * changes.
 */
public class TabLayoutMediator {
    private final com.google.android.material.tabs.TabLayoutMediator mediator;

    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                             boolean autoRefresh, @NonNull OnConfigureTabCallback callback) {
        // The method reference adapts the callback to Material's tab strategy. Tabs are built only
        // once attach is called.
        mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager,
                autoRefresh, callback::onConfigureTab);
    }

    /**
     * Call after the ViewPager2 has its adapter.
     */
    public void attach() {
        // Material's mediator throws IllegalStateException when attached twice or before the
        // ViewPager2 has an adapter.
        mediator.attach();
    }

    public interface OnConfigureTabCallback {
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }
}
