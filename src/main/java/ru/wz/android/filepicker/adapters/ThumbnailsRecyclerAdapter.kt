/*
 * Adapts a fixed list of thumbnails to a RecyclerView: rows are inflated from the image picker
 * layout, filled by ThumbnailViewHolder, and pass their thumbnail's URI to onItemClick when
 * tapped.
 */
package ru.wz.android.filepicker.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.filepicker.models.Thumbnail

class ThumbnailsRecyclerAdapter(private val thumbnails: List<Thumbnail>,
                                private val onItemClick: (Uri) -> Unit):
    RecyclerView.Adapter<ThumbnailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_image_picker, parent, false)
        return ThumbnailViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        // The listener is set again on every bind because holders are reused, and it uses the
        // position from bind time.
        holder.itemView.setOnClickListener {
            onItemClick(thumbnails[position].uri)
        }
        holder.bindItem(thumbnails[position])
    }

    override fun getItemCount(): Int {
        return thumbnails.size
    }

}
