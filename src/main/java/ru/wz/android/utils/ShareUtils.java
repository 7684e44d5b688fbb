package ru.wz.android.utils;

import android.content.Context;

import ru.wz.android.utils.extensions.byClass.ContextKt;

/**
 * The system "share" window, for Java callers and older code; see the Context extensions.
 */
public class ShareUtils {

    public static void shareText(Context context, String text) {
        ContextKt.shareText(context, text);
    }

    public static void shareFileImage(Context context, String imagePath, String name) {
        ContextKt.shareFileImage(context, imagePath, name);
    }
}
