/*
 * Holds c entries in a lazily created queue and drains them by passing one result to each,
 * removing each entry as it runs; the object in field a guards the queue and the draining flag.
 */
package com.google.android.gms.c;

import java.util.ArrayDeque;
import java.util.Queue;

class d<TResult> {
    private final Object a = new Object();
    private Queue<c<TResult>> b;
    private boolean c;

    d() {
    }

    /**
     * Queues an entry for the next drain.
     */
    public void a(c<TResult> entry) {
        synchronized (this.a) {
            if (this.b == null) {
                this.b = new ArrayDeque<>();
            }
            this.b.add(entry);
        }
    }

    public void a(a<TResult> result) {
        c<TResult> entry;
        synchronized (this.a) {
            // Returns if nothing was ever queued or another call is already draining; entries
            // added in the meantime are run by that ongoing loop with its result.
            if (this.b == null || this.c) {
                return;
            }
            this.c = true;
        }
        while (true) {
            synchronized (this.a) {
                entry = this.b.poll();
                if (entry == null) {
                    this.c = false;
                    return;
                }
            }
            entry.a(result);
        }
    }
}
