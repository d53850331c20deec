// Play-services stand-in: the result of a task.
package com.google.android.gms.c;

public class a<TResult> {
}
