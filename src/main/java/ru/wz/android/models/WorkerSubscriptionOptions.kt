/*
 * Serializable subscription plan with optional price, bonus and discount fields, plus a readable
 * duration. durationMonths maps 30, 60, 90 and 180 days to 1, 2, 3 and 6 months and gives null
 * otherwise. durationString then formats a months plural resource, or a days plural resource when
 * no month mapping exists, and it reads WZApplication.appContext, so that context must be set
 * first.
 */
package ru.wz.android.models

import java.io.Serializable

import ru.wz.android.R
import ru.wz.android.app.WZApplication

data class WorkerSubscriptionOptions(
    val id: Int? = null,
    val days: Int? = null,
    val price: Float? = null,
    val payByBonus: Float? = null,
    val payByBonusMaxPercents: Int? = null,
    val priceWithoutDiscount: Float? = null,
    val discountEndDate: Long? = null,
    val saving: Int? = null
) : Serializable {

    val durationMonths: Int?
        get() = when (days) {
            30 -> 1
            60 -> 2
            90 -> 3
            180 -> 6
            else -> null
        }

    val durationString: String
        get() {
            val months = durationMonths
            return if (months != null) {
                val resources = WZApplication.appContext.resources
                String.format(
                    resources.getQuantityString(R.plurals.finances_refill_subscription_time_months, months),
                    months
                )
            } else {
                val resources = WZApplication.appContext.resources
                // Null days shows as 0 days; for example, 45 days uses the days plural with 45.
                val days = days ?: 0
                String.format(
                    resources.getQuantityString(R.plurals.finances_refill_subscription_time_days, days),
                    days
                )
            }
        }
}
