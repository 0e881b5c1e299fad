package com.braleno.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.braleno.main.App;
import com.braleno.main.R;

/**
 * Shows one line's status text, handed over in the "web" extra, as an HTML page.
 */
public class StatusDetailsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statusdetails);
        String html = ((App) getApplicationContext()).statusDetailsViewModel().formatHTMLContent(getIntent().getStringExtra("web"));
        WebView webview = (WebView) findViewById(R.id.statusdetails_webview);
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
