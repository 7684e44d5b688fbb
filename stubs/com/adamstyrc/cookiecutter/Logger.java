// Stand-in for the cookie-cutter library's logger.
package com.adamstyrc.cookiecutter;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("CookieCutter", message);
    }
}
