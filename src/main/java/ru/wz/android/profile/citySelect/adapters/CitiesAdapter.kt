/*
 * Shows cities in a RecyclerView, inflating one item_city row per entry and reporting a tapped
 * city to the listener given at construction.
 */
package ru.wz.android.profile.citySelect.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.models.City

/**
 * Assigning a new list to cities does not refresh the rows by itself.
 */
class CitiesAdapter(var cities: List<City>, private val citySelectedListener: ICitySelectedListener) :
    RecyclerView.Adapter<CitiesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitiesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city,parent,false)
        return CitiesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: CitiesViewHolder, position: Int) {
        val city = cities[position]
        // The click listener is set again on every bind, so a recycled row reports the city now
        // bound to it, not an earlier one.
        holder.itemView.setOnClickListener {
            citySelectedListener.onCitySelected(city)
        }
        holder.bindCity(city)
    }

    interface ICitySelectedListener {
        fun onCitySelected(city: City)
    }

}
