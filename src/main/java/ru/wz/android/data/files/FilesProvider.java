/*
 * Handles local files: it writes an avatar bitmap to a timestamped temporary JPEG, checks for and
 * deletes that file, copies and deletes files, asks the media scanner to index copied images, and
 * checks sizes against a shared limit. The avatar methods share tempAvatarNumber, so deleteAvatar
 * and isAvatarChanged refer to the file of the most recent saveAvatar call.
 */
package ru.wz.android.data.files;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.util.Log;

import jakarta.inject.Singleton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Date;

import ru.wz.android.app.WZApplication;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.utils.extensions.byClass.FileKt;
import ru.wz.android.utils.extensions.byClass.StringKt;

@Singleton
public class FilesProvider {

  static final String TAG = FilesProvider.class.getSimpleName();

  /**
   * Suffix for the temporary avatar name, which stays 0 until the first saveAvatar call, so the
   * path then ends in .temporary_avatar0.jpg.
   */
  private long tempAvatarNumber = 0;

  NetworkProvider networkProvider;

  SessionProvider sessionProvider;

  NetworkConfiguration networkConfiguration;

  ITaskPool taskPool;

  protected DeviceInfoProvider deviceInfoProvider;

  protected AuthInfoProvider authInfoProvider;

  private static final long DEFAULT_MAX_FILE_SIZE = 10000000L;

  /**
   * Public and non-final, so other code can change the limit that isFileSizeInBounds applies to
   * every caller.
   */
  public static long MAX_FILE_SIZE = DEFAULT_MAX_FILE_SIZE;

  private static final String TEMP_AVATAR_FILENAME = ".temporary_avatar%d.jpg";

  public FilesProvider(NetworkProvider networkProvider, SessionProvider sessionProvider, NetworkConfiguration networkConfiguration, ITaskPool taskPool,DeviceInfoProvider deviceInfoProvider,AuthInfoProvider authInfoProvider) {
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.networkConfiguration = networkConfiguration;
    this.taskPool = taskPool;
    this.deviceInfoProvider = deviceInfoProvider;
    this.authInfoProvider = authInfoProvider;
  }

  public String saveAvatar(Bitmap avatar) {
    OutputStream outputStream = null;
    // Stamps the current time in milliseconds so each save writes a new file name, and later path
    // lookups see this same name.
    tempAvatarNumber = new Date().getTime();
    try {
      String filePath = getAvatarFilePath();
      Log.v(TAG, "Save avatar to " + filePath);
      outputStream = new FileOutputStream(filePath);
      // Encodes as JPEG at quality 80; the stream is still closed in finally even though the path
      // is returned here.
      avatar.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
      return filePath;
    } catch (FileNotFoundException err) {
      err.printStackTrace();
    } finally {
      try {
        if(outputStream != null) outputStream.close();
      } catch (IOException err) {
        err.printStackTrace();
      }
    }
    // Reached only when the file could not be opened, so callers get null instead of a path.
    return null;
  }

  public void deleteAvatar(){
    File avatarFile = new File(getAvatarFilePath());
    // Only the file for the latest stamp is targeted, so avatars saved under earlier stamps stay
    // in place.
    if(avatarFile.exists()) avatarFile.delete();
  }

  public boolean isAvatarChanged() {
    return new File(getAvatarFilePath()).exists();
  }

  public String getAvatarFilePath() {
    return FileUtils.getTempFolder() + File.separator + String.format(TEMP_AVATAR_FILENAME, tempAvatarNumber);
  }

  public void copyFile(File srcFile, File destFile) throws IOException {
    Log.v(TAG, "Copy file from " + srcFile.getAbsolutePath() + " to " + destFile.getAbsolutePath());
    try (FileInputStream fis = new FileInputStream(srcFile);
         FileOutputStream fos = new FileOutputStream(destFile)) {
      FileChannel src = fis.getChannel();
      FileChannel dest = fos.getChannel();
      long count = 0;
      long size = src.size();
      src.transferTo(count, size, dest);
    }
    // Runs after both streams have closed, so the media scanner sees the finished file.
    if (StringKt.isImageFile(destFile.getName())) {
      rescanImageFile(destFile.getAbsolutePath());
    }
  }

  public void deleteLocalFile(String filePath) {
    Log.v(TAG, "Delete file: " + filePath);
    File file = new File(filePath);
    if (file.exists()) file.delete();
  }

  static public void rescanImageFile(String imagePath) {
    // The MIME types and callback are null, so the scanner infers the type from the extension and
    // the caller is not told when scanning finishes.
    MediaScannerConnection.scanFile(
        WZApplication.getAppContext(),
        new String[]{imagePath},
            /* mimeTypes */
        null,
            /* callback */
        null
    );
  }

  public static boolean isFileSizeInBounds(long size) {
     // The bound is inclusive: with the default limit, 10000000 passes and 10000001 fails.
     return size <= MAX_FILE_SIZE;
  }

  public void deleteFolder(File folder){
    FileKt.recursiveDelete(folder);
  }
}
