/*
 * Supplies device details for requests. getDeviceId first tries an id stored in the file named by
 * DEV_ID_FILENAME under FileUtils.getParentFolder(). When that read gives null or an empty string,
 * it derives a name-based UUID from the Settings.Secure ANDROID_ID. The result is cached in the
 * instance, so later calls skip both reads. The other getters read Build fields or return fixed
 * strings.
 */
package ru.wz.android.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.wz.android.app.WZApplication;
import ru.wz.android.utils.FileUtils;

@Singleton
public class DeviceInfoProvider {

    private static final String DEV_ID_FILENAME = ".dev_id";
    static final String TAG = "DeviceInfoProvider";

    /**
     * Cache for getDeviceId; it stays null until the first call. An instance made with the
     * no-argument constructor keeps its own cache.
     */
    private String deviceId;
    private Context appContext;

    @Inject
    public DeviceInfoProvider(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * For code outside the injected graph (e.g. BugReport): uses the application context.
     */
    public DeviceInfoProvider() {
        this(WZApplication.getAppContext());
    }

    public String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        String oldDeviceId = getDeprecatedLegacyDeviceId();
        if (TextUtils.isEmpty(oldDeviceId)) { // generate new string value
            // UUID.nameUUIDFromBytes gives a type 3 (MD5) UUID, so the same ANDROID_ID always
            // yields the same id; the bytes use the platform default charset.
            deviceId = UUID.nameUUIDFromBytes(getUniqueDeviceString().getBytes()).toString();
        } else {
            deviceId = oldDeviceId;
        }
        return deviceId;
    }

    private String getUniqueDeviceString() {
        return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getDeprecatedLegacyDeviceId() {
        return readStringFromFile(DEV_ID_FILENAME);
    }

    private String readStringFromFile(String fileName) {
        String result = null;
        try {
            // Any failure, a missing file included, is caught below and yields null. Lines are
            // joined with no separator, so an id split over two lines reads back as one string. An
            // empty file gives an empty string, which getDeviceId treats like a missing file.
            InputStream inputStream = new FileInputStream(getDirectory() + File.separator + fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String receivedString;
            while ((receivedString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receivedString);
            }

            inputStream.close();
            result = stringBuilder.toString();

        } catch (Exception e) {
        }
        return result;
    }


    private String getDirectory() {
        return FileUtils.getParentFolder();
    }

    public String getAppVersion() {
        // Fixed value, not read from the package or the build.
        return "2000990";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceType(){
        // Always the string form of 0.
        return String.valueOf(0);
    }

}
