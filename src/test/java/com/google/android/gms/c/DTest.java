package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class DTest {

    @Test
    public void drainsItsQueueOnceWithOneCallerAtATime() throws Exception {
        d<String> results = new d<>();
        a<String> result = new a<>();
        results.a(result);

        Queue<c<String>> queue = new ArrayDeque<>();
        Field field = d.class.getDeclaredField("b");
        field.setAccessible(true);
        field.set(results, queue);
        List<String> got = new ArrayList<>();
        queue.add(r -> {
            queue.add(late -> got.add("C"));
            results.a(r);
            got.add("A");
        });
        queue.add(r -> got.add(r == result ? "B" : "?"));
        results.a(result);
        assertEquals("[A, B, C]", got.toString());
        assertTrue(queue.isEmpty());
        results.a(result);
        assertEquals(3, got.size());
    }
}
