/*
 * Feeds the attachment strip: one cell per file, plus a trailing add cell while showAddButton is
 * true. View types are layout ids, so onCreateViewHolder inflates whatever getItemViewType
 * returned and the holder branches on the same id. updateList turns Files into items and applies
 * the difference through DiffUtil. Clicks reach IFilesAdapterListener.
 */
package ru.wz.android.orders.createOrder.pages.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.models.File

class CreateOrderAttachedFilesAdapter(val listener: IFilesAdapterListener): RecyclerView.Adapter<CreateOrderAttachedFileViewHolder>()
{
    private val TAG = CreateOrderAttachedFileViewHolder::class.java.simpleName
    private var items: List<CreateOrderAttachedFileItem> = emptyList()

    var showAddButton: Boolean = true
        set (value) {
            if (field != value) {
                field = value
                // The add cell always sits at index items.size, so toggling inserts or removes
                // that one position, e.g. position 3 with three files.
                if (value) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CreateOrderAttachedFileViewHolder(LayoutInflater.from(parent.context).inflate(viewType, null) as ViewGroup)

    override fun onBindViewHolder(holder: CreateOrderAttachedFileViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_attached_file_horizontal_add) holder.bindFile(null, listener)
        else holder.bindFile(items[position], listener)
    }

    override fun getItemViewType(position: Int) = when {
        // Checked before indexing so position items.size never reaches items[position].
        position == items.size  -> R.layout.item_attached_file_horizontal_add
        items[position].isImage -> R.layout.item_attached_file_horizontal_image
        else                    -> R.layout.item_attached_file_horizontal_document
    }

    override fun getItemCount() = items.size + (if (showAddButton) 1 else 0)

    fun updateList(newFiles: List<File>) {
        val newItems = newFiles.map { CreateOrderAttachedFileItem(it) }
        // Items are replaced after the diff is computed and before dispatch, so the notifications
        // see the new count.
        DiffUtil.calculateDiff(CreateOrderAttachedFilesDiffCallback(items, newItems))
            .apply { items = newItems }.dispatchUpdatesTo(this)
    }

    interface IFilesAdapterListener {
        fun onFileAddClicked()
        fun onFileRemoveClicked(position: Int)
        fun onFileClicked(position: Int)
    }
}
