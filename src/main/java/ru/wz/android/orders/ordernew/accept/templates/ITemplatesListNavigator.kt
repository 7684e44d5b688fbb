/*
 * Navigation actions the templates list screen asks of its navigator.
 */
package ru.wz.android.orders.ordernew.accept.templates

import ru.wz.android.mvp.interfaces.INavigator

interface ITemplatesListNavigator : INavigator {
    fun finish()

    fun gotoCreateTemplate()

    fun gotoEditTemplate(templateId: Int)
}
