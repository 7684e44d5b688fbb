/*
 * Passes each FlexibleAdapter item tap to EmployerCurrentFragment.onItemClick, using the item at
 * the tapped position.
 */
package ru.wz.android.ordersLists.employer.current

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import ru.wz.android.ordersLists.employer.current.adapter.EmployerCurrentAdapter

class EmployerCurrentItemClickListener(
    private val adapter: EmployerCurrentAdapter,
    private val fragment: EmployerCurrentFragment
) : FlexibleAdapter.OnItemClickListener {

    override fun onItemClick(view: View?, position: Int): Boolean {
        adapter.getItem(position)?.let { item ->
            fragment.onItemClick(item)
        }
        // Returns true in every case, even when no item exists at that position.
        return true
    }
}
