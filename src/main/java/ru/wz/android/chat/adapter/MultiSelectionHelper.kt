/*
 * Tracks which chat messages are selected and drives a contextual ActionMode for copying or
 * replying to them. A long click starts selection: it adds the id, switches the adapter into
 * selection mode and starts the action mode; after that, clicks toggle ids. Each add or remove
 * invalidates the action mode so its title and menu are refreshed, and sends a selection payload
 * to that one row. When the action mode ends, the set is cleared and the adapter leaves selection
 * mode. selectedMessageIds is shared with the adapter by reference.
 */
package ru.wz.android.chat.adapter

import android.app.Activity
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import ru.wz.android.R
import ru.wz.android.chat.adapter.items.AbstractMessageItem
import ru.wz.android.chat.adapter.items.IMessageClickListener
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.utils.extensions.byClass.copyToClipboard

class MultiSelectionHelper(
    val activity: Activity,
    val replyListener: (ChatMessage) -> Unit,
    val activityListener: (isSelectionMode: Boolean) -> Unit,
) {

    private val TAG = javaClass.simpleName

    fun isSelectionInProgress() = actionMode != null

    /**
     * The adapter gets this same mutable set, so items it rebuilds always see the live selection.
     */
    var adapter: MessagesAdapter? = null
        set(value) {
            field = value
            value?.apply {
                selectedMessageIds = this@MultiSelectionHelper.selectedMessageIds
            }
        }

    var actionMode: ActionMode? = null

    fun startSelection(messageId: Int) {
        addSelectedItem(messageId)
        adapter?.onStartSelection()
        // actionMode is stored only in onPrepareActionMode, not from this call's return value, so
        // the first addSelectedItem finds it null and skips invalidate.
        activity.startActionMode(actionModeCallback)
    }

    fun cancelSelection() {
        actionMode?.finish()
    }

    private val actionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            activityListener(true)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            Log.v(TAG, "onPrepareActionMode. Selected items: ${selectedMessageIds.size}")
            // Reached after the last message is deselected: finishing leads to
            // onDestroyActionMode, which resets everything.
            if (selectedMessageIds.size == 0) {
                actionMode?.finish()
            } else {
                // The menu is empty only on the first prepare, so it is inflated once and the mode
                // is stored then.
                if (menu?.size() == 0) {
                    actionMode = mode
                    actionMode?.title = "0"
                    mode?.menuInflater?.inflate(R.menu.menu_chat_multi, menu)
                }
                actionMode?.title = selectedMessageIds.size.toString()
                // The menu item at index 1 is visible only when exactly one message is selected;
                // the reply branch reads only the first id.
                menu?.getItem(1)?.isVisible = selectedMessageIds.size == 1
            }
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            if (selectedMessageIds.isNotEmpty()) {
                when(item?.itemId) {
                    R.id.menu_chat_copy -> {
                        // A mutableSetOf set keeps insertion order, so the text follows the order
                        // in which messages were selected. An id with no item gives an empty line.
                        val copyText = selectedMessageIds.joinToString(separator = "\n") {
                            adapter?.getMessageItemById(it)?.message?.getTextToCopy() ?: ""
                        }
                        Log.v(TAG, "Copy text: $copyText")
                        if (activity.copyToClipboard(copyText)) {
                            Toast.makeText(activity, R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show()
                        }
                    }

                    R.id.menu_chat_reply -> {
                        adapter?.getMessageItemById(selectedMessageIds.elementAt(0))?.message?.also {
                            Log.v(TAG, "Reply message: $it")
                            replyListener(it)
                        }
                    }

                }
            }
            // Every click ends the action mode, after its action has run.
            actionMode?.finish()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            actionMode = null
            activityListener(false)
            selectedMessageIds.clear()
            adapter?.onCancelSelection()
        }

    }

    val selectedMessageIds: MutableSet<Int> = mutableSetOf<Int>()

    fun addSelectedItem(messageId: Int) {
        selectedMessageIds.add(messageId)
        adapter?.apply {
            // The item's flag is set directly so that any later full bind shows it.
            getMessageItemById(messageId)?.isSelected = true
        }
        notifySelectionChanged(messageId, true)
    }

    fun removeSelectedItem(messageId: Int) {
        selectedMessageIds.remove(messageId)
        adapter?.apply {
            getMessageItemById(messageId)?.isSelected = false
        }
        notifySelectionChanged(messageId, false)
    }

    private fun notifySelectionChanged(messageId: Int, isSelected: Boolean) {
        actionMode?.invalidate()
        adapter?.apply {
            getItemPositionById(messageId)?.also {
                // The selection payload makes onBindViewHolder redraw only the selection part. An
                // id with no row is skipped quietly, and the error is logged only when there is no
                // adapter.
                adapter?.notifyItemChanged(it, MessageSelectionChangePayload(isSelected))
            }
        } ?: Log.e(TAG, "Adapter not found")
    }

    val messageClickListener = object : IMessageClickListener {
        override fun onClick(messageItem: AbstractMessageItem) {
            Log.v(TAG, "onClick: ${messageItem.message}")
            if (isSelectionInProgress()) {
                // The flag is flipped here first, then add or remove records the id and sets the
                // flag again on the adapter's item with that id.
                messageItem.isSelected = !messageItem.isSelected
                if (messageItem.isSelected)
                    addSelectedItem(messageItem.message.id)
                else
                    removeSelectedItem(messageItem.message.id)
            }
        }

        override fun onLongClick(messageItem: AbstractMessageItem) {
            Log.v(TAG, "onLongClick: ${messageItem.message}")
            if (!isSelectionInProgress()) {
                startSelection(messageItem.message.id)
            }
        }

        override fun onQuoteClick(messageItem: AbstractMessageItem) {

        }

    }

}
