/*
 * Tests the music list and the player page. The list must number its rows from 1 and pass the
 * tapped song's title, address and 1-based number to the player. The player must load that address
 * with JavaScript on, open the lyrics sheet for its number and close on the up arrow.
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
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import id.norvitro.kidsbopkids.musics.LyricsBottomSheetFragment;
import id.norvitro.kidsbopkids.musics.MusicDetailActivity;
import id.norvitro.kidsbopkids.musics.MusicListActivity;

@RunWith(RobolectricTestRunner.class)
public class MusicScreensTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final String[] titles = resources.getStringArray(R.array.string_array_lyrics);
    /**
     * The tests pair urls[i] with titles[i] by index.
     */
    private final String[] urls = resources.getStringArray(R.array.string_array_url_music);

    @Test
    public void listHandsTheTappedSongToThePlayerPage() {
        MusicListActivity.start(caller(), true);
        RecyclerView rows = (RecyclerView) openNext(MusicListActivity.class)
                .findViewById(R.id.contentRecyclerView);
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        // Row 1 is numbered 2, one more than its index.
        assertEquals("2. " + titles[1], rowText(rows, 1));

        tapRow(rows, 1);
        Intent player = nextStarted();
        assertEquals(MusicDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(titles[1], player.getStringExtra(MusicDetailActivity.ARG_TITLE));
        assertEquals(urls[1], player.getStringExtra(MusicDetailActivity.ARG_URL));
        // Row 1 gives position 2, the same number the lyrics asset names use.
        assertEquals(2, player.getIntExtra(MusicDetailActivity.ARG_POSITION, 0));
    }

    @Test
    public void playerPageLoadsTheSongAndShowsItsLyricsSheet() {
        // Position 3 is 1-based, so the lyrics sheet opened later must load lyrics_3.html.
        MusicDetailActivity.start(caller(), titles[2], urls[2], 3, false, true);
        MusicDetailActivity player = openNext(MusicDetailActivity.class);
        assertEquals(titles[2], player.getSupportActionBar().getTitle());
        assertEquals(urls[2], loadedUrl(player));
        assertTrue(((WebView) player.findViewById(R.id.webView)).getSettings().getJavaScriptEnabled());

        shadowOf(player).clickMenuItem(R.id.action_lyric);
        // Showing the sheet commits a fragment transaction on the main looper. It has to be idled
        // before the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        LyricsBottomSheetFragment sheet =
                (LyricsBottomSheetFragment) player.getSupportFragmentManager().getFragments().get(0);
        assertEquals("file:///android_asset/lyrics_3.html",
                shadowOf((WebView) sheet.getView()).getLastLoadedUrl());

        shadowOf(player).clickMenuItem(android.R.id.home);
        assertTrue(player.isFinishing());
    }
}
