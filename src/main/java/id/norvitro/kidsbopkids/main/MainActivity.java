/*
 * Builds the main menu from string_array_main and hands it to MainAdapter, then registers one
 * click action per kind of entry the adapter recognises. These are the lyrics list, the music
 * list, this app's store page, the biography page, and a browser page for anything else. For
 * browser entries, getTitle and getUrl map the clicked entry's text to a toolbar title and a URL
 * by comparing it, ignoring case, with string resources. The list and resources fields are filled
 * before the adapter exists, and the lambdas read list by the clicked position. This screen
 * requests a bottom banner but no interstitial.
 */
package id.norvitro.kidsbopkids.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import id.norvitro.kidsbopkids.BaseActivity;
import id.norvitro.kidsbopkids.R;
import id.norvitro.kidsbopkids.biography.BiographyActivity;
import id.norvitro.kidsbopkids.browser.BrowserActivity;
import id.norvitro.kidsbopkids.lyrics.LyricsListActivity;
import id.norvitro.kidsbopkids.musics.MusicListActivity;
import id.norvitro.kidsbopkids.utility.Utils;
import id.norvitro.kidsbopkids.utility.VerticalItemDecoration;

/**
 * Main menu of the app.
 */
public class MainActivity extends BaseActivity {

    private Resources resources;
    RecyclerView recyclerView;
    private String[] list;
    private MainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        resources = getResources();
        list = resources.getStringArray(R.array.string_array_main);
        adapter = new MainAdapter(list, resources);
        adapter.setBrowserClickListener(
                position ->
                        BrowserActivity.start(
                                MainActivity.this, getTitle(list[position]), getUrl(list[position]),true
                        )
        );
        adapter.setLyricsClickListener(
                position -> LyricsListActivity.start(MainActivity.this, true)
        );
        adapter.setMusicClickListener(
                position -> MusicListActivity.start(MainActivity.this, true)
        );
        adapter.setPlaystoreClickListener(
                position -> {
                    // getPackageName yields this app's own id, so the store page shown is this
                    // app's listing.
                    final String appPackageName = getPackageName();
                    try {
                        // The market: scheme is tried first; startActivity throws
                        // ActivityNotFoundException when nothing on the device handles it.
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        // No market app installed: open the store page in a browser instead
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + appPackageName)));
                    }
                }
        );
        // Opens BiographyActivity with the menu_biography text as title and the asset name from
        // Utils; the position is not used.
        adapter.setStaticHtmlClickListener(
                position-> BiographyActivity.start(MainActivity.this, getString(R.string.menu_biography), Utils.getBioAssetName()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VerticalItemDecoration((int) resources.getDimension(R.dimen.normal_margin)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        LinearLayout layout = (LinearLayout) findViewById(R.id.container_banner);
        loadStickyBottomAds(layout);
    }

    /**
     * Returns the resource text rather than the entry itself, so the toolbar shows the resource's
     * casing. Any name not equal, ignoring case, to menu_facebook or menu_twitter yields
     * menu_tumblr.
     */
    private String getTitle(String name) {
        if (name.equalsIgnoreCase(resources.getString(R.string.menu_facebook))) {
            return resources.getString(R.string.menu_facebook);
        } else if (name.equalsIgnoreCase(resources.getString(R.string.menu_twitter))) {
            return resources.getString(R.string.menu_twitter);
        } else {
            return resources.getString(R.string.menu_tumblr);
        }
    }

    /**
     * Uses the same matching as getTitle, so title and URL always come from the same entry: a name
     * matching menu_twitter gives url_twitter, and any unmatched name gives url_tumblr.
     */
    private String getUrl(String name) {
        if (name.equalsIgnoreCase(resources.getString(R.string.menu_facebook))) {
            return resources.getString(R.string.url_facebook);
        } else if (name.equalsIgnoreCase(resources.getString(R.string.menu_twitter))) {
            return resources.getString(R.string.url_twitter);
        } else {
            return resources.getString(R.string.url_tumblr);
        }
    }

}
