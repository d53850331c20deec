// Play-services stand-in: a message that carries unknown-field data.
package com.google.android.gms.b;

public class t {
    protected v ag;
}
