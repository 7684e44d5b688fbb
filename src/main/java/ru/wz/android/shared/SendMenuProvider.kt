/*
 * Supplies a toolbar menu with one send action. The host shows or hides it and enables or disables
 * it through two flags, and a tap on the action runs the supplied callback.
 */
package ru.wz.android.shared

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.MenuProvider

import ru.wz.android.R

class SendMenuProvider(
    val onSendClicked: () -> Unit
): MenuProvider {

    /*      Доступность кнопки отправки сообщения */
    var isSendButtonEnabled = true
    /*      Видимость кнопки отправки сообщения */
    var isSendButtonVisible = true

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_send, menu)
    }

    /**
     * The flags are read only here, so a change shows up only when the menu is prepared again.
     */
    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.menu_action_send)?.apply {
            isVisible = isSendButtonVisible
            isEnabled = isSendButtonEnabled
        }
        super.onPrepareMenu(menu)
    }

    /**
     * Returns true only for the send item, which leaves any other item to other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        if (menuItem.itemId == R.id.menu_action_send) {
            onSendClicked.invoke()
            true
        } else false
}
