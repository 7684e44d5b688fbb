/*
 * Counts the cameras that the system camera service lists for the device.
 */
package ru.wz.android.hardware;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class CameraAvailability {

    public static int getNum(Context context) throws CameraAccessException {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // getCameraIdList can throw CameraAccessException, which this method passes on to the
        // caller. The result is 0 when the list is empty.
        String[] cameraIdList = manager.getCameraIdList();
        return cameraIdList.length;
    }
}
