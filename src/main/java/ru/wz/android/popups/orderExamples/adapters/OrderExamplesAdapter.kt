/*
 * Supplies rows from a fixed list of order examples to a RecyclerView and reports the url of a
 * tapped example through onItemClick, while the holder fills in each row.
 */
package ru.wz.android.popups.orderExamples.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.data.orders.models.OrderExample

class OrderExamplesAdapter(private val orderExamples: List<OrderExample>, private val onItemClick: (url : String) -> Unit) : RecyclerView.Adapter<OrderExampleViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderExampleViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.it_order_example, parent, false)
		return OrderExampleViewHolder(view)
	}

	override fun onBindViewHolder(holder: OrderExampleViewHolder, position: Int) {
		// The listener is set again on each bind, so a recycled row reports the url of the item it
		// now shows.
		holder.itemView.setOnClickListener {
			onItemClick(orderExamples[position].url)
		}
		holder.bindItem(orderExamples[position])
	}

	override fun getItemCount(): Int {
		return orderExamples.size
	}

}
