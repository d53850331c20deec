/*
 * Static helpers that hash and compare arrays with null and empty arrays counted as the same, plus
 * one that copies a field between two t instances. The Object[] and byte[][] hash and equality
 * methods both skip null elements. Arrays that differ only by nulls therefore hash alike and
 * compare equal, which keeps hashing consistent with equality. The class also holds UTF-8 and
 * ISO-8859-1 charsets and a plain Object constant.
 */
package com.google.android.gms.b;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class x {
    protected static final Charset a = Charset.forName("UTF-8");
    protected static final Charset b = Charset.forName("ISO-8859-1");
    public static final Object c = new Object();

    public static int a(Object[] array) {
        int length = array == null ? 0 : array.length;
        int hash = 0;
        for (int i = 0; i < length; i++) {
            Object element = array[i];
            if (element != null) {
                // Unlike Arrays.hashCode, the hash starts at 0 and null entries add nothing, so
                // [null, x] and [x] both hash to x.hashCode(); int overflow just wraps.
                hash = (hash * 31) + element.hashCode();
            }
        }
        return hash;
    }

    public static int a(byte[][] array) {
        int length = array == null ? 0 : array.length;
        int hash = 0;
        for (int i = 0; i < length; i++) {
            byte[] element = array[i];
            if (element != null) {
                hash = (hash * 31) + Arrays.hashCode(element);
            }
        }
        return hash;
    }

    public static int a(int[] values) {
        // The explicit empty check matters: Arrays.hashCode of an empty array is 1 while null
        // gives 0, so without it null and empty would hash differently.
        return (values == null || values.length == 0) ? 0 : Arrays.hashCode(values);
    }

    public static int a(long[] values) {
        return (values == null || values.length == 0) ? 0 : Arrays.hashCode(values);
    }

    public static void a(t source, t target) {
        if (source.ag != null) {
            // Copies only when the source has a value, so a null source field leaves the target's
            // existing value in place; the clone result is cast back to v.
            target.ag = (v) source.ag.clone();
        }
    }

    public static boolean a(int[] first, int[] second) {
        // Null and empty count as equal to each other; otherwise Arrays.equals decides, and it
        // returns false for a non-empty array against null.
        return (first == null || first.length == 0) ? second == null || second.length == 0 : Arrays.equals(first, second);
    }

    public static boolean a(long[] first, long[] second) {
        return (first == null || first.length == 0) ? second == null || second.length == 0 : Arrays.equals(first, second);
    }

    public static boolean a(Object[] first, Object[] second) {
        int secondLength;
        int firstDone;
        int firstLength = first == null ? 0 : first.length;
        if (second == null) {
            secondLength = 0;
        } else {
            secondLength = second.length;
        }
        int firstIndex = 0;
        int secondIndex = 0;
        while (true) {
            // null entries are skipped on both sides
            while (firstIndex < firstLength && first[firstIndex] == null) {
                firstIndex++;
            }
            while (secondIndex < secondLength && second[secondIndex] == null) {
                secondIndex++;
            }
            if (firstIndex >= firstLength) {
                firstDone = 1;
            } else {
                firstDone = 0;
            }
            int secondDone = secondIndex >= secondLength ? 1 : 0;
            // If both sides run out together, every non-null element matched in order, e.g. [a,
            // null, b] equals [null, a, b]. If one side runs out first, the other still has
            // non-null elements, so the arrays are unequal.
            if (firstDone != 0 && secondDone != 0) {
                return true;
            }
            if (firstDone != secondDone) {
                return false;
            }
            if (!first[firstIndex].equals(second[secondIndex])) {
                return false;
            }
            firstIndex++;
            secondIndex++;
        }
    }

    public static boolean a(byte[][] first, byte[][] second) {
        int secondLength;
        int firstDone;
        int firstLength = first == null ? 0 : first.length;
        if (second == null) {
            secondLength = 0;
        } else {
            secondLength = second.length;
        }
        int firstIndex = 0;
        int secondIndex = 0;
        while (true) {
            // null entries are skipped on both sides
            while (firstIndex < firstLength && first[firstIndex] == null) {
                firstIndex++;
            }
            while (secondIndex < secondLength && second[secondIndex] == null) {
                secondIndex++;
            }
            if (firstIndex >= firstLength) {
                firstDone = 1;
            } else {
                firstDone = 0;
            }
            int secondDone = secondIndex >= secondLength ? 1 : 0;
            if (firstDone != 0 && secondDone != 0) {
                return true;
            }
            if (firstDone != secondDone) {
                return false;
            }
            // Element arrays are compared by content, matching the Arrays.hashCode used by the
            // byte[][] hash.
            if (!Arrays.equals(first[firstIndex], second[secondIndex])) {
                return false;
            }
            firstIndex++;
            secondIndex++;
        }
    }
}
