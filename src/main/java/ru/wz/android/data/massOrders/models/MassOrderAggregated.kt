/*
 * Wraps a MassOrderPublic and attaches an optional customer and city to it.
 */
package ru.wz.android.data.massOrders.models

import ru.wz.android.models.City
import ru.wz.android.models.candidate.User

class MassOrderAggregated(
    order: MassOrderPublic,
    val customer: User? = null,
    val city: City? = null
) : IMassOrder by order
