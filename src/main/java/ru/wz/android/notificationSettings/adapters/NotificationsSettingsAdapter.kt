/*
 * Binds a fixed list of notification setting items to switch rows. The adapter only inflates and
 * binds; each holder gets the same callback and reports its own item.
 */
package ru.wz.android.notificationSettings.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.databinding.ItemNotificationSwitchBinding

/**
 * One switch row per item; a tap on a row hands its item to [onSwitchChanged].
 */
class NotificationsSettingsAdapter(
    private val items: List<NotificationsSettingsItem>,
    private val onSwitchChanged: (NotificationsSettingsItem) -> Unit
) : RecyclerView.Adapter<NotificationsSettingsViewHolder>() {

    /**
     * Inflated with attachToRoot false because RecyclerView attaches item views itself. The holder
     * receives only the root view, not the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsSettingsViewHolder {
        val binding = ItemNotificationSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsSettingsViewHolder(binding.root, onSwitchChanged)
    }

    override fun onBindViewHolder(holder: NotificationsSettingsViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int = items.size
}
