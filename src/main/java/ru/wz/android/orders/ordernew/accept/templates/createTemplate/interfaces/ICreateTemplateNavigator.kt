/*
 * Navigator contract for template creation that adds only finish().
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate.interfaces

import ru.wz.android.mvp.interfaces.INavigator

interface ICreateTemplateNavigator : INavigator {
    fun finish()
}
