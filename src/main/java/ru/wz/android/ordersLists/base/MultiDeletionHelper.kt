/*
 * Manages multi-selection and undoable deletion for a fragment's RecyclerView that uses a
 * FlexibleAdapter. Selection runs through an AppCompat action mode whose callback switches the
 * adapter between idle and multi mode and turns off pull-to-refresh meanwhile. Removed rows go to
 * the adapter's deletion bin under an undo Snackbar, and their IIdProvider ids reach deleteAction
 * only when the removal is confirmed or the view lifecycle pauses. A swipe animation can also be
 * played on one row before it is removed, and emptyAction reports whether any id-bearing rows
 * remain.
 */
package ru.wz.android.ordersLists.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.PluralsRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.ActionModeHelper
import eu.davidea.flexibleadapter.helpers.UndoHelper
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.utils.CrashlyticsWZ

class MultiDeletionHelper(private val fragment: Fragment,
                          private val recycler: RecyclerView,
                          private val refreshLayout: SwipeRefreshLayout,
                          @PluralsRes private val pluralRes: Int,
                          private val deleteAction: (ids: List<Int>) -> Unit,
                          private val emptyAction: (empty: Boolean) -> Unit = {})
    : DefaultLifecycleObserver {

    // Rows are counted and deleted by this id; rows of other types, such as headers, are skipped
    // when ids are collected.
    interface IIdProvider {
        val id: Int
    }

    private val TAG = this::class.java.simpleName

    // The helper follows the fragment's view lifecycle, so it must be built while the fragment has
    // a view; viewLifecycleOwner throws otherwise.
    init {
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    private var actionModeHelper: ActionModeHelper? = null
    private var undoSnackBar: Snackbar? = null
    private var fakeSwipeAnimator: ObjectAnimator? = null
    private var fakeSwipeOrderId: Int? = null

    // True while an undo Snackbar is shown or a swipe animation is running.
    fun isDeletionInProgress() = undoSnackBar != null || fakeSwipeAnimator != null

    // Adapter mode 0 is the idle (non-selection) mode
    fun isInSelectionMode() = (recycler.adapter as? FlexibleAdapter<*>)?.mode != 0

    // Leaving the screen deletes everything pending in one deleteAction call: the ids in the
    // deletion bin plus the id of the row last chosen for a swipe removal.
    override fun onPause(owner: LifecycleOwner) {
        finishActionMode()
        fakeSwipeAnimator?.cancel()

        val deletedOderIds = recycler.adapter?.let { getDeletedOderIds(it) } ?: emptyList()
        val swipedOrderIds = listOfNotNull(fakeSwipeOrderId)
        val ids = deletedOderIds + swipedOrderIds
        if (ids.isNotEmpty())
            deleteAction(ids)
        // Commits the bin first, so the dismiss below cannot confirm (and delete) the same ids again.
        (recycler.adapter as? FlexibleAdapter<*>)?.confirmDeletion()
        undoSnackBar?.dismiss()
        undoSnackBar = null
    }

    // A second call only closes the current action mode and returns without making a new helper;
    // with no FlexibleAdapter the helper stays null.
    fun initializeActionMode() {

        actionModeHelper?.run {
            destroyActionModeIfCan()
            return
        }

        actionModeHelper = (recycler.adapter as? FlexibleAdapter<*>)
            ?.let {
                ActionModeHelper(it, R.menu.menu_orders_open, actionModeCallback)
                    .withDefaultMode(0)
            }
    }

    fun startSelection(position: Int) {
        (recycler.adapter as? FlexibleAdapter<*>)?.run {
            // The position is shifted by the number of scrollable headers, e.g. with 2 headers
            // position 5 becomes 3.
            actionModeHelper?.onLongClick(
                fragment.requireActivity() as AppCompatActivity,
                position - scrollableHeaders.size
            )
        }
    }

    // Set in onPrepareActionMode and cleared in onDestroyActionMode; null means no action mode
    // started through this callback is open.
    private var actionMode: ActionMode? = null

    // Starts an action mode only when none is open and the host is an AppCompatActivity.
    fun startSelectionIfNeeded() {
        if (actionMode == null) {
            fragment.requireActivity().run {
                if (this is AppCompatActivity) {
                    startSupportActionMode(actionModeCallback)
                }
            }
        }
    }

    fun toggleSelectAll() {
        startSelectionIfNeeded()
        (recycler.adapter as? FlexibleAdapter<*>)?.run {
            if (isAllItemsSelected(this))
                clearSelection()
            else
                selectAll()
            // The whole range is refreshed because selecting or clearing all can change any row's
            // look.
            notifyItemRangeChanged(0, itemCount)
            actionMode?.title = selectedItemCount.toString()
        }
    }

    fun onItemClicked(position: Int): Boolean {
        val adapter = recycler.adapter as? FlexibleAdapter<*>
        // Returns true when the click was used for selection; in idle mode it returns false so the
        // caller can handle a normal click.
        return if (adapter != null && adapter.mode != 0) {
            actionModeHelper?.onClick(position)
            adapter.notifyItemChanged(position)
            actionMode?.title = adapter.selectedItemCount.toString()
            true
        } else false
    }

    fun removeSelectedItems() {
        (recycler.adapter as? FlexibleAdapter<*>)?.run {
            // The selected positions are read before finishing the action mode, because
            // onDestroyActionMode clears the selection.
            this@MultiDeletionHelper.removeItems(selectedPositions)
            finishActionMode()
        }
    }

    private fun finishActionMode() {
        actionModeHelper?.destroyActionModeIfCan()
        actionMode?.finish()
    }

    // Does nothing if the row has no visible FlexibleViewHolder.
    fun removeItemWithSwipeAnimation(position: Int) {
        (recycler.findViewHolderForAdapterPosition(position) as? FlexibleViewHolder)?.run {
            rearRightView?.visibility = View.VISIBLE
            frontView?.let { frontView ->
                fakeSwipeOrderId = (this@MultiDeletionHelper.recycler.adapter as? FlexibleAdapter<*>)?.run {
                    currentItems?.get(position) as? IIdProvider
                }?.id
                // Slides the front view left by its full width, e.g. a 1080 px view ends at -1080.
                fakeSwipeAnimator = ObjectAnimator.ofFloat(frontView, "translationX", -frontView.width.toFloat()).apply {
                    duration = 300
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) = Unit
                        override fun onAnimationCancel(p0: Animator?) = Unit
                        override fun onAnimationStart(p0: Animator?) = Unit
                        override fun onAnimationEnd(p0: Animator?) {
                            removeItem(position)
                            fakeSwipeAnimator = null
                            // After the row is removed, the holder may be reused for another row,
                            // so its rear view and offset are reset.
                            fragment.lifecycleScope.launch {
                                // Reset the swiped view after a short delay
                                delay(500)
                                rearRightView?.visibility = View.GONE
                                frontView.translationX = 0f
                            }
                        }
                    })
                    start()
                }
            }
        }
    }

    fun removeItem(position: Int) {
        removeItems(listOf(position))
    }

    private fun removeItems(positions: List<Int>) {
        (recycler.adapter as? FlexibleAdapter<*>)?.run {

            // Counts items already waiting in the bin plus the new ones, so the message covers all
            // pending deletions, e.g. 2 pending and 3 new gives 5 in the plural text.
            val numOrdersToDelete = deletedItems.size + positions.size
            UndoHelper(this, object : UndoHelper.OnActionListener {
                // Undo clears the recycled view pool, puts the bin back into the list and reports
                // the list as not empty.
                override fun onActionCanceled(action: Int, positions: MutableList<Int>?) {
                    Log.v(TAG, "Delete cancelled")
                    CrashlyticsWZ.logAction(TAG, "delete cancelled: " + positions?.size)
                    recycler.recycledViewPool.clear()
                    this@run.restoreDeletedItems()
                    emptyAction(false)
                    undoSnackBar = null
                }

                override fun onActionConfirmed(action: Int, event: Int) {
                    Log.v(TAG, "Delete confirmed")

                    // deleteAction is skipped when the bin holds no id-bearing items.
                    recycler.adapter?.let { getDeletedOderIds(it) }?.takeIf { it.isNotEmpty() }?.let { ids ->
                        CrashlyticsWZ.logAction(TAG, "delete confirmed: " + ids.size)
                        deleteAction(ids)
                    }
                    undoSnackBar = null
                }
            })
                .withAction(0)
                .let {
                    // The returned Snackbar is kept so isDeletionInProgress and onPause can see
                    // it; it is shown for 5000 ms.
                    undoSnackBar = it.start(
                        positions,
                        recycler,
                        fragment.resources.getQuantityString(
                            pluralRes,
                            numOrdersToDelete,
                            numOrdersToDelete
                        ),
                        fragment.resources.getString(R.string.undo).toUpperCase(Locale.getDefault()),
                        5000
                    )
                }

            // Only id-bearing rows are counted, so a list holding only headers counts as empty.
            val ordersLeft = currentItems.filterIsInstance<IIdProvider>()
            val numOrdersLeft = ordersLeft.size
            Log.v(TAG, "Deleted $numOrdersToDelete orders, remained $numOrdersLeft orders")
            CrashlyticsWZ.logAction(TAG, "Deleted $numOrdersToDelete orders, positions: $positions, remained $numOrdersLeft orders")

            removeOrphanedHeaders(this)

            // Posted to the recycler's message queue, so it runs after this method returns.
            recycler.post {
                emptyAction(numOrdersLeft == 0)
            }
        }
    }

    // A header is removed when it is the last item or is not followed by an id-bearing row, e.g.
    // in [H1, A, H2, H3, B] H2 is removed. Its index is looked up again each time, since earlier
    // removals shift positions.
    private fun removeOrphanedHeaders(adapter: FlexibleAdapter<*>) {
        adapter.headerItems.forEach {
            val headerIndex = adapter.currentItems.indexOf(it)
            if (headerIndex == adapter.currentItems.size - 1
                || adapter.currentItems[headerIndex + 1] !is IIdProvider
            ) {
                adapter.removeItem(headerIndex)
            }
        }
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.run {
                // The menu is inflated and the mode stored only the first time, when the menu is
                // still empty.
                if (menu.size() == 0) {
                    title = "0"
                    menuInflater.inflate(R.menu.menu_orders_open, menu)
                    actionMode = this
                }

                (recycler.adapter as? FlexibleAdapter<*>)?.run {
                    // Adapter mode 2 is multi selection
                    this.mode = 2
                    // Pull-to-refresh stays off while rows are being selected.
                    refreshLayout.isEnabled = false
                    notifyDataSetChanged()
                }
            }

            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            (recycler.adapter as? FlexibleAdapter<*>)?.run {
                when (item.itemId) {
                    R.id.menu_delete -> {
                        // Returning false leaves the action mode open when nothing is selected.
                        if (selectedItemCount == 0) {
                            return false
                        }
                        // Disabled so a second tap cannot start another removal.
                        item.isEnabled = false
                        this@MultiDeletionHelper.removeSelectedItems()
                    }

                    R.id.menu_selectall -> this@MultiDeletionHelper.toggleSelectAll()
                }
            }

            return true
        }

        override fun onDestroyActionMode(actionMode: ActionMode?) {
            (recycler.adapter as? FlexibleAdapter<*>)?.run {
                // Returns the adapter to idle mode, turns refresh back on and drops the stored
                // mode.
                mode = 0
                refreshLayout.isEnabled = true
                clearSelection()
                this@MultiDeletionHelper.actionMode = null
                notifyDataSetChanged()
            }
        }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // The menu is built later in onPrepareActionMode.
            return true
        }
    }

    // Only selectable, non-null items must be selected; an empty adapter counts as all selected,
    // so toggling then clears the selection.
    private fun isAllItemsSelected(adapter: FlexibleAdapter<*>): Boolean {
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            item?.let {
                if (it.isSelectable && !adapter.isSelected(i)) {
                    return false
                }
            }
        }
        return true
    }

    // Gives null for a non-FlexibleAdapter and drops bin items without an id.
    private fun getDeletedOderIds(adapter: RecyclerView.Adapter<*>) =
        (adapter as? FlexibleAdapter<*>)
            ?.deletedItems
            ?.mapNotNull {
                (it as? IIdProvider)?.id
            }
}
