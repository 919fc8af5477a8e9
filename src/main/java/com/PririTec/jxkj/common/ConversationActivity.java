/*
 * Opens a chat screen whose target id and title come from the query parameters of the launching
 * intent's data URI, and closes at once if that URI is absent. While the screen is open, it
 * installs a click listener that consumes taps on user portraits and lets every other click fall
 * through to default handling. onDestroy clears that listener again.
 */
package com.PririTec.jxkj.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.databinding.ActivityConversationBinding;
import com.jalnoza.common.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationActivity extends BaseActivity<ActivityConversationBinding> {

    /**
     * Read from the targetId query parameter, so it stays null when the URI lacks that parameter.
     */
    public String id;
    public String title;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Cleared first so the toolbar shows no leftover text while the intent is checked.
        binding.toolbar.tvBarTitle.setText("");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());

        Intent intent = getIntent();
        // Without a data URI there is no targetId to read, so the screen ends before any title or
        // listener is set.
        if (intent == null || intent.getData() == null) {
            finish();
            return;
        }

        id = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");

        binding.toolbar.tvBarTitle.setText(title);

        //点击头像
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // Returning true marks the portrait tap as handled, so the default portrait action
                // does not run. Long-presses and message clicks return false and keep their
                // default handling.
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is held globally, so it goes with the screen that set it.
        RongIM.setConversationClickListener(null);
    }
}
