/*
 * Screen that loads a given URL into a JavaScript-enabled WebView, titled from the launching
 * intent, with a bottom banner and an optional interstitial from the base activity. start writes
 * all inputs as intent extras and onCreate reads them back. The stored position feeds the lyrics
 * bottom sheet opened from the menu. The stored isFromLyric flag decides in onDestroy whether the
 * WebView is destroyed.
 */
package id.norvitro.kidsbopkids.musics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import id.norvitro.kidsbopkids.BaseActivity;
import id.norvitro.kidsbopkids.R;

public class MusicDetailActivity extends BaseActivity {

    /**
     * Same key string as the one MusicListActivity uses for its own interstitial flag.
     */
    public static final String ARG_LOAD_INTERSTITIAL = "ARG_LOAD_INTERSTITIAL";
    /**
     * The stored key is "ARG_IS_FROM_LYRIC", without the trailing S of the constant's name, so
     * readers must use this constant rather than spelling the key.
     */
    public static final String ARG_IS_FROM_LYRICS = "ARG_IS_FROM_LYRIC";
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_URL = "ARG_URL";
    public static final String ARG_POSITION = "ARG_POSITION";

    private WebView webView;
    private boolean isFromLyric;
    private int position;

    /**
     * The position is passed on unchanged to LyricsBottomSheetFragment, and the list screen sends
     * it one-based. isFromLyric is stored under ARG_IS_FROM_LYRICS and decides whether onDestroy
     * destroys the WebView.
     */
    public static void start(Context context, String title, String url,
                             int position, boolean isFromLyric, boolean isLoadInterstitial) {
        Intent intent = new Intent(context, MusicDetailActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_URL, url);
        intent.putExtra(ARG_POSITION, position);
        intent.putExtra(ARG_IS_FROM_LYRICS, isFromLyric);
        intent.putExtra(ARG_LOAD_INTERSTITIAL, isLoadInterstitial);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_music_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra(ARG_TITLE);
        String url = getIntent().getStringExtra(ARG_URL);
        // Defaults to 1 when the extra is absent, which is the first item in the list screen's
        // one-based numbering.
        position = getIntent().getIntExtra(ARG_POSITION, 1);
        // Both flags default to false, so a launch without them shows no interstitial and lets
        // onDestroy destroy the WebView.
        boolean isLoadInterstitial = getIntent().getBooleanExtra(ARG_LOAD_INTERSTITIAL, false);
        isFromLyric = getIntent().getBooleanExtra(ARG_IS_FROM_LYRICS, false);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }

        this.webView = (WebView) findViewById(R.id.webView);
        // Bypasses the HTTP cache so every load fetches the page again.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Returning false from shouldOverrideUrlLoading keeps link navigation inside this WebView
        // instead of handing it to another app.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        this.webView.loadUrl(url);

        loadStickyBottomAds((LinearLayout) findViewById(R.id.container_banner));

        if (isLoadInterstitial) {
            loadInterstitialAds();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_music_detail, menu);
        // The inflated action_lyric item is handled in onOptionsItemSelected, and the superclass
        // result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish does not return early, so the method still falls through to the lyric check
            // and the superclass call.
            finish();
        }

        if (item.getItemId() == R.id.action_lyric) {
            // The sheet receives the position read in onCreate, so a tap on list row 0 opens
            // lyrics for 1.
            LyricsBottomSheetFragment bottomSheet = LyricsBottomSheetFragment.newInstance(this.position);
            // getTag is read before show, while the fragment has no tag yet, so the sheet is added
            // under a null tag.
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Skipped when the screen was launched with isFromLyric true, which leaves that WebView
        // undestroyed.
        if (!isFromLyric) {
            this.webView.destroy();
        }
        super.onDestroy();
    }
}
