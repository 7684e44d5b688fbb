/*
 * Binds one NotificationsSettingsItem to a switch row: the name, the description only when it is
 * non-empty, the switch state and the advice. The advice shows only while the item is disabled.
 * Tapping the row passes the bound item to the listener, and the holder never changes isEnabled
 * itself.
 */
package ru.wz.android.notificationSettings.adapters

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.databinding.ItemNotificationSwitchBinding

class NotificationsSettingsViewHolder(
    itemView: View,
    private val listener: (NotificationsSettingsItem) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private var binding: ItemNotificationSwitchBinding = ItemNotificationSwitchBinding.bind(itemView)
    private var item: NotificationsSettingsItem? = null

    fun bindItem(item: NotificationsSettingsItem) {
        this.item = item

        // Set again on each bind, so after recycling the click reports the item now bound, not an
        // earlier one.
        itemView.setOnClickListener {
            listener(item)
        }

        binding.notificationSwitchText.text = item.name

        if (!TextUtils.isEmpty(item.description)) {
            binding.notificationSwitchDescription.text = item.description
            binding.notificationSwitchDescription.visibility = View.VISIBLE
        } else {
            binding.notificationSwitchDescription.visibility = View.GONE
        }

        updateStatus()
    }

    private fun updateStatus() {
        // item is null only before the first bind, and then nothing is changed.
        item?.let { item ->
            binding.notificationSwitchSwitch.isChecked = item.isEnabled
            if (!item.isEnabled && !item.advice.isNullOrEmpty()) {
                binding.notificationSwitchAdvice.visibility = View.VISIBLE
                binding.notificationSwitchAdvice.text = item.advice
            } else {
                binding.notificationSwitchAdvice.visibility = View.GONE
            }
        }
    }
}
