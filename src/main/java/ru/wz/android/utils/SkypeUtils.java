package ru.wz.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class SkypeUtils {

  /**
   * Pops up skype if it is actually installed
   *
   * @param ctx
   * @param skypeName
   * @return true if skype is opened
   */
  public static boolean initiateSkypeUri(Context ctx, String skypeName)   {

    // Returns false instead of firing the skype: URI when the client is not installed.
    if (!isSkypeClientInstalled(ctx)) {
      return false;
    }

    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("skype:" + skypeName + "?chat"));
    // NEW_TASK lets ctx be an application or service context rather than an Activity.
    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ctx.startActivity(myIntent);
    return true;
  }

  /**
   * Determines whether the Skype Client is installed.
   *
   * @param ctx
   * @return true if skype ins installed
   */
  public static boolean isSkypeClientInstalled(Context ctx) {
    PackageManager myPackageMgr = ctx.getPackageManager();
    try {
      // Only the lookup's outcome matters: NameNotFoundException means the client is not
      // installed.
      myPackageMgr.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);
    }
    catch (PackageManager.NameNotFoundException e) {
      return (false);
    }
    return (true);
  }
}
