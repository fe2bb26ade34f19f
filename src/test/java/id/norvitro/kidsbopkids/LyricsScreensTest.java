/*
 * Tests the lyrics list, a lyrics page and the links between them, using titles from the same
 * string array the app reads. Each screen is started from a throwaway caller and then opened from
 * the intent it recorded. This way every check goes through the real start methods and extras.
 */
package id.norvitro.kidsbopkids;

import static id.norvitro.kidsbopkids.Screens.caller;
import static id.norvitro.kidsbopkids.Screens.loadedUrl;
import static id.norvitro.kidsbopkids.Screens.nextStarted;
import static id.norvitro.kidsbopkids.Screens.openNext;
import static id.norvitro.kidsbopkids.Screens.rowText;
import static id.norvitro.kidsbopkids.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import id.norvitro.kidsbopkids.browser.BrowserActivity;
import id.norvitro.kidsbopkids.lyrics.LyricsDetailActivity;
import id.norvitro.kidsbopkids.lyrics.LyricsListActivity;
import id.norvitro.kidsbopkids.musics.MusicDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class LyricsScreensTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    /**
     * Row n shows its title numbered n+1, so row 0 reads "1. " followed by titles[0].
     */
    private final String[] titles = resources.getStringArray(R.array.string_array_lyrics);

    @Test
    public void listOpensATitleAndTheMoreLyricsPage() {
        LyricsListActivity.start(caller(), true);
        RecyclerView rows = (RecyclerView) openNext(LyricsListActivity.class)
                .findViewById(R.id.contentRecyclerView);
        assertEquals("1. " + titles[0], rowText(rows, 0));
        // The row at index titles.length comes just after the last title and is the extra "more
        // lyrics" row.
        assertEquals(resources.getString(R.string.menu_more_lyrics), rowText(rows, titles.length));

        tapRow(rows, 0);
        Intent lyrics = nextStarted();
        assertEquals(LyricsDetailActivity.class.getName(), lyrics.getComponent().getClassName());
        assertEquals(titles[0], lyrics.getStringExtra(LyricsDetailActivity.ARG_TITLE));
        // The list passes the 0-based row as ARG_POSITION but names the asset from 1. So row 0
        // gives lyrics_1.html together with position 0.
        assertEquals("file:///android_asset/lyrics_1.html", lyrics.getStringExtra(LyricsDetailActivity.ARG_URL));
        assertEquals(0, lyrics.getIntExtra(LyricsDetailActivity.ARG_POSITION, -1));

        tapRow(rows, titles.length);
        // The more-lyrics row opens the general browser screen rather than a lyrics page, with its
        // own title and address.
        BrowserActivity browser = openNext(BrowserActivity.class);
        assertEquals(resources.getString(R.string.title_more_lyrics), browser.getSupportActionBar().getTitle());
        assertEquals(resources.getString(R.string.url_more_lyrics), loadedUrl(browser));
        shadowOf(browser).clickMenuItem(android.R.id.home);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void lyricsPageShowsItsAssetAndPlaysTheSong() {
        // The page is given position 1, the 0-based index, together with the asset lyrics_2.html.
        LyricsDetailActivity.start(caller(),
                titles[1], "file:///android_asset/lyrics_2.html", 1, true);
        LyricsDetailActivity page = openNext(LyricsDetailActivity.class);
        assertEquals(titles[1], page.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/lyrics_2.html", loadedUrl(page));

        shadowOf(page).clickMenuItem(R.id.action_play);
        Intent player = nextStarted();
        assertEquals(MusicDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(titles[1], player.getStringExtra(MusicDetailActivity.ARG_TITLE));
        // The page passes its index 1 straight through as the music address index.
        assertEquals(resources.getStringArray(R.array.string_array_url_music)[1],
                player.getStringExtra(MusicDetailActivity.ARG_URL));
        // The player receives position 2, one more than the page's 1. So the page adds one before
        // starting the player, which uses the same 1-based numbering as the music list.
        assertEquals(2, player.getIntExtra(MusicDetailActivity.ARG_POSITION, 0));
    }

    @Test
    public void lyricsPageWithoutAnAddressCloses() {
        // A null address makes the page finish itself during setup.
        LyricsDetailActivity.start(caller(), titles[0], null, 0, false);
        assertTrue(openNext(LyricsDetailActivity.class).isFinishing());
    }
}
