/*
 * Opens a single page in a WebView under the app's toolbar, taking its title and address from
 * getTitleId and getUrl; QuestionnaireWebviewActivity overrides both to reuse this screen.
 */
package com.example.achcoasystemad.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.achcoasystemad.R;
import com.example.achcoasystemad.utils.F;

/**
 * 公告详情: shows the page of the notice row that set F.loadurl.
 */
public class ZBbbsWebviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initial();
        initToolbar();
        setToolbarTitle(getString(getTitleId()));
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links followed in the page load inside this WebView instead
        // of leaving for another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
    }

    protected int getTitleId() {
        // Uses the same "1" test as ZBbbsActivity, so the title matches the list that opened the
        // page.
        return "1".equals(F.bbsType) ? R.string.home_gsgg : R.string.home_zbgg;
    }

    protected String getUrl() {
        return F.loadurl;
    }
}
