// Ad-service stand-in: the banner view. It is a real View; it counts the ad requests it gets and
// shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public int requests;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { }

    public void setAdSize(AdSize adSize) { }

    public void loadAd(AdRequest request) { requests++; }

    /** Release the view; this stand-in loads nothing, so there is nothing to release. */
    public void destroy() { }
}
