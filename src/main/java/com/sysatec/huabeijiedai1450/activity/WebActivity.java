/*
 * Shows a web view that loads the address passed in the starting intent's "url" extra. The touch
 * screens open it for each page, and it inherits ScoreActivity's resume and pause handling.
 */
package com.sysatec.huabeijiedai1450.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysatec.huabeijiedai1450.R;

public class WebActivity extends ScoreActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		WebView webView = findViewById(R.id.web_view);
		// Links open inside the page rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
