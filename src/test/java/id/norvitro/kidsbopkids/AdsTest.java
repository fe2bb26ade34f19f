/*
 * Checks the two ad helpers from outside. After setup, the main menu must hold exactly one AdView
 * in its banner container. A music list screen must create its interstitial only when it was
 * started with the flag. No ad loads in the test run, so the checks look at views and fields
 * rather than at shown ads.
 */
package id.norvitro.kidsbopkids;

import static id.norvitro.kidsbopkids.Screens.caller;
import static id.norvitro.kidsbopkids.Screens.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.norvitro.kidsbopkids.main.MainActivity;
import id.norvitro.kidsbopkids.musics.MusicListActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void screenPutsABannerIntoItsContainer() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout banner = (LinearLayout) menu.findViewById(R.id.container_banner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialIsAskedForOnlyWithTheFlag() {
        for (boolean flag : new boolean[] {true, false}) {
            MusicListActivity.start(caller(), flag);
            BaseActivity screen = openNext(MusicListActivity.class);
            // interstitialAd is assigned only in loadInterstitialAds, so a non-null value means
            // the screen asked for one.
            assertEquals(flag, screen.interstitialAd != null);
        }
    }
}
