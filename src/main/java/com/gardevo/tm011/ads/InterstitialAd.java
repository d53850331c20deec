package com.gardevo.tm011.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

/**
 * Requests an ad at construction and again whenever the listener's c() fires.
 */
public class InterstitialAd {

    public g interstitial;
    private final Handler handler = new Handler();
    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            interstitial.b();
        }
    };

    /**
     * Construct on the UI thread; the Handler used by show() binds to this thread's looper.
     */
    public InterstitialAd(Activity activity) {
        interstitial = new g(activity);
        interstitial.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitial.a(new a_2() {
            @Override
            public void c() {
                loadAd();
            }
        });

        loadAd();
    }

    private void loadAd() {
        c_2 adRequest = new c_2.a().a();
        interstitial.a(adRequest);
    }

    public void show() {
        handler.post(showTask);
    }

    public boolean isLoaded() {
        return interstitial.a();
    }

}
