/*
 * Shows one thumbnail's bitmap in a row inflated from the image picker layout.
 */
package ru.wz.android.filepicker.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.databinding.ViewImagePickerBinding
import ru.wz.android.filepicker.models.Thumbnail

class ThumbnailViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder, so bindItem can run on every reuse without looking the views up
     * again.
     */
    private val binding: ViewImagePickerBinding = ViewImagePickerBinding.bind(itemView)

    fun bindItem(thumbnail: Thumbnail) {
        binding.imagePickerIV.setImageBitmap(thumbnail.bitmap)
    }

}
