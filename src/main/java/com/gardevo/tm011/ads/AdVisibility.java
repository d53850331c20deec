/*
 * Shows or hides an ad view that already sits in the activity's layout, found by its view id. The
 * public show() and hide() only post a task to a Handler bound to the looper of the thread that
 * built the object, so the view changes run on that thread. Each show also sends a fresh ad
 * request.
 */
package com.gardevo.tm011.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class AdVisibility {
    private final Activity activity;
    private AdView adView;
    private final int viewId;
    /**
     * Built with no looper argument, so the constructing thread must have a looper.
     */
    private final Handler handler = new Handler();
    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            showAd();
        }
    };
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hideAd();
        }
    };

    public AdVisibility(Activity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    private void showAd() {
        adView = activity.findViewById(viewId);
        adView.setVisibility(View.VISIBLE);
        adView.setEnabled(true);

        adView.loadAd(new AdRequest.Builder().build());
    }

    private void hideAd() {
        adView = activity.findViewById(viewId);
        adView.setVisibility(View.INVISIBLE);
        adView.setEnabled(false);
    }

    public void show() {
        handler.post(showTask);
    }

    public void hide() {
        handler.post(hideTask);
    }
}
