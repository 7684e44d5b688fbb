package ru.wz.android.orders.controlOrder.approve.models

import java.io.Serializable

/**
 * Serializable, so any added field must also be serializable.
 */
data class ApproveData(
    /** Коментарий пользователя к завершению*/
    var comment: String = "",
    /** Флаг приватности завершения*/
    var isPublic: Boolean = true,
    /** Выбранная сумма чаевых*/
    var tips: Float? = null,

    ): Serializable
