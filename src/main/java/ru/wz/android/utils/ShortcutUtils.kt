/*
 * Manages the single dynamic launcher shortcut that opens CreateOrderActivity.
 * enableCreateOrderShortcut publishes it and disableCreateOrderShortcut disables it by its id.
 * Both fetch ShortcutManager from the application context and do nothing when that lookup returns
 * null, which happens where the service is unavailable.
 */
package ru.wz.android.utils

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.util.Log
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.orders.createOrder.CreateOrderActivity

object ShortcutUtils {
    private const val TAG = "ShortcutUtils"
    private const val CREATE_ORDER_SHORTCUT = "create_order"

    fun enableCreateOrderShortcut() {
        val appContext = WZApplication.appContext
        // setDynamicShortcuts replaces the whole dynamic list, so any other dynamic shortcut is
        // removed and repeated calls still leave exactly one.
        val sm = appContext.getSystemService(ShortcutManager::class.java)
        sm?.let {
            // ShortcutInfo rejects an intent without an action, hence the setAction call. Both id
            // extras are passed as 0.
            Log.v(TAG, "Enable create order shortcut")
            // Create intent
            val intent = Intent(appContext, CreateOrderActivity::class.java)
                .putExtra("ARG_ORDER_ID", 0)
                .putExtra("ARG_PERSONAL_TO_ID", 0)
                .setAction(Intent.ACTION_CREATE_DOCUMENT)

            // Create shortcut info
            val shortcut = ShortcutInfo.Builder(appContext, CREATE_ORDER_SHORTCUT)
                .setShortLabel(appContext.resources.getString(R.string.shortcut_create_order))
                .setDisabledMessage(appContext.resources.getString(R.string.shortcut_create_order_disabled))
                .setIcon(Icon.createWithResource(appContext, R.drawable.ic_positive))
                .setIntent(intent)
                .build()

            // Add shortcuts
            sm.setDynamicShortcuts(listOf(shortcut))
        }
    }

    @JvmStatic
    fun disableCreateOrderShortcut() {
        val sm = WZApplication.appContext.getSystemService(ShortcutManager::class.java)
        sm?.let {
            Log.v(TAG, "Disable create order shortcut")
            // A disabled shortcut that the user has pinned stays visible but shows the disabled
            // message instead of launching.
            it.disableShortcuts(listOf(CREATE_ORDER_SHORTCUT))
        }
    }

}
