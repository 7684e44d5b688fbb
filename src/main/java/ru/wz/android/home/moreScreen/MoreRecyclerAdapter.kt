/*
 * Shows a fixed list of menu items in a RecyclerView, each row with an icon, a label and an
 * optional notification badge. Each row is bound from the ItemEnum entry at its position, and a
 * tap passes that entry to the listener given at construction. The set of badged items is state
 * shared by every bind. updateNotifications replaces that set and redraws only the rows whose
 * badge state changed.
 */
package ru.wz.android.home.moreScreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import java.util.EnumSet
import ru.wz.android.R
import ru.wz.android.databinding.ItemMoreBinding

class MoreRecyclerAdapter(
    private val items: List<ItemEnum>,
    private var itemsWithNotifications: EnumSet<ItemEnum>,
    private val itemSelectedListener: (ItemEnum) -> Unit
) : RecyclerView.Adapter<MoreRecyclerAdapter.ViewHolder>() {
    /**
     * Each entry pairs the label and icon resources its row displays.
     */
    enum class ItemEnum(@StringRes val textResId: Int, @DrawableRes val iconResId: Int) {
        PROFILE (R.string.more_profile, R.drawable.ic_more_profile),
        RATINGS(R.string.more_ratings, R.drawable.ic_more_ratings),
        TEMPLATES(R.string.more_templates, R.drawable.ic_more_templates),
        PORTFOLIO(R.string.more_portfolio, R.drawable.ic_more_portfolio),
        ENGLISH_KNOWLEDGE(R.string.more_english_knowledge, R.drawable.ic_more_english_knowledge),
        BONUSES(R.string.more_bonuses_and_promo_codes, R.drawable.ic_more_bonus),
        NOTIFICATION_SETTINGS(R.string.more_notifications, R.drawable.ic_more_notification),
        SUPPORT(R.string.more_support, R.drawable.ic_more_support),
        EDUCATION(R.string.more_education, R.drawable.ic_more_education),
        LOGOUT(R.string.more_logout, R.drawable.ic_more_exit);

        companion object {
            /**
             * Groups four entries as worker-only; this adapter does not read the set and shows
             * whatever list it is given.
             */
            val onlyForWorker: EnumSet<ItemEnum> = EnumSet.of(
                EDUCATION,
                PORTFOLIO,
                TEMPLATES,
                ENGLISH_KNOWLEDGE,
            )
        }
    }

    fun updateNotifications (itemsWithNotifications: EnumSet<ItemEnum>) {
        // Items whose notification state changed (symmetric difference)
        val changed = (itemsWithNotifications - this.itemsWithNotifications) +
            (this.itemsWithNotifications - itemsWithNotifications)
        // The new set is stored before notifying, so the rebinds that follow read the new badge
        // state.
        this.itemsWithNotifications = itemsWithNotifications
        // For example, going from {SUPPORT} to {SUPPORT, BONUSES} gives a changed set of
        // {BONUSES}, so only that row is redrawn.
        changed.forEach { notifyItemChanged(items.indexOf(it)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_more, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var binding = ItemMoreBinding.bind(itemView)

        fun bind(item: ItemEnum) {
            binding.moreIcon.setImageResource(item.iconResId)
            binding.moreText.setText(item.textResId)

            // The click target is set again on every bind because holders are reused for different
            // positions.
            binding.moreRoot.setOnClickListener { itemSelectedListener(item) }

            if (itemsWithNotifications.contains(item)) {
                binding.moreNotificationTV.visibility = View.VISIBLE
                // The badge text is always "1", so it marks that a notification exists rather than
                // how many.
                binding.moreNotificationTV.text = "1"
            } else{
                binding.moreNotificationTV.visibility = View.GONE
            }
        }
    }
}
