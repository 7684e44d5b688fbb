/*
 * Shows the social links from ProjectBuildConfig.socialList as rows inflated from item_more and
 * hands the tapped row's url to the listener given at construction. onCreateViewHolder inflates a
 * row, onBindViewHolder picks the list entry at that position, and the holder fills in the icon
 * and text and sets the click.
 */
package ru.wz.android.home.moreScreen.aboutApp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.ProjectBuildConfig
import ru.wz.android.R
import ru.wz.android.databinding.ItemMoreBinding

class AboutAppSocialRecyclerAdapter(
    private val itemSelectedListener: (String) -> Unit,
) : RecyclerView.Adapter<AboutAppSocialRecyclerAdapter.ViewHolder>() {

    /**
     * Inner, so the click handler can reach the adapter's itemSelectedListener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding = ItemMoreBinding.bind(itemView)

        fun bind(item: ItemSocial) {
            binding.moreIcon.setImageResource(item.iconResId)
            binding.moreText.setText(item.textResId)
            // The listener is set again on each bind, so a recycled row reports the url of the
            // item it now shows.
            binding.moreRoot.setOnClickListener {
                itemSelectedListener.invoke(item.url)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_more, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ProjectBuildConfig.socialList[position])
    }

    override fun getItemCount() = ProjectBuildConfig.socialList.size


    /**
     * Holds a string resource for the label, a drawable for the icon and the url passed back on
     * tap.
     */
    data class ItemSocial(@StringRes val textResId: Int, @DrawableRes val iconResId: Int, val url: String)
}
