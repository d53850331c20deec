/*
 * Drives the activity's banner and interstitial calls through a running game and checks the
 * visibility, enabled state, request counts and show counts they leave. It also checks the stored
 * ad counter that decides when an interstitial appears.
 */
package com.gardevo.tm011.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gardevo.tm011.ads.AdVisibility;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The frames let queued work on the main looper run before the caller asserts.
     */
    static void maybeShowInterstitial(GameDriver d, int times) {
        for (int i = 0; i < times; i++) d.activity.maybeShowInterstitial();
        GameDriver.frames(20);
    }

    @Test
    public void bannerShowsAndHidesAndTheInterstitialShowsOnEveryThirdCall() {
        GameDriver d = new GameDriver();
        AdView banner = (AdView) d.layout.getChildAt(1);
        // Read before hiding so that the check below sees exactly one new request, made by
        // showBanner.
        int requests = banner.requests;
        d.activity.hideBanner();
        GameDriver.frames(20);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertFalse(banner.isEnabled());
        d.activity.showBanner();
        GameDriver.frames(20);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isEnabled());
        assertEquals(requests + 1, banner.requests);

        InterstitialAd interstitial = d.activity.interstitialAd.interstitial;
        // Starting from the counter's default of 1, the third call shows the interstitial, resets
        // the counter to 0 and leaves a freshly loaded ad.
        maybeShowInterstitial(d, 3);
        assertEquals(1, interstitial.shown);
        assertEquals(0, GamePrefs.getAdCounter());
        assertTrue(interstitial.isLoaded());
        // From 0 it takes four calls to show again: three leave the show count at 1 and the next
        // one makes it 2.
        maybeShowInterstitial(d, 3);
        assertEquals(1, interstitial.shown);
        maybeShowInterstitial(d, 1);
        assertEquals(2, interstitial.shown);

        AdView view = new AdView(d.activity);
        view.setId(7);
        d.layout.addView(view);
        // AdVisibility finds its view by id, so the view must be added to the layout before it is
        // built.
        AdVisibility visibility = new AdVisibility(d.activity, 7);
        visibility.hide();
        GameDriver.frames(20);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertFalse(view.isEnabled());
        visibility.show();
        GameDriver.frames(20);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1, view.requests);
    }

    @Test
    public void theCounterKeepsRisingWhileNoInterstitialIsLoaded() {
        GameDriver d = new GameDriver();
        InterstitialAd unloaded = new InterstitialAd(d.activity);
        d.activity.interstitialAd.interstitial = unloaded;
        maybeShowInterstitial(d, 5);
        // With an ad that never loads, nothing is shown and every call raises the counter: 1 plus
        // 5 calls gives 6.
        assertEquals(6, GamePrefs.getAdCounter());
        assertEquals(0, unloaded.shown);
    }
}
