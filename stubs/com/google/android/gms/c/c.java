// Play-services stand-in: a queued entry that is handed a task's result.
package com.google.android.gms.c;

interface c<TResult> {
    void a(a<TResult> result);
}
