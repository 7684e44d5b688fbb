/*
 * Lists the screens the home page can show, plus the loading and tab-reselected signals. Each tab
 * position maps to one screen state. The third tab depends on the user's role.
 */
package ru.wz.android.home

import android.util.Log
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.home.moreScreen.MoreRecyclerAdapter
import ru.wz.android.ordersLists.OrdersListEnum

internal sealed interface HomeViewState {
    data object Loading: HomeViewState

    data class Orders(val navigateTo: OrdersListEnum? = null): HomeViewState
    data object Finances: HomeViewState
    data object VacanciesWorker: HomeViewState
    data object VacanciesEmployer: HomeViewState
    data class More(val navigateTo: MoreRecyclerAdapter.ItemEnum? = null): HomeViewState

    data object MoreReselected: HomeViewState
    data object OrdersReselected: HomeViewState

    companion object{
        /**
         * Maps a tab index from 0 to 3 to its screen. For example, 2 with role WORKER gives
         * VacanciesWorker, while 2 with a null or other role gives VacanciesEmployer. Any other
         * index, such as 5, logs an error and falls back to Orders().
         */
        fun getStateByPosition(position: Int, role: UserRoleEnum?): HomeViewState{
            return when (position) {
                0 -> Orders()
                1 -> Finances
                2 -> if(role == UserRoleEnum.WORKER) VacanciesWorker else VacanciesEmployer
                3 -> More()
                else -> {
                    Log.e("HomeViewState", "No page for position $position!")
                    Orders()
                }
            }
        }
    }
}
