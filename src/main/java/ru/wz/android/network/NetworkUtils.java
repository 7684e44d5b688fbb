/*
 * Static helpers that build URL query text and check connectivity through the application context.
 */
package ru.wz.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ru.wz.android.app.WZApplication;

public class NetworkUtils {

    public static String silentEncode(String plainText) {
        try {
            // Form encoding: a space becomes "+" and non-ASCII characters become UTF-8 percent
            // escapes. Java requires UTF-8 support, so the fallback that returns plainText
            // unchanged does not run in practice.
            return URLEncoder.encode(plainText, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return plainText;
        }
    }

    public static String buildUrlParam(String nameValuePair, String value) {
        StringBuilder stringBuilder = new StringBuilder();
        // Neither part is encoded here; for example ("page", "2") gives "&page=2".
        stringBuilder.append("&").append(nameValuePair).append("=").append(value);
        return stringBuilder.toString();
    }

    public static boolean isConnected(){
        ConnectivityManager connectivityManager =
                (ConnectivityManager) WZApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network; otherwise the result is that network's connected
        // state.
        return  (info != null && info.isConnected());
    }
}
