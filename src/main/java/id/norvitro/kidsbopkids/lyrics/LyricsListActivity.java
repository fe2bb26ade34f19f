/*
 * Shows every title from string_array_lyrics in a vertical list through LyricsAdapter, followed by
 * the adapter's trailing more row. Tapping a title starts LyricsDetailActivity with that title,
 * the lyric file name Utils gives for its 1-based number, and its 0-based index. Tapping the more
 * row opens BrowserActivity on url_more_lyrics. Like the detail screen, it always requests a
 * bottom banner and requests an interstitial only when started with the flag set.
 */
package id.norvitro.kidsbopkids.lyrics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import id.norvitro.kidsbopkids.BaseActivity;
import id.norvitro.kidsbopkids.R;
import id.norvitro.kidsbopkids.browser.BrowserActivity;
import id.norvitro.kidsbopkids.utility.Utils;
import id.norvitro.kidsbopkids.utility.VerticalItemDecoration;

/**
 * Lists the available lyrics.
 */
public class LyricsListActivity extends BaseActivity {

    /**
     * Only start() writes this extra, so the flag reads false when the activity is opened any
     * other way.
     */
    private static final String ARG_LOAD_INTERSTITIAL = "ARG_LOAD_INTERSTITIAL";
    RecyclerView recyclerView;
    private Resources resources;
    private String[] list;
    private LyricsAdapter adapter;

    public static void start(Context context, boolean loadInterstitial) {
        Intent starter = new Intent(context, LyricsListActivity.class);
        starter.putExtra(ARG_LOAD_INTERSTITIAL, loadInterstitial);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        boolean loadInterstitial = getIntent().getBooleanExtra(ARG_LOAD_INTERSTITIAL, false);
        recyclerView = (RecyclerView) findViewById(R.id.contentRecyclerView);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        resources = getResources();
        list = resources.getStringArray(R.array.string_array_lyrics);
        adapter = new LyricsAdapter(list, resources);
        // The detail screen gets the index unchanged, while the file name uses position + 1: the
        // third title, index 2, asks Utils for file number 3.
        adapter.setOnItemClickListener(position ->
                LyricsDetailActivity.start(
                        LyricsListActivity.this,
                        list[position],
                        Utils.getLyricFileName(position + 1),
                        position,
                        true));
        // The clicked position is ignored, so the more row always opens the same page.
        adapter.setOnLoadMoreClickListener(position ->
                BrowserActivity.start(
                        LyricsListActivity.this,
                        getString(R.string.title_more_lyrics),
                        getString(R.string.url_more_lyrics),
                        true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getDimension returns pixels as a float; the cast truncates it to whole pixels for the
        // spacing between rows.
        recyclerView.addItemDecoration(new VerticalItemDecoration((int) resources.getDimension(R.dimen.normal_margin)));
        // The item count is fixed for the life of this screen, so adapter changes never resize the
        // list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        LinearLayout layout = (LinearLayout) findViewById(R.id.container_banner);
        loadStickyBottomAds(layout);
        if (loadInterstitial) {
            loadInterstitialAds();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
