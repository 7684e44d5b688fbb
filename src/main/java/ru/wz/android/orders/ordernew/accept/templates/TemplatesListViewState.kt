/*
 * Snapshot the list screen renders: the templates plus two visibility flags, both off by default.
 */
package ru.wz.android.orders.ordernew.accept.templates

import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplatesListViewState(
    val templates: List<Template>,
    val isEmptyStubVisible: Boolean = false,
    val isNewButtonVisible: Boolean = false
)
