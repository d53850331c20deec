// Engine stand-in: the asset manager. It loads what was queued when told to finish, and refuses
// what it never loaded. Bitmap fonts are the only type the game queues.
package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.c;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e {
    private final Map<String, Class<?>> queuedTypes = new LinkedHashMap<>();
    private final Map<String, com.badlogic.gdx.a.a.c.a> queuedParams = new HashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public void a(String path, Class<?> type, com.badlogic.gdx.a.a.c.a params) {
        queuedTypes.put(path, type);
        queuedParams.put(path, params);
    }

    public void b(String path, Class<?> type) {
        a(path, type, null);
    }

    /** Finishes loading everything queued. */
    public void b() {
        for (Map.Entry<String, Class<?>> entry : queuedTypes.entrySet()) {
            String path = entry.getKey();
            // This stub loads only type c and throws for any other queued type, whereas libGDX's
            // asset manager has built-in loaders for textures, sounds, music and more.
            if (entry.getValue() != c.class) {
                throw new RuntimeException("No loader for type: " + entry.getValue().getSimpleName());
            }
            com.badlogic.gdx.a.a.c.a params = queuedParams.get(path);
            loaded.put(path, new c(Gdx.files.internal(path), params != null && params.b));
        }
        queuedTypes.clear();
        queuedParams.clear();
    }

    public <T> T a(String path, Class<T> type) {
        return type.cast(a(path));
    }

    @SuppressWarnings("unchecked")
    public <T> T a(String path) {
        Object asset = loaded.get(path);
        if (asset == null) throw new RuntimeException("Asset not loaded: " + path);
        return (T) asset;
    }
}
