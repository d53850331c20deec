// Engine stand-in: a texture atlas read from its .atlas text: each page's image and each region's
// name and bounds.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;
import java.util.Map;

public class m {
    private final Map<String, a> regions = new HashMap<>();

    public m(FileHandle packFile) {
        com.badlogic.gdx.graphics.m page = null;
        a region = null;
        for (String line : packFile.readString().split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                page = null;
            } else if (page == null) {
                page = new com.badlogic.gdx.graphics.m(packFile.sibling(line));
            } else if (line.indexOf(':') < 0) {
                region = new a(page);
                regions.putIfAbsent(line, region);
            } else if (region != null && line.startsWith("bounds:")) {
                String[] bounds = line.substring(7).split(",");
                region.x = Integer.parseInt(bounds[0].trim());
                region.y = Integer.parseInt(bounds[1].trim());
                region.width = Integer.parseInt(bounds[2].trim());
                region.height = Integer.parseInt(bounds[3].trim());
            }
        }
    }

    /** Finds a region by name, or null. */
    public a a(String name) { return regions.get(name); }

    /** An atlas region. */
    public static class a extends n {
        a(com.badlogic.gdx.graphics.m page) { super(page); }
    }
}
