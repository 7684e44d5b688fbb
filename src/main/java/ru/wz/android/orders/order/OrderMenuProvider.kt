package ru.wz.android.orders.order

import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MenuItem.SHOW_AS_ACTION_ALWAYS
import android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM
import androidx.core.view.MenuProvider
import ru.wz.android.R
import ru.wz.android.orders.controlOrder.OrderControlAction

/**
 * Options menu for the order screen, rebuilt from caller-supplied lambdas each time it is
 * prepared. onCreateMenu adds nothing; onPrepareMenu clears the menu, then adds an optional about
 * item and one item per action. Item ids are action ordinals, so onMenuItemSelected passes the id
 * straight to onActionSelected unless it is the about id.
 */
class OrderMenuProvider(
    private val isAboutButtonVisible: () -> Boolean,
    private val actions: () -> List<OrderControlAction>,
    private val onAboutSelected: () -> Unit,
    private val onActionSelected: (id: Int) -> Unit
) : MenuProvider {
    /*! ORDER MENU PROVIDER ************************************************************************************/
    private val TAG = this::class.java.simpleName
    /**
     * One past the highest ordinal, so it never clashes with an action id. With 5 actions the
     * ordinals are 0 to 4 and the about id is 5.
     */
    private val MENU_ABOUT_ID = OrderControlAction.values().size

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // Without clearing, every invalidation would add the items again as duplicates.
        menu.clear()

        if(isAboutButtonVisible()) {
            // Using the id as the sort order places the about item after all action items.
            menu.add(0, MENU_ABOUT_ID, MENU_ABOUT_ID, R.string.order_about_title).also { item ->
                item.setIcon(R.drawable.ic_info_grey)
                item.setShowAsAction(SHOW_AS_ACTION_ALWAYS)
            }
        }

        Log.v(TAG, "Order control actions: ${actions().size}")
        actions().forEach {
            menu.add(0, it.ordinal, it.ordinal, it.getName()).also { item ->
                if (it.icon != 0) {
                    item.setIcon(it.icon)
                    item.setShowAsAction(SHOW_AS_ACTION_IF_ROOM)
                }
            }
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        Log.v(TAG,"Options item selected ${item.itemId}/${item.title}")
        when(item.itemId) {
            MENU_ABOUT_ID -> onAboutSelected.invoke()
            else -> try {
                onActionSelected(item.itemId)
            } catch (e: ArrayIndexOutOfBoundsException){
                // Returning false reports the item as not handled.
                return false
            }
        }
        return true
    }

}
