/*
 * Either Loading, or State holding the templates to show, the empty-stub flag, the disclaimer
 * string resource and whether it displays as an error.
 */
package ru.wz.android.orders.ordernew.accept

import ru.wz.android.orders.ordernew.accept.templates.models.Template

sealed interface OrderAcceptViewState {
    object Loading : OrderAcceptViewState
    data class State(
        val templates: List<Template>,
        val isTemplatesEmptyStubVisible: Boolean,
        val disclaimerTextRes: Int,
        val isDisclaimerError: Boolean
    ) : OrderAcceptViewState
}
