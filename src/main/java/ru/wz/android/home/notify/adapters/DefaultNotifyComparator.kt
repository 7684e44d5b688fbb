/*
 * Orders notifications newest first by comparing their dates in reverse.
 */
package ru.wz.android.home.notify.adapters

import ru.wz.android.data.repositories.models.INotify

class DefaultNotifyComparator : Comparator<INotify> {

    override fun compare(lhs: INotify, rhs: INotify): Int {
        return rhs.date.compareTo(lhs.date)
    }

}
