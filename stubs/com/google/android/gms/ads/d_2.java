// Ad-service stand-in: an ad size.
package com.google.android.gms.ads;

public class d_2 {
    /** The banner size. */
    public static final d_2 a = new d_2();
}
