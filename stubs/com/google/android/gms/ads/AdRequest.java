// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * An ad request. There is no ad network to reach, so every request ends in failure, told to the
 * listener on the main thread as the SDK does.
 */
public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /**
     * The SDK's AdRequest has no such method; here InterstitialAd hands its listener over for a
     * fixed failure.
     */
    void send(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper())
                    .post(() -> listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR));
        }
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
