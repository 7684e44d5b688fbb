package ru.wz.android.utils.extensions.byClass

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import ru.wz.android.utils.KeyboardUtils
import ru.wz.android.utils.PermissionCheck

/**
 * The view the activity's layout is set into (android.R.id.content), e.g. for a Snackbar.
 */
val Activity.rootView: View
    get() = findViewById(android.R.id.content)

@JvmName("rootViewFun")
fun Activity.getRootView(): View = rootView

/**
 * Reports the soft keyboard showing and hiding, judged by the height of the activity's content.
 * One listener at a time: a new one replaces the last for removal.
 */
fun Activity.setKeyboardVisibilityListener(listener: KeyboardVisibilityListener) {
    KeyboardUtils.setKeyboardVisibilityListener(this) { visible -> listener.onKeyboardVisibilityChanged(visible) }
}

@Suppress("DEPRECATION")
fun Activity.removeKeyboardVisibilityListener() {
    KeyboardUtils.removeKeyboardVisibilityListener(this)
}

/**
 * True when recording audio is allowed; otherwise asks for the permission (the answer comes to the
 * activity's onRequestPermissionsResult) and gives false.
 */
fun Activity.checkRecordAudioPermission(): Boolean =
    PermissionCheck.checkRecordAudio(this) == PermissionCheck.PermissionStatus.HAVE_PERMISSIONS

private const val REQUEST_PERMISSION_NOTIFICATIONS = 6147

/**
 * Asks for the permission to show notifications where the system needs one (Android 13 and later)
 * and it is not given yet.
 */
fun Activity.checkNotifications() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_PERMISSION_NOTIFICATIONS)
    }
}
