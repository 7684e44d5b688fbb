/*
 * Returns the camera count from CameraAvailability.getNum and logs it, or 0 if that call throws,
 * so callers cannot tell failure from zero cameras.
 */
package ru.wz.android.hardware

import android.content.Context
import android.util.Log

open class DeviceProvider(var context: Context) {

    private val TAG = DeviceProvider::class.java.name

    open fun getCameraAvailability(): Int {
        var result = 0
        try {
            result = CameraAvailability.getNum(this.context)
            Log.i(TAG, "Found $result cameras")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return result
    }
}
