/*
 * Opened through toThis, which packs a url, a title and a type into the intent. init puts the
 * title in the toolbar, makes back behave like the system back key, and loads the url in the
 * WebView.
 */
package com.PririTec.jxkj.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.PririTec.jxkj.databinding.ActivityWebBinding;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.http.ApiConstants;

/**
 * Shows a web page (agreement, privacy policy, escrow rules) under a titled toolbar. The type
 * (0 from the sign-up and verification screens, 1 from settings, about and the need form) is
 * only carried in the intent.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Extra keys shared by toThis and init; the type uses ApiConstants.TYPE instead.
     */
    private static final String URL = "url";
    private static final String TITLE = "title";

    public static void toThis(Context context, String url, String title, int type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        intent.putExtra(ApiConstants.TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing title extra gives null, which shows as empty text.
        binding.toolbar.tvBarTitle.setText(getIntent().getStringExtra(TITLE));
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        // Links open inside this view instead of an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
