// Play-services stand-in: a message's unknown-field data.
package com.google.android.gms.b;

public class v implements Cloneable {
    @Override
    public v clone() {
        try {
            return (v) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
