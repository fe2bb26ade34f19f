/*
 * Gives every screen two ad helpers. One adds a smart banner to a layout the subclass passes in
 * and requests an ad for it. The other requests a full-screen ad that shows itself as soon as it
 * loads. Subclasses call both from onCreate after setContentView, because the banner container has
 * to exist by then.
 */
package id.norvitro.kidsbopkids;

import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of every screen: puts a banner ad at the bottom and shows interstitial ads.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until loadInterstitialAds runs, and each call to that method replaces it with a
     * new ad. The tests read it to tell whether that method was called.
     */
    protected InterstitialAd interstitialAd;

    /**
     * Adds a banner ad view to the given container and requests an ad for it.
     */
    protected void loadStickyBottomAds(LinearLayout layout) {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests an interstitial ad and shows it as soon as it has loaded.
     */
    protected void loadInterstitialAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Calling show() from the listener means it runs only once an ad has actually
                // arrived. If no load ever succeeds, nothing is shown.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
