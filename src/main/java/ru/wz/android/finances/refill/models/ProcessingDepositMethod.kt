/*
 * Serializable value carrying a deposit method's type and method numbers, plus nullable params.
 */
package ru.wz.android.finances.refill.models

import java.io.Serializable

import ru.wz.android.models.DepositMethod

data class ProcessingDepositMethod(
    val type: Int,
    val method: Int,
    val params: DepositMethod.Params?
): Serializable {
}
