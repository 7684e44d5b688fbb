/*
 * The More screen is either loading or shows a user role, two unread counters, its item list and
 * the set of items that carry notifications.
 */
package ru.wz.android.home.moreScreen

import java.util.EnumSet

import ru.wz.android.data.UserRoleEnum

sealed interface MoreViewState {

    data class State(
            val userRole: UserRoleEnum,
            val unreadForCustomer: Int,
            val unreadForFreelancer: Int,
            val listItems: List<MoreRecyclerAdapter.ItemEnum>,
            val itemsWithNotifications: EnumSet<MoreRecyclerAdapter.ItemEnum>
    ) : MoreViewState

    object Loading : MoreViewState

}
