/*
 * Wraps a Google Mobile Ads interstitial so that closing an ad starts fetching the next one.
 * Showing the ad can be posted from any thread to the thread that built the wrapper.
 */
package com.gardevo.tm011.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Requests an ad at construction and again whenever the listener's onAdClosed() fires.
 */
public class InterstitialAd {

    /**
     * Public, and BubblesActivity calls show() on it directly without going through the posted
     * task.
     */
    public com.google.android.gms.ads.InterstitialAd interstitial;
    private final Handler handler = new Handler();
    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            interstitial.show();
        }
    };

    public InterstitialAd(Activity activity) {
        interstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });

        loadAd();
    }

    private void loadAd() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void show() {
        handler.post(showTask);
    }

    public boolean isLoaded() {
        return interstitial.isLoaded();
    }

}
