package ru.wz.android.orders.ordernew.accept.templates.createTemplate

/**
 * A snapshot of the edit screen, in which the short-text error is off unless set.
 */
data class CreateTemplateViewState(
        val subject: String,
        val text: String,
        val saveButtonVisible: Boolean,
        val textShortErrorVisible: Boolean = false
)
