/*
 * Bitmap helpers that mirror a drawable and scale a bitmap to fit a square bound.
 */
package ru.wz.android.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public class ImageUtils {

    public static BitmapDrawable flipDrawableHorizontally(BitmapDrawable drawable) {
        Matrix m = new Matrix();
        // A -1 x scale mirrors the image horizontally, and createBitmap with this matrix yields
        // the mirrored copy.
        m.preScale(-1, 1);
        Bitmap src = drawable.getBitmap();
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, false);
        dst.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return new BitmapDrawable(dst);
    }

    public static Drawable scaleImageForSize(Bitmap bmp, Integer imageWidth) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        float newWidth = (float) imageWidth / width;
        float newHeight = (float) imageWidth / height;

        // Takes the smaller ratio so both sides fit. For 200x100 with 50, the ratios are 0.25 and
        // 0.5, so 0.25 is used and the result is 50x25.
        if (newWidth <= newHeight) {
            newHeight = newWidth;
        } else {
            newWidth = newHeight;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(newWidth, newHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bmp, 0, 0, width, height, matrix, true);
        // The source is recycled when a new bitmap was made, so callers must not use bmp
        // afterwards.
        if (resizedBitmap != bmp) {
            bmp.recycle();
        }

        return new BitmapDrawable(resizedBitmap);
    }
}
