// Stand-in for the GDT ad SDK: the size of a native express ad view, in px or the layout constants below.
package com.qq.e.ads.nativ;

import android.view.ViewGroup;

public class ADSize {
    public static final int FULL_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int AUTO_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
    final int width, height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
