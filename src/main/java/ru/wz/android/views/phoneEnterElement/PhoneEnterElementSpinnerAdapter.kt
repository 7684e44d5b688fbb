/*
 * Supplies the country spinner's rows from a list of CountryPhoneCode, using item_country_compact
 * for the closed spinner and item_country for the dropdown. getView and getDropDownView each let
 * ArrayAdapter create or reuse the row, then pass it to customView. customView sets the left icon
 * and the text: item.iso3 in the closed spinner, and the name in the dropdown, preceded by "+code"
 * when the item has no icon.
 */
package ru.wz.android.views.phoneEnterElement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ru.wz.android.R
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode

class PhoneEnterElementSpinnerAdapter(context: Context, phoneCodes: List<CountryPhoneCode>)
    : ArrayAdapter<CountryPhoneCode>(context, R.layout.item_country_compact) {

    init {
        // With no field id given, ArrayAdapter needs each layout's root to be a TextView, which
        // customView then looks up as android.R.id.text1.
        setDropDownViewResource(R.layout.item_country)
        addAll(phoneCodes)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return customView(position, super.getDropDownView(position, convertView, parent), parent, false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return customView(position, super.getView(position, convertView, parent), parent, true)
    }

    protected fun customView(position: Int, convertView: View?, parent: ViewGroup, notListView: Boolean): View {
        val context = parent.context
        // Both overrides pass the view built by super, so the inflate fallback runs only when a
        // null view is passed in.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_country, parent, false)

        val textView: TextView = view.findViewById(android.R.id.text1)

        getItem(position)!!.let { item ->
            textView.setCompoundDrawablesWithIntrinsicBounds(item.resDrawable ?: 0, 0, 0, 0)

            if (notListView) {
                textView.text = item.iso3
            } else {
                // Views are recycled across positions, so every non-last row resets its bottom
                // padding to 0. Only the last row gets activity_horizontal_margin_medium, leaving
                // space below the list.
                if (position != count - 1) {
                    textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, 0)
                } else {
                    textView.setPadding(
                        textView.paddingLeft, textView.paddingTop, textView.paddingRight,
                        context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin_medium)
                    )
                }

                if (item.resDrawable == null) {
                    // For code "1" and name "Canada" with no icon, the row reads "+1 Canada".
                    textView.text = "+${item.code} ${item.name}"
                } else {
                    textView.text = item.name
                }
            }
        }

        return view
    }
}
