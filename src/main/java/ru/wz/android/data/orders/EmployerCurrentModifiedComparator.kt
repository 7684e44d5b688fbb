package ru.wz.android.data.orders

import ru.wz.android.models.OrderPublic

/**
 * Newest first: a larger modified value sorts earlier, and equal values compare as 0.
 */
class EmployerCurrentModifiedComparator<T> : Comparator<OrderPublic> {
	override fun compare (a : OrderPublic, b : OrderPublic) : Int {
		// a wins, if b modified < a modified
		return b.modified.compareTo(a.modified)
	}
}
