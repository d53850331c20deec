/*
 * Android entry point that hosts the libGDX game view inside a RelativeLayout, lays a banner ad
 * over it and keeps an interstitial loading. GamePrefs is initialised and given this activity
 * before the game object is built. The ad methods wrap their work in runOnUiThread, so they can be
 * called from the libGDX render thread.
 */
package com.gardevo.tm011.bubbles;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.gardevo.tm011.ads.BannerAd;
import com.gardevo.tm011.ads.InterstitialAd;
import com.gardevo.tm011.bubbles.core2.Assets;

public class BubblesActivity extends AndroidApplication {

    BannerAd bannerAd;
    InterstitialAd interstitialAd;

    public void showBanner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd.show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration gdxConfig = new AndroidApplicationConfiguration();
        gdxConfig.useAccelerometer = false;
        gdxConfig.useCompass = false;
        gdxConfig.useWakelock = true;

        GamePrefs.init(getApplicationContext());
        GamePrefs.setActivity(this);

        final RelativeLayout layout = new RelativeLayout(this);
        // Window features must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // The game view is the first child, so the banner added later is drawn above it.
        layout.addView(initializeForView(new BubblesGame(this), gdxConfig));

        bannerAd = new BannerAd(this, layout);
        bannerAd.attach();

        setContentView(layout);

        interstitialAd = new InterstitialAd(this);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy() tears down the activity.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void hideBanner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd.hide();
            }
        });
    }

    public void maybeShowInterstitial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The counter reads 1 when nothing is stored. The calls then go 1 to 2, then 2 to
                // 3, and at 3 the ad shows if it is loaded and the counter resets to 0, so after
                // that every fourth call shows one. While no ad is loaded the counter keeps
                // rising, and the first call after one loads shows it.
                if (interstitialAd.isLoaded() && GamePrefs.getAdCounter() > 2) {
                    GamePrefs.setAdCounter(0);
                    interstitialAd.interstitial.show();
                } else {
                    GamePrefs.setAdCounter(GamePrefs.getAdCounter() + 1);
                }
            }
        });
    }

    /**
     * Called when a level is left for the menu; may show an interstitial.
     */
    public void onExitToMenu() {
        maybeShowInterstitial();
    }

    public void stopMusic() {
        Assets.musicTrack.stop();
    }

    /**
     * Plays the music again, only when music is on.
     */
    public void playMusic() {
        if (GamePrefs.isMusic()) {
            Assets.musicTrack.play();
        }
    }

}
