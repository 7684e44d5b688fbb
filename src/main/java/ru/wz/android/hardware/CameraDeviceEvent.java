/*
 * Wraps an int camera availability value in a DataEvent.
 */
package ru.wz.android.hardware;

import ru.wz.android.mvp.DataEvent;

public class CameraDeviceEvent extends DataEvent {
    private int cameraAvailability;

    public CameraDeviceEvent(int data) {
        cameraAvailability = data;
    }

    public boolean isCameraAvailable() {
        // A value of 1 gives true, while 0 and any negative value give false.
        return cameraAvailability > 0;
    }
}
