// Ad-service stand-in: an ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
}
