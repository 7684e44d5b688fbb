/*
 * Binds one attachment cell. Its view type is the layout resource id chosen by the adapter, and it
 * picks which views to look up. bindFile routes clicks to the adapter listener, fills the name or
 * image preview, arms the remove button and then shows progress through updateFileStatus. debugTV
 * persists between calls, so updateFileStatus writes into the text view of the last bound layout.
 */
package ru.wz.android.orders.createOrder.pages.adapters

import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.utils.ImageLoad

class CreateOrderAttachedFileViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val TAG = CreateOrderAttachedFileViewHolder::class.java.simpleName

    protected var fileSelectedListener: CreateOrderAttachedFilesAdapter.IFilesAdapterListener? = null
    private var debugTV: TextView? = null

    fun bindFile(item: CreateOrderAttachedFileItem?, listener: CreateOrderAttachedFilesAdapter.IFilesAdapterListener) {
        fileSelectedListener = listener

        Log.v(TAG, "Bind item: ${item?.toString() ?: "Add button"}")

        // Set before the null check so the add cell, bound with a null item, also reacts. The
        // position is read at click time, so it follows later list changes.
        itemView.setOnClickListener {
            if (itemViewType == R.layout.item_attached_file_horizontal_add) listener.onFileAddClicked()
            else listener.onFileClicked(absoluteAdapterPosition)
        }

        // A null item is the add cell, and it has nothing more to fill.
        item ?: return

        var cancelBtn: ImageButton? = null

        when (itemViewType) {
            R.layout.item_attached_file_horizontal_document -> {
                cancelBtn = itemView.findViewById(R.id.attachedFileDocumentCancelBtn)
                debugTV = itemView.findViewById(R.id.attachedFileDocumentDebugTV)

                itemView.findViewById<TextView>(R.id.attachedFileDocumentTV).apply {
                    text = item.name
                }

            }
            R.layout.item_attached_file_horizontal_image -> {
                cancelBtn = itemView.findViewById(R.id.attachedFileImageCancelBtn)
                debugTV = itemView.findViewById(R.id.attachedFileImageDebugTV)

                itemView.findViewById<ImageView>(R.id.attachedFileImageIV).apply {
                    // The name is stored as the view tag before the preview load starts.
                    tag = item.name
                }.let { ImageLoad.loadImageCropped(item.previewUrl, it) }
            }
        }

        (cancelBtn as View?)?.apply {
            // Re-enabled on every bind because a recycled holder may still be disabled from an
            // earlier remove tap.
            isEnabled = true
            setOnClickListener {
                // Disabled on tap so repeated taps report one removal until the cell is bound
                // again.
                isEnabled = false
                listener.onFileRemoveClicked(absoluteAdapterPosition)
            }
        }
        updateFileStatus(item)
    }

    protected fun updateFileStatus(item: CreateOrderAttachedFileItem) {
        Log.v(TAG, "Update file status: ${item.name} - ${item.status} - ${item.progress}")
        // Statuses outside these four throw AssertionError. debugTV is accessed null-safely for
        // layouts that lack it.
        when (item.status) {
            IFileInfo.STATUS_NOT_PROCESSED -> debugTV?.text = "NotProcessed"
            IFileInfo.STATUS_ERROR -> debugTV?.text = "Error"
            IFileInfo.STATUS_IN_PROGRESS -> debugTV?.text = item.progress.toString() + "${'%'}"
            IFileInfo.STATUS_PROCESSED -> debugTV?.text = "Processed"
            else -> throw AssertionError("Unhandled file status change: ${item.name} => ${item.status}")
        }
    }
}
