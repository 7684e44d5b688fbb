/*
 * Lists the numbered steps of one help page: each row shows a step string resource and a number
 * counted from startStepNumber by position.
 */
package ru.wz.android.notificationSettings.help.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.R
import ru.wz.android.databinding.ItemNotificationsHelpStepBinding

class HelpStepsAdapter(
    private val startStepNumber: Int,
    private val steps: List<Int>
) : RecyclerView.Adapter<HelpStepsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_notifications_help_step, parent, false)
        return ViewHolder(view)
    }
    
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.helpStepText.setText(steps[position])
        // For example, startStepNumber 3 at position 1 shows 4, matching the numbering carried
        // over from earlier pages.
        holder.binding.helpStepNumber.text = (startStepNumber + position).toString()
    }
    
    override fun getItemCount(): Int = steps.size
    
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so the view lookups happen at creation rather than on every bind.
         */
        var binding: ItemNotificationsHelpStepBinding = ItemNotificationsHelpStepBinding.bind(itemView)
    }
}
