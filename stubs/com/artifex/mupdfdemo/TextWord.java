/* Small replacement for MuPDF's TextWord (its native library cannot be had here): one word of a page's text,
   its box and its characters' boxes in page coordinates (points, origin top-left, y down), found by iText's parser. */
package com.artifex.mupdfdemo;

import android.graphics.RectF;
import java.util.ArrayList;

public class TextWord extends RectF {
    public String w = "";
    public final ArrayList<RectF> chars = new ArrayList<>();

    void add(String c, RectF box) {
        if (chars.isEmpty()) set(box); else union(box);
        w += c;
        for (int i = 0; i < c.length(); i++) chars.add(box);
    }
}
