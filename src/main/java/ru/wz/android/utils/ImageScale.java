/*
 * Decodes an image file at a power-of-two reduction chosen so that the result stays at least the
 * requested size. A bounds-only pass reads the dimensions, calculateInSampleSize picks the factor,
 * and a second pass decodes the pixels.
 */
package ru.wz.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public class ImageScale {
    static final String TAG = ImageScale.class.getSimpleName();

    public static Bitmap loadPreScaledBitmap(String source, int requestWidth, int requestHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        // Вычисляем inSampleSize
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        options.inSampleSize = calculateInSampleSize(options, requestWidth, requestHeight);
        // Must be reset, or the second decode would again return only the bounds.
        options.inJustDecodeBounds = false;

        Log.v(TAG, source + ":\nfrom " + options.outWidth + "x" + options.outHeight + " to " + options.outWidth / options.inSampleSize + "x" + options.outHeight / options.inSampleSize);

        return BitmapFactory.decodeFile(source, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Реальные размеры изображения
        final int bigHeight = options.outHeight;
        final int bigWidth = options.outWidth;
        int inSampleSize = 1;

        if (bigHeight > reqHeight || bigWidth > reqWidth) {

            final int halfHeight = bigHeight / 2;
            final int halfWidth = bigWidth / 2;

            // Вычисляет наибольший inSampleSize, который будет кратным двум
            // и оставит полученные размеры больше, чем требуемые
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

}
