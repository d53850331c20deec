/*
 * Registers c lambdas on d, the first of which calls d again while it runs, and expects them in
 * the order A, B, C, with a second a(result) running none of them again.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DTest {

    @Test
    public void drainsItsQueueOnceWithOneCallerAtATime() {
        d<String> results = new d<>();
        a<String> result = new a<>();
        results.a(result);

        List<String> got = new ArrayList<>();
        results.a((c<String>) r -> {
            results.a((c<String>) late -> got.add("C"));
            results.a(r);
            got.add("A");
        });
        results.a((c<String>) r -> got.add(r == result ? "B" : "?"));
        results.a(result);
        assertEquals("[A, B, C]", got.toString());
        results.a(result);
        assertEquals(3, got.size());
    }
}
