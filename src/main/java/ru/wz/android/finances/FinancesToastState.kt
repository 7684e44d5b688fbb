/*
 * Carries the string resource id of a long toast shown by FinancesFragment.
 */
package ru.wz.android.finances

import androidx.annotation.StringRes

data class FinancesToastState(@StringRes val textRes: Int)
