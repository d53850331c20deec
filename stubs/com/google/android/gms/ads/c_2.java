// Ad-service stand-in: an ad request and its builder.
package com.google.android.gms.ads;

public class c_2 {
    public static class a {
        /** Build. */
        public c_2 a() { return new c_2(); }
    }
}
