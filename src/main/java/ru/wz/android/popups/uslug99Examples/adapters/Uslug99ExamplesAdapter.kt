/*
 * Shows a fixed list of service examples, leaving row drawing to the view holder and reporting a
 * click as the full link of the tapped item.
 */
package ru.wz.android.popups.uslug99Examples.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.data.uslug99.models.UslugaExample

class Uslug99ExamplesAdapter(
    private val uslug99Examples: List<UslugaExample>,
    private val offerServiceBaseUrl: String?,
    private val onItemClick: (uslugaUrl: String) -> Unit,

) : RecyclerView.Adapter<Uslug99ExampleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Uslug99ExampleViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_uslug99_example, parent, false)
        return Uslug99ExampleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: Uslug99ExampleViewHolder, position: Int) {
        // The listener is replaced on every bind and captures this position. The link it passes is
        // the base URL, empty when null, followed by the item's url path.
        holder.itemView.setOnClickListener {
            onItemClick.invoke("${offerServiceBaseUrl.orEmpty()}${uslug99Examples[position].url}")
        }
        holder.bindItem(uslug99Examples[position], offerServiceBaseUrl)
    }

    override fun getItemCount(): Int = uslug99Examples.size
}
