/*
 * Supports a two-pass decode of a downloaded image. getImageSize reads the image's dimensions and
 * getImageViewSize picks the target size. calculateInSampleSize turns the two into a BitmapFactory
 * sample size.
 */
package com.braranor.elder.advertisement.splashAd.splashUtils;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Image sizes for decoding a downloaded image no larger than its view needs.
 */
public class ImageUtils {
    public static class ImageSize {
        public int width;
        public int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Reads only the bounds; the stream is marked first so the caller can reset it. */
    public static ImageSize getImageSize(InputStream is) {
        // A read limit of Integer.MAX_VALUE keeps the mark valid however far the bounds pass
        // reads; a stream without mark support can't be rewound, so the caller must open it again.
        if (is.markSupported()) is.mark(Integer.MAX_VALUE);
        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
        // returned.
        BitmapFactory.decodeStream(is, null, ops);
        return new ImageSize(ops.outWidth, ops.outHeight);
    }

    /** The view's size, else its layout size, else the screen's. */
    public static ImageSize getImageViewSize(ImageView view) {
        android.util.DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A width of 0 (not laid out yet) or a negative layout width such as MATCH_PARENT or
        // WRAP_CONTENT falls through to the screen width; the height follows the same chain.
        int w = view.getWidth() > 0 ? view.getWidth() : lp != null && lp.width > 0 ? lp.width : dm.widthPixels;
        int h = view.getHeight() > 0 ? view.getHeight() : lp != null && lp.height > 0 ? lp.height : dm.heightPixels;
        return new ImageSize(w, h);
    }

    /** The largest power of two that keeps the decoded image at least as large as the view. */
    public static int calculateInSampleSize(ImageSize actual, ImageSize target) {
        // Example: a 4000x3000 image for a 1000x700 view halves to 2000x1500 and then 1000x750,
        // both still covering the view, but 500x375 doesn't, so the result is 4; a zero or
        // negative target returns 1.
        int size = 1;
        while (target.width > 0 && target.height > 0
                && actual.width / (size * 2) >= target.width && actual.height / (size * 2) >= target.height) {
            size *= 2;
        }
        return size;
    }
}
