/*
 * Adds one edit action to a menu, always shown as an action, and runs the given action when that
 * item is chosen. Visibility is read from detectVisibility only when the menu is created, so the
 * menu must be rebuilt to change it.
 */
package ru.wz.android.ordersLists.base

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import ru.wz.android.R

class MultiSelectionMenuProvider(
    private val detectVisibility: () -> Boolean,
    private val action: () -> Unit
) : MenuProvider {
    private val itemId = 333

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        val item = menu.add(Menu.NONE, itemId, Menu.NONE, R.string.order_control_edit)
        item.setIcon(R.drawable.ic_nav_create)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.isVisible = detectVisibility()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == itemId) {
            action()
            true
        } else {
            // Returning false leaves other item IDs to other menu handlers.
            false
        }
    }
}
