/*
 * Builds a banner AdView in code, places it in the top-left corner of a given RelativeLayout, and
 * toggles it through tasks posted to a Handler on the constructing thread's looper. The object
 * owns the view from construction until destroy().
 */
package com.gardevo.tm011.ads;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class BannerAd {

    private AdView adView;
    private final RelativeLayout layout;
    private final Handler handler = new Handler();

    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            showAdNow();
        }
    };

    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hideAdNow();
        }
    };

    public BannerAd(Context context, RelativeLayout layout) {
        this.layout = layout;
        adView = new AdView(context);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
    }

    private void showAdNow() {
        // Each show sends a new ad request before the view becomes visible.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setVisibility(View.VISIBLE);
        adView.setEnabled(true);
    }

    private void hideAdNow() {
        // INVISIBLE rather than GONE, so the banner keeps its space in the layout.
        adView.setVisibility(View.INVISIBLE);
        adView.setEnabled(false);
    }

    /**
     * Call this only once, because adding the same view a second time fails while it already has a
     * parent. With WRAP_CONTENT on both sides and the two rules, the banner keeps its own size in
     * the top-left corner.
     */
    public void attach() {
        RelativeLayout.LayoutParams adParams =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT );
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layout.addView(adView, adParams);
    }

    public void show() {
        handler.post(showTask);
    }

    public void hide() {
        handler.post(hideTask);
    }

    public void destroy() {
        adView.destroy();
    }
}
