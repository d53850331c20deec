// Engine stand-in: a bitmap font. It opens its .fnt and page image; it draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c {
    private static final Pattern PAGE = Pattern.compile("page id=\\d+ file=\"([^\"]+)\"");

    public c(FileHandle fontFile, FileHandle imageFile, boolean flip) {
        fontFile.readBytes();
        new com.badlogic.gdx.graphics.m(imageFile);
    }

    /** The page image named in the .fnt, beside it. */
    public c(FileHandle fontFile, boolean flip) {
        Matcher page = PAGE.matcher(fontFile.readString());
        if (!page.find()) throw new RuntimeException("Invalid font file: " + fontFile.path());
        new com.badlogic.gdx.graphics.m(fontFile.sibling(page.group(1)));
    }

    /**
     * Throws outside begin and end even for empty text, where libGDX draws no glyph and so would
     * not throw.
     */
    public void a(l batch, String text, float x, float y) { batch.draw(text); }

    public void a(l batch, String text, float x, float y, float width, int align, boolean wrap) {
        batch.draw(text);
    }
}
