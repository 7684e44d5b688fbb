/*
 * Supplies the filters toolbar action. It inflates the filters menu, shows or hides the item
 * through detectVisibility, and runs action when the item or its action view is clicked. When the
 * item is visible and detectTooltipVisibility allows it, a tooltip is shown below the action view.
 */
package ru.wz.android.ordersLists.worker.open

import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.MenuProvider

import ru.wz.android.R
import ru.wz.android.views.Tooltip

class FilterMenuProvider(
    private val action: () -> Unit,
    private val detectVisibility: () -> Boolean,
    private val detectTooltipVisibility: () -> Boolean
) : MenuProvider {
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filters, menu)
    }

    /**
     * Runs each time the menu is prepared, so visibility, the click listener and the tooltip check
     * are applied again each time.
     */
    override fun onPrepareMenu(menu: Menu) {
        val item = menu.findItem(R.id.menu_action_filters)
        item?.also {
            it.isVisible = detectVisibility()
            it.actionView?.run {

                // A custom action view takes its own clicks, so it needs the same action that
                // onMenuItemSelected runs.
                this.setOnClickListener { action() }

                // The tooltip is shown on each prepare where both checks pass, so
                // detectTooltipVisibility decides how often it appears.
                if (item.isVisible && detectTooltipVisibility()) {
                    Tooltip.show(this, R.string.order_worker_filter_tooltip, Gravity.BOTTOM)
                }
            }
        }
        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {

            R.id.menu_action_filters -> {
                action()
                return true
            }
        }
        // Returning false for other ids leaves those items to other handlers.
        return false;
    }
}
