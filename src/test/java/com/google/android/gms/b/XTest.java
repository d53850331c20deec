/*
 * Tests the null handling of x's static a overloads. Hashing and equality treat a null array like
 * an empty one and skip null elements, while int and long arrays must hash as java.util.Arrays
 * does. Copying between two t objects must give the target its own ag, or none while the source
 * has none.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class XTest {

    @Test
    public void hashesMatchWhereNullAndEmptyArraysAndNullElementsDo() {
        assertEquals(0, x.a((Object[]) null));
        assertEquals(x.a(new Object[] {"a"}), x.a(new Object[] {null, "a", null}));
        assertEquals(x.a(new byte[][] {{1, 2}}), x.a(new byte[][] {null, {1, 2}}));
        assertEquals(0, x.a((byte[][]) null));
        assertEquals(0, x.a((int[]) null) + x.a(new int[0]) + x.a((long[]) null) + x.a(new long[0]));
        assertEquals(Arrays.hashCode(new int[] {1, 2}), x.a(new int[] {1, 2}));
        assertEquals(Arrays.hashCode(new long[] {1, 2}), x.a(new long[] {1, 2}));
    }

    @Test
    public void equalityMatchesNullWithEmptyAndSkipsNullElements() {
        assertTrue(x.a((int[]) null, new int[0]));
        assertFalse(x.a(new int[0], new int[] {1}));
        assertFalse(x.a(new int[] {1}, null));
        assertTrue(x.a(new long[] {1}, new long[] {1}));
        assertFalse(x.a((long[]) null, new long[] {1}));
        // {"a", null, "b"} must equal {"a", "b"}, so nulls are skipped on both sides rather than
        // compared by position.
        assertTrue(x.a(new Object[] {"a", null, "b"}, new Object[] {"a", "b"}));
        // A null array equals one holding only null, since both count as empty once nulls are
        // skipped.
        assertTrue(x.a((Object[]) null, new Object[] {null}));
        assertFalse(x.a(new Object[] {"a"}, new Object[] {"a", "b"}));
        assertFalse(x.a(new Object[] {"a"}, new Object[] {"b"}));
        assertTrue(x.a(new byte[][] {{1}}, new byte[][] {null, {1}}));
        assertFalse(x.a(new byte[][] {{1}}, new byte[][] {{2}}));
    }

    @Test
    public void unknownFieldDataIsCopiedAsAClone() {
        t source = new t(), target = new t();
        x.a(source, target);
        assertNull(target.ag);
        source.ag = new v();
        x.a(source, target);
        assertNotNull(target.ag);
        assertNotSame(source.ag, target.ag);
    }
}
