/*
 * Opens from start(), which packs a title, a URL, a list position and an interstitial flag into
 * the Intent. onCreate reads them back, puts the title on the toolbar and loads the URL into a
 * WebView after clearing its cache and history. A bottom banner is always requested from
 * BaseActivity, and an interstitial only when the flag is true. The stored 0-based position lets
 * the play action open the matching song in MusicDetailActivity, looked up by the same index in
 * two string arrays.
 */
package id.norvitro.kidsbopkids.lyrics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;

import id.norvitro.kidsbopkids.BaseActivity;
import id.norvitro.kidsbopkids.R;
import id.norvitro.kidsbopkids.musics.MusicDetailActivity;

/**
 * Shows the lyrics of one song in a WebView.
 */
public class LyricsDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by start() and onCreate; both sides must use the same constants.
     */
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_URL = "ARG_URL";
    public static final String ARG_POSITION = "ARG_POSITION";
    public static final String ARG_LOAD_INTERSTITIAL = "ARG_LOAD_INTERSTITIAL";
    private WebView webView;
    private int position;

    public static void start(Context context, String title, String url, int position, boolean loadInterstitial) {
        Intent starter = new Intent(context, LyricsDetailActivity.class);
        starter.putExtra(ARG_TITLE, title);
        starter.putExtra(ARG_URL, url);
        starter.putExtra(ARG_POSITION, position);
        starter.putExtra(ARG_LOAD_INTERSTITIAL, loadInterstitial);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Defaults to 0 when the extra is absent, which makes the play action use the first entry
        // of both arrays.
        position = getIntent().getIntExtra(ARG_POSITION, 0);
        String title = getIntent().getStringExtra(ARG_TITLE);
        String url = getIntent().getStringExtra(ARG_URL);
        boolean loadInterstitial = getIntent().getBooleanExtra(ARG_LOAD_INTERSTITIAL, false);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        if (TextUtils.isEmpty(url)) {
            finish();
        }
        webView = (WebView) findViewById(R.id.webView);
        initWebView();
        webView.loadUrl(url);
        LinearLayout layout = (LinearLayout) findViewById(R.id.container_banner);
        loadStickyBottomAds(layout);
        if (loadInterstitial) {
            loadInterstitialAds();
        }
    }

    private void initWebView() {
        // Passing true also removes disk cache files, and clearing history keeps back navigation
        // from reaching pages of an earlier load.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setHorizontalScrollBarEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lyrics_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.action_play) {
            // Both arrays are indexed with the same position, so they must list songs in the same
            // order and be at least as long as the list that supplied it. MusicDetailActivity
            // receives position + 1: the entry at index 4 is passed as 5.
            String[] lyrics = getResources().getStringArray(R.array.string_array_lyrics);
            String[] urls = getResources().getStringArray(R.array.string_array_url_music);
            MusicDetailActivity
                    .start(this, lyrics[position], urls[position], position + 1, true, true);
        }
        // Falls through to super for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
}
