// Ad-service stand-in: an interstitial ad. A request loads one at once; showing it spends it, and
// with no one there to close it, it closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class g {
    private a_2 listener;
    private boolean loaded;
    public int shown;

    public g(Context context) { }

    /** Ad unit id. */
    public void a(String adUnitId) { }

    public void a(a_2 listener) { this.listener = listener; }

    /** Load an ad. */
    public void a(c_2 request) { loaded = true; }

    public boolean a() { return loaded; }

    /** Show. */
    public void b() {
        if (!loaded) return;
        loaded = false;
        shown++;
        if (listener != null) listener.c();
    }
}
