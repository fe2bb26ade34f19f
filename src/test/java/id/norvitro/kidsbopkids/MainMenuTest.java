/*
 * Builds the main menu before each test and checks its list: every title from the string array in
 * order, the row gap from the item decoration, and where each row leads. The row positions are
 * fixed by that array. Row 0 is music, 1 lyrics, 2 the biography, 3 more apps, and 4 to 6 the
 * social pages.
 */
package id.norvitro.kidsbopkids;

import static id.norvitro.kidsbopkids.Screens.loadedUrl;
import static id.norvitro.kidsbopkids.Screens.nextStarted;
import static id.norvitro.kidsbopkids.Screens.openNext;
import static id.norvitro.kidsbopkids.Screens.rowText;
import static id.norvitro.kidsbopkids.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import id.norvitro.kidsbopkids.biography.BiographyActivity;
import id.norvitro.kidsbopkids.browser.BrowserActivity;
import id.norvitro.kidsbopkids.lyrics.LyricsListActivity;
import id.norvitro.kidsbopkids.main.MainActivity;
import id.norvitro.kidsbopkids.musics.MusicListActivity;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Must equal the app id, because the menu builds both store links from it.
     */
    private static final String PACKAGE = "id.norvitro.kidsbopkids";
    private Resources resources;
    private RecyclerView rows;

    @Before
    public void startMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        resources = menu.getResources();
        // setup() runs a layout pass, so the rows already have positions that the gap check can
        // measure.
        rows = (RecyclerView) menu.findViewById(R.id.recyclerView);
    }

    @Test
    public void showsEveryRowWithSpaceBetween() {
        String[] titles = resources.getStringArray(R.array.string_array_main);
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], rowText(rows, i));
        }
        // Measured between the first two laid-out rows, this is the bottom offset the decoration
        // gives row 0.
        int gap = rows.getChildAt(1).getTop() - rows.getChildAt(0).getBottom();
        assertEquals((int) resources.getDimension(R.dimen.normal_margin), gap);
    }

    @Test
    public void eachRowStartsItsScreen() {
        tapRow(rows, 0);
        // The music and lyrics rows are checked only for the screen they start.
        openNext(MusicListActivity.class);
        tapRow(rows, 1);
        openNext(LyricsListActivity.class);

        tapRow(rows, 2);
        BiographyActivity biography = openNext(BiographyActivity.class);
        assertEquals("Biography", biography.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/biography.html", loadedUrl(biography));

        tapRow(rows, 3);
        // Robolectric does not check by default whether an app resolves a started intent, so the
        // market link is recorded exactly as sent.
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PACKAGE, store.getDataString());

        String[][] social = {
                {"Facebook", "https://www.facebook.com/"},
                {"Twitter", "https://twitter.com/"},
                {"Tumblr", "https://www.tumblr.com/"}};
        for (int i = 0; i < social.length; i++) {
            // Rows 4, 5 and 6 each open the browser screen with the network name as the title.
            tapRow(rows, 4 + i);
            BrowserActivity browser = openNext(BrowserActivity.class);
            assertEquals(social[i][0], browser.getSupportActionBar().getTitle());
            assertEquals(social[i][1], loadedUrl(browser));
        }
    }

    @Test
    public void moreAppsOpensTheStorePageWhereNoAppTakesMarketLinks() {
        String page = "https://play.google.com/store/apps/details?id=" + PACKAGE;
        // A made-up browser is registered only for the https store page. With activity checking
        // on, the market link finds no app, and the menu must fall back to the web address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With checking on, starting an intent that nothing resolves fails, and that is the path
        // the menu has to handle.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        tapRow(rows, 3);
        assertEquals(page, nextStarted().getDataString());
    }
}
