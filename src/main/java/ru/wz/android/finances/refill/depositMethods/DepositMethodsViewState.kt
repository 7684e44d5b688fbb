/*
 * Loading comes before the methods arrive. State carries the list to display.
 */
package ru.wz.android.finances.refill.depositMethods

import ru.wz.android.models.DepositMethod

sealed class DepositMethodsViewState {


    object Loading : DepositMethodsViewState()


    data class State(
        val methods: List<DepositMethod>
    ) : DepositMethodsViewState()

}
