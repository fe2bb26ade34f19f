/*
 * Shows a titled WebView page. The static start method packs a title, an address and an
 * interstitial flag into intent extras. onCreate reads them back to set the toolbar title, load
 * the page and decide whether to request the full-screen ad. The banner is always added.
 * Subclasses inherit all of this and only supply their own start method.
 */
package id.norvitro.kidsbopkids.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import id.norvitro.kidsbopkids.BaseActivity;
import id.norvitro.kidsbopkids.R;

/**
 * Shows a web page under the given title. Links open inside the same WebView.
 */
public class BrowserActivity extends BaseActivity {

    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_URL = "ARG_URL";
    /**
     * These keys are shared with the subclasses' start methods. A starter that leaves out this
     * extra gets false from getBooleanExtra.
     */
    public static final String ARG_LOAD_INTERSTITIAL = "ARG_LOAD_INTERSTITIAL";

    public static void start(Context context, String title, String url, boolean loadInterstitial) {
        Intent starter = new Intent(context, BrowserActivity.class);
        starter.putExtra(ARG_TITLE, title);
        starter.putExtra(ARG_URL, url);
        starter.putExtra(ARG_LOAD_INTERSTITIAL, loadInterstitial);
        context.startActivity(starter);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
        }
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a tapped link would be handed to an outside app. The plain
        // client keeps navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(ARG_URL));
        // This runs after setContentView, so the container_banner view already exists when the
        // banner is added to it.
        loadStickyBottomAds((LinearLayout) findViewById(R.id.container_banner));
        if (getIntent().getBooleanExtra(ARG_LOAD_INTERSTITIAL, false)) {
            loadInterstitialAds();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen and returns to whatever started it. The event still goes
        // on to super, and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
