/*
 * Reuses the whole page setup of the browser screen under its own class. Its start method never
 * puts the interstitial flag, which reads as false, so this screen never requests a full-screen
 * ad.
 */
package id.norvitro.kidsbopkids.biography;

import android.content.Context;
import android.content.Intent;

import id.norvitro.kidsbopkids.browser.BrowserActivity;

/**
 * Shows the biography page, a local HTML asset, the way the browser screen shows a web page.
 */
public class BiographyActivity extends BrowserActivity {

    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, BiographyActivity.class);
        starter.putExtra(ARG_TITLE, title);
        starter.putExtra(ARG_URL, url);
        context.startActivity(starter);
    }
}
