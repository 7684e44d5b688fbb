package ru.wz.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Each permission uses its own request code, so the activity's permission result callback can tell
 * the answers apart.
 */
public class PermissionCheck {
  public static final int REQUEST_PERMISSION_WRITE       = 6144;
  public static final int REQUEST_PERMISSION_READ        = 6145;
  public static final int REQUEST_PERMISSION_RECORD_AUDIO = 6146;
  private static final String TAG = "PermissionCheck";

  /**
   * Требует разрешение
   * @return HAVE_PERMISSIONS - имеется разрешение
   * @return PERMISSION_REQUESTED - разрешение отсутствует, но оно запрошено
   * @return NO_PERMISSIONS - разрешение отсутствует, но его нельзя  запросить
   */
  public static PermissionStatus checkWriteExternalStorage(Activity activity) {
    Log.v(TAG, "Request write permission from " + activity.getClass().getSimpleName());
    return checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_PERMISSION_WRITE, false);
  }

  /**
   * Требует разрешение
   * @return HAVE_PERMISSIONS - имеется разрешение
   * @return PERMISSION_REQUESTED - разрешение отсутствует, но оно запрошено
   * @return NO_PERMISSIONS - разрешение отсутствует, но его нельзя  запросить
   */
  public static PermissionStatus checkReadExternalStorage(Activity activity) {
    Log.v(TAG, "Request read permission from " + activity.getClass().getSimpleName());
    return checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_PERMISSION_READ, false);
  }

  /**
   * Требует разрешение
   * @return HAVE_PERMISSIONS - имеется разрешение
   * @return PERMISSION_REQUESTED - разрешение отсутствует, но оно запрошено
   * @return NO_PERMISSIONS - разрешение отсутствует, но его нельзя  запросить
   */
  public static PermissionStatus checkRecordAudio(Activity activity) {
    Log.v(TAG, "Request record audio permission from " + activity.getClass().getSimpleName());
    // Audio is requested even when the system asks for a rationale, so for a missing permission
    // this returns PERMISSION_REQUESTED and never NO_PERMISSIONS.
    return checkPermission(activity, Manifest.permission.RECORD_AUDIO, REQUEST_PERMISSION_RECORD_AUDIO, true);
  }

  private static PermissionStatus checkPermission(Activity activity, String manifestPermission, int requestCode, boolean forceRequestPermission) {
    int permission = ContextCompat.checkSelfPermission(activity, manifestPermission);
    if(PackageManager.PERMISSION_GRANTED == permission) {
      return PermissionStatus.HAVE_PERMISSIONS;
    }
    else {
      boolean showRationale = false;
      // Before API 23 there is no runtime rationale, so showRationale stays false and a missing
      // permission is always requested.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        showRationale = activity.shouldShowRequestPermissionRationale(manifestPermission);
      }
      // The request is made when no rationale is due, which includes the very first ask. When a
      // rationale is due and the request is not forced, nothing is requested and the caller has to
      // explain first.
      if (!showRationale || forceRequestPermission) {
        ActivityCompat.requestPermissions(activity, new String[]{manifestPermission}, requestCode);
        // The request only starts here. The user's answer arrives later in the activity's result
        // callback with requestCode.
        return PermissionStatus.PERMISSION_REQUESTED;
      }

      return PermissionStatus.NO_PERMISSIONS;
    }
  }

  public enum PermissionStatus {
    HAVE_PERMISSIONS, // имеется разрешение
    PERMISSION_REQUESTED, // разрешение отсутствует, но оно запрошено
    NO_PERMISSIONS, // разрешение отсутствует, но его нельзя запросить
  }
}
