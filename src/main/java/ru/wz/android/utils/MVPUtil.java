/*
 * Builds a state key from an object's class name and logs the milliseconds elapsed between calls.
 */
package ru.wz.android.utils;

import android.util.Log;

public class MVPUtil {

    private static final String STATE = "_STATE_";

    public static String stateTagForClass(Object obj) {
        return obj.getClass().getName() + STATE;
    }

    /**
     * Starts at zero, so the first delta equals the current epoch time.
     */
    private static long time;
    public static void logFromLastEvent(Object o) {
        long now = System.currentTimeMillis();
        long delta = now - time;
        time = System.currentTimeMillis();

        Log.i(o.getClass().getSimpleName(), "since last time="+delta);
    }
}
