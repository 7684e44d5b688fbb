/*
 * Holds the file rows, optionally led by an add button, and gives them to RecyclerView through
 * AttachedFileViewHolder. New WZFile lists come in through updateList, which wraps them in items
 * and applies only the differences found by AttachedFilesDiffCallback.
 */
package ru.wz.android.shared.files.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.models.WZFile

class AttachedFilesAdapter(
    val listener: IFilesAdapterListener,
    private val showCancelButtons: Boolean = true
) : RecyclerView.Adapter<AttachedFileViewHolder>() {
    private val TAG = "AttachedFileViewHolder"
    private var items: List<AttachedFileItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachedFileViewHolder {
        // viewType is a layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        val viewGroup = LayoutInflater.from(parent.context).inflate(viewType, parent, false) as ViewGroup
        return AttachedFileViewHolder(viewGroup)
    }

    override fun onBindViewHolder(holder: AttachedFileViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_attached_file_horizontal_add) {
            holder.bindButtonAdd(listener)
        } else {
            holder.bindFile(items[position] as AttachedFileItem.File, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is AttachedFileItem.ButtonAdd ->
                R.layout.item_attached_file_horizontal_add
            (items[position] as? AttachedFileItem.File)?.isImage == true ->
                R.layout.item_attached_file_horizontal_image
            else ->
                R.layout.item_attached_file_horizontal_document
        }
    }

    override fun getItemCount() = items.size

    /**
     * Returns the index among files only. With [Add, A, B], B sits at 2 and gives 1. A missing
     * file gives -1 or -2, which becomes null.
     */
    fun getFilePosition(file: WZFile): Int? {
        var index = items.indexOfFirst { (it as? AttachedFileItem.File)?.file == file }
        if (items.isNotEmpty() && items[0] is AttachedFileItem.ButtonAdd) {
            index -= 1
        }
        return if (index >= 0) index else null
    }

    fun updateList(newFiles: List<WZFile>, showAddButton: Boolean) {
        var list: List<AttachedFileItem> = newFiles.map {
            AttachedFileItem.File(
                file = it, showCancelButton = showCancelButtons
            )
        }
        if (showAddButton) {
            list = listOf(AttachedFileItem.ButtonAdd) + list
        }
        // The diff is computed against the old list, and items is replaced before dispatching so
        // that rebinds read the new list.
        val diffResults = DiffUtil.calculateDiff(AttachedFilesDiffCallback(items, list))
        items = list
        diffResults.dispatchUpdatesTo(this)
    }
}
