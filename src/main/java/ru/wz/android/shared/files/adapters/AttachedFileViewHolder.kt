/*
 * Binds one row of the attached-files list and picks a view binding by the view type, which is the
 * row's layout resource id. For a file row it sends clicks and cancel taps to the listener and
 * fills in the name or the image. It then shows the error and progress views from the file status.
 * bindFile stores the status views in fields and updateFileStatus reads them, so bindFile must run
 * first.
 */
package ru.wz.android.shared.files.adapters

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.databinding.ItemAttachedFileHorizontalAddBinding
import ru.wz.android.databinding.ItemAttachedFileHorizontalDocumentBinding
import ru.wz.android.databinding.ItemAttachedFileHorizontalImageBinding
import ru.wz.android.utils.extensions.byClass.loadImageCropped

class AttachedFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val TAG = "AttachedFileViewHolder"
    private var bindingDocument: ItemAttachedFileHorizontalDocumentBinding? = null
    private var bindingImage: ItemAttachedFileHorizontalImageBinding? = null
    private var bindingAdd: ItemAttachedFileHorizontalAddBinding? = null
    private var debugTV : TextView? = null
    private var progressView : View? = null
    private var errorView : View? = null
    private var fileSelectedListener: IFilesAdapterListener? = null

    /**
     * Creates the binding that matches the layout and leaves the other two binding fields
     * unchanged; an unknown type binds nothing.
     */
    private fun binding() {
        when (itemViewType) {
            R.layout.item_attached_file_horizontal_document -> {
                bindingDocument = ItemAttachedFileHorizontalDocumentBinding.bind(itemView)
            }
            R.layout.item_attached_file_horizontal_image -> {
                bindingImage = ItemAttachedFileHorizontalImageBinding.bind(itemView)
            }
            R.layout.item_attached_file_horizontal_add -> {
                bindingAdd = ItemAttachedFileHorizontalAddBinding.bind(itemView)
            }
            else -> { }
        }
    }

    fun bindButtonAdd(listener: IFilesAdapterListener) {
        Log.v(TAG, "Bind button add")
        binding()

        itemView.setOnClickListener {
            listener.onFileAddClicked()
        }
    }

    fun bindFile(item: AttachedFileItem.File, listener: IFilesAdapterListener) {
        binding()
        fileSelectedListener = listener
        Log.v(TAG, "Bind file: ${item.file}")
        itemView.setOnClickListener {
            listener.onFileClicked(item.file)
        }

        // Stays null for any type other than document or image, so the cancel-button logic below
        // then does nothing.
        var cancelBtn: View? = null

        when (itemViewType) {
            R.layout.item_attached_file_horizontal_document -> {
                cancelBtn = bindingDocument?.attachedFileDocumentCancelBtn
                debugTV = bindingDocument?.attachedFileDocumentDebugTV
                progressView = bindingDocument?.attachedFileDocumentProgress
                errorView = bindingDocument?.attachedFileDocumentErrorIV
                bindingDocument?.attachedFileDocumentTV?.text = item.name
            }
            R.layout.item_attached_file_horizontal_image -> {
                cancelBtn = bindingImage?.attachedFileImageCancelBtn
                debugTV = bindingImage?.attachedFileImageDebugTV
                progressView = bindingImage?.attachedFileImageProgress
                errorView = bindingImage?.attachedFileImageErrorIV
                val imageView = bindingImage?.attachedFileImageIV
                // The tag holds the name last loaded into this recycled view, so rebinding the
                // same file after a status or progress change does not reload the image.
                if (imageView?.tag != item.name) {
                    imageView?.tag = item.name
                    imageView?.loadImageCropped(item.previewUrl)
                }
            }
        }
        if (item.showCancelButton) {
            cancelBtn?.let { button ->
                button.visibility = View.VISIBLE
                button.isEnabled = true
                button.setOnClickListener {
                    // Disabled on the first tap so that repeated taps cannot reach the listener
                    // again before the row is bound again, which re-enables it.
                    button.isEnabled = false
                    listener.onFileRemoveClicked(item.file)
                }
            }
        } else {
            cancelBtn?.visibility = View.GONE
        }

        updateFileStatus(item)
    }

    private fun updateFileStatus(item: AttachedFileItem.File) {
        Log.v(TAG, "Update file status: ${item.file}")
        debugTV?.text = item.file.statusName
        // Status -1 shows the error icon and status 3 shows the progress view; any other value
        // hides both.
        errorView?.visibility = if (item.status == -1) View.VISIBLE else View.GONE
        progressView?.visibility = if (item.status == 3) View.VISIBLE else View.GONE
    }
}
