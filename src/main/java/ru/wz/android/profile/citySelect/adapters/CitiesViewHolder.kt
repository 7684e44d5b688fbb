/*
 * Holds one city row and fills its name and description text views from a City through view
 * binding.
 */
package ru.wz.android.profile.citySelect.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.databinding.ItemCityBinding
import ru.wz.android.models.City

class CitiesViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    private var binding = ItemCityBinding.bind(itemView)

    fun bindCity(city: City) = with(binding) {
        cityNameTV.text = city.city
        cityDescriptionTV.text = getDescription(city)
    }

    /**
     * The description is the country alone when region is null. Otherwise, region "North" and
     * country "Land" give "North, Land".
     */
    private fun getDescription(city: City): String {
        return if (city.region == null) {
            city.country
        } else {
            city.region + ", " + city.country
        }
    }
}
