package ru.wz.android.shared.starters

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system notification settings screen of this app.
 */
object NotificationSettingsStarter {

    @JvmStatic
    fun start(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Older Android versions read these keys instead of EXTRA_APP_PACKAGE.
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        context.startActivity(intent)
    }
}
