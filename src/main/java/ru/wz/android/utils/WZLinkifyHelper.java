/*
 * Makes web URLs in a TextView clickable and handles each click itself. A matching link outside
 * the two listed domains is wrapped into a redirect URL. The live or test base is chosen by
 * ConfigConsts.isLive(), and the result is opened with an ACTION_VIEW intent.
 */
package ru.wz.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.widget.TextView;

import java.util.regex.Matcher;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import ru.wz.android.app.consts.ConfigConsts;

public class WZLinkifyHelper {
  private static final String TAG = "WZLinkifyHelper";
  private static String TEST_WORKZILLA_URL = "https://client.test.service.example/away?url=";
  private static String WORKZILLA_URL = "https://client.service.example/away?url=";

  public static BetterLinkMovementMethod setWebLinksWithNotice(TextView textView) {
    BetterLinkMovementMethod betterLinkMovementMethod = BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, textView)
      .setOnLinkClickListener(new BetterLinkMovementMethod.OnLinkClickListener() {
        @Override
        public boolean onClick(TextView textView, String url) {
          Matcher matcher = Patterns.WEB_URL.matcher(url);
          // Links that fail the WEB_URL match or contain either domain return false, so the
          // library's default handling applies to them.
          if (matcher.find() && !url.contains("service.example") && !url.contains("service-ru.example")) {
            String newUrl;
            if (ConfigConsts.isLive()) {
              // The original URL is appended URL-encoded after the url= prefix.
              newUrl = WORKZILLA_URL + Uri.encode(url);
            } else {
              newUrl = TEST_WORKZILLA_URL + Uri.encode(url);
            }

            // Open the link only if some app can handle it.
            Context context = textView.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(newUrl));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
              context.startActivity(intent);
            } else {
              Log.e(TAG, "No Intent available to open URL: " + newUrl);
            }
            // The click counts as handled even when no app could open the link and only an error
            // was logged.
            return true;
          }
          return false;
        }
      });
    return betterLinkMovementMethod;
  }
}
