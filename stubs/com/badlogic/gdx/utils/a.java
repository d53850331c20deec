// Engine stand-in: an array; b is its size, a(index) an item.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class a<T> {
    private final List<T> items;
    public final int b;

    public a(List<T> items) {
        this.items = new ArrayList<>(items);
        b = items.size();
    }

    public T a(int index) { return items.get(index); }
}
