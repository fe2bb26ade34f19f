/*
 * Screen listing song titles from a string-array resource, paired by index with a URL array, where
 * tapping a row opens MusicDetailActivity for that song. onCreate reads the intent's interstitial
 * flag and builds the adapter with a click listener. That listener maps an adapter position to a
 * title, a URL and a one-based number. onCreate then wires up the RecyclerView, requests the
 * bottom banner and, if flagged, an interstitial.
 */
package id.norvitro.kidsbopkids.musics;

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
import id.norvitro.kidsbopkids.utility.VerticalItemDecoration;

public class MusicListActivity extends BaseActivity {

    /**
     * Same key string as MusicDetailActivity.ARG_LOAD_INTERSTITIAL, and only start writes it.
     */
    private static final String ARG_LOAD_INTERSTITIAL = "ARG_LOAD_INTERSTITIAL";

    private RecyclerView recyclerView;

    private String[] musicTitleList;

    private String[] musicUrlList;

    private Resources resources;

    private MusicAdapter adapter;

    public static void start(Context context, boolean loadInterstitial) {
        Intent intent = new Intent(context, MusicListActivity.class);
        intent.putExtra(ARG_LOAD_INTERSTITIAL, loadInterstitial);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_list);
        // An absent extra means false, so no interstitial is requested.
        boolean isLoadInterstitial = getIntent().getBooleanExtra(ARG_LOAD_INTERSTITIAL, false);
        this.recyclerView = (RecyclerView) findViewById(R.id.contentRecyclerView);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Read music titles and urls.
        this.resources = getResources();
        // Title i belongs with URL i, so both resources must list songs in the same order. The URL
        // array must be at least as long as the title array, since the list length follows the
        // titles.
        this.musicTitleList = this.resources.getStringArray(R.array.string_array_lyrics);
        this.musicUrlList = this.resources.getStringArray(R.array.string_array_url_music);

        // Populate the adapter.
        this.adapter = new MusicAdapter(this.musicTitleList, this.resources);
        // The tapped adapter position picks the title and URL. The detail screen gets position +
        // 1, so row 0 opens as number 1, matching its "1." label. The two flags mark the launch as
        // not from lyrics and ask for an interstitial.
        this.adapter.setOnItemClickListener(position -> MusicDetailActivity.start(MusicListActivity.this,
                musicTitleList[position],
                musicUrlList[position],
                position + 1,
                false, true));

        // Set layout manager
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getDimension returns pixels as a float, and the cast truncates, so 16.5 px becomes 16.
        this.recyclerView.addItemDecoration(new VerticalItemDecoration((int) this.resources.getDimension(R.dimen.normal_margin)));
        // The title array does not change after onCreate, so the item count stays fixed.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);

        loadStickyBottomAds((LinearLayout) findViewById(R.id.container_banner));

        if (isLoadInterstitial) {
            loadInterstitialAds();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // There is no early return, so the superclass still sees the item after finish.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
