/*
 * Keeps a multi-selection of chat message items and runs an Android ActionMode around it.
 * startSelection marks the first item and starts the mode, then addSelectedItem and
 * removeSelectedItem change the selection. Each change goes through notifyItemChanged, which
 * invalidates the mode so onPrepareActionMode recomputes the title and menu, and redraws that row
 * in the adapter. A menu click copies the text of every selected message or replies to the first
 * one, then ends the mode. onDestroyActionMode clears all selection state and tells
 * activityListener that selection mode is off.
 */
package ru.wz.android.chat.adapters

import android.app.Activity
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import ru.wz.android.R
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.utils.extensions.byClass.copyToClipboard

class MultiSelectionHelper(
    val activity: Activity,
    val replyListener: (ChatMessage) -> Unit,
    val activityListener: (actionModeEnabled: Boolean) -> Unit
) {

    private val TAG = javaClass.simpleName
    /**
     * Assigned only in onPrepareActionMode when the menu is first inflated, and cleared in
     * onDestroyActionMode, so isSelectionInProgress is false until that first prepare has run.
     */
    var actionMode: ActionMode? = null
    /**
     * Must be set by the owner; while it is null notifyItemChanged only logs and rows are not
     * redrawn.
     */
    var adapter: ChatMessagesAdapter? = null
    /**
     * Kept in the order items were selected, so copied text follows that order and reply uses the
     * first-selected message.
     */
    val selectedItems = mutableListOf<AbstractMessageItem<*>>()

    fun isSelectionInProgress(): Boolean {
        return actionMode != null
    }

    fun startSelection(item: AbstractMessageItem<*>) {
        item.isSelected = true
        selectedItems.add(item)
        // The row is refreshed after the mode starts, so the invalidate in notifyItemChanged
        // reaches the mode if it is already stored.
        activity.startActionMode(actionModeCallback)
        item.notifyItemChanged()
    }

    fun addSelectedItem(item: AbstractMessageItem<*>) {
        item.isSelected = true
        selectedItems.add(item)
        item.notifyItemChanged()
    }

    /**
     * Removing the last item makes the invalidate lead to onPrepareActionMode seeing zero items,
     * which finishes the mode and clears everything in onDestroyActionMode.
     */
    fun removeSelectedItem(item: AbstractMessageItem<*>) {
        item.isSelected = false
        selectedItems.remove(item)
        item.notifyItemChanged()
    }

    /**
     * Re-applies the flag to new item instances that equal a kept selection; no row is notified
     * and selectedItems keeps the old instances.
     */
    fun updateMessagesList(items: List<AbstractMessageItem<*>>) {
        val selected = items.filter { selectedItems.contains(it) }
        selected.forEach {
            it.isSelected = true
        }
    }

    private val actionModeCallback =
        object : ActionMode.Callback {
            override fun onCreateActionMode(
                mode: ActionMode?,
                menu: Menu?
            ): Boolean {
                activityListener(true)
                return true
            }

            override fun onPrepareActionMode(
                mode: ActionMode?,
                menu: Menu?
            ): Boolean {
                Log.v(TAG, "onPrepareActionMode. Selected items: ${selectedItems.size}")
                // An empty selection ends the whole mode rather than showing a zero count.
                if (selectedItems.size == 0) {
                    actionMode?.finish()
                } else {
                    // The menu is empty only on the first prepare, so inflating here avoids
                    // duplicate entries on later invalidates.
                    if (menu?.size() == 0) {
                        actionMode = mode
                        actionMode?.title = "0"
                        mode?.menuInflater?.inflate(R.menu.menu_chat_multi, menu)
                    }
                    actionMode?.title = selectedItems.size.toString()

                    // The second menu entry shows only for a single selection: one selected shows
                    // it, two hide it.
                    menu?.getItem(1)?.isVisible = selectedItems.size == 1
                }
                return true
            }

            override fun onActionItemClicked(
                mode: ActionMode?,
                item: MenuItem?
            ): Boolean {
                if (selectedItems.isNotEmpty()) {
                    when (item?.itemId) {
                        R.id.menu_chat_copy -> {
                            // Two selected messages with copy text "a" and "b" give "a\nb".
                            val text = selectedItems.joinToString(separator = "\n") {
                                it.message.getTextToCopy()
                            }
                            Log.v(TAG, "Copy text: $text")
                            if (activity.copyToClipboard(text)) {
                                Toast.makeText(
                                    activity,
                                    R.string.text_copied_to_clipboard,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        R.id.menu_chat_reply -> {
                            Log.v(TAG, "Reply message: ${selectedItems[0]}")
                            replyListener(selectedItems[0].message)
                        }
                    }
                }
                // Runs for every click, including unknown ids, so any action ends the selection.
                actionMode?.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                actionMode = null
                activityListener(false)
                // Flags are reset before the list is cleared, then a full refresh is used because
                // positions of the affected rows are not tracked.
                selectedItems.forEach { it.isSelected = false }
                selectedItems.clear()
                adapter?.notifyDataSetChanged()
            }
        }

    private fun AbstractMessageItem<*>.notifyItemChanged() {
        actionMode?.invalidate()
        val currentAdapter = adapter
        // -2 marks a missing adapter, kept apart from the -1 that indexOf returns for an item not
        // in the list.
        val position = currentAdapter?.items?.indexOf(this@notifyItemChanged) ?: -2
        when {
            position >= 0 -> currentAdapter?.notifyItemChanged(position)
            position == -1 -> Log.e(TAG, "Item not found ${this@notifyItemChanged.message.text}")
            else -> Log.e(TAG, "Adapter not found")
        }
    }
}
