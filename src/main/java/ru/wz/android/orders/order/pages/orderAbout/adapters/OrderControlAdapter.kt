/*
 * Shows order control actions as buttons in a RecyclerView and passes the tapped action to the
 * listener lambda. Each view holder saves its button's text colors when it is created. That lets a
 * recycled button that once showed DELETE_ORDER in the error color get its default colors back
 * when it is bound to another action.
 */
package ru.wz.android.orders.order.pages.orderAbout.adapters

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.orders.controlOrder.OrderControlAction

class OrderControlAdapter(
	private val actions: List<OrderControlAction>,
	val listener: (OrderControlAction) -> Unit
) : RecyclerView.Adapter<OrderControlAdapter.ControlViewHolder>() {
	private val TAG = this.javaClass.simpleName
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ControlViewHolder =
		ControlViewHolder(LayoutInflater
			.from(parent.context)
			.inflate(R.layout.item_order_about_control_action, parent, false)
		)
	
	override fun onBindViewHolder(holder: ControlViewHolder, position: Int) {
		val action = actions[position]
		Log.v(TAG, "Bind ViewHolder ${position}/${actions.size} - $action")
		with(holder.itemView as Button) {
			setText(action.getName())
			// The color is set for DELETE_ORDER and restored to the default for other actions.
			if (action == OrderControlAction.DELETE_ORDER) {
				setTextColor(resources.getColor(R.color.error))
			} else {
				setTextColor(holder.defaultTextColors)
			}
		}
		holder.itemView.setOnClickListener {
			Log.v(TAG, "Clicked $position - $action; listener = $listener")
			// The action is read by the position captured at bind time. Each bind sets a new click
			// listener that replaces the old one.
			listener(actions[position])
		}
	}
	
	override fun getItemCount() = actions.size
	
	
	class ControlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val defaultTextColors: ColorStateList = (itemView as Button).textColors
	}

	interface ActionCallback {
		fun onActionSelected(selected: OrderControlAction)
	}
}
