/*
 * Navigation contract for vacancy screens: contact actions by Skype, phone call or email, plus
 * request-control navigation.
 */
package ru.wz.android.vacancies.vacancy.interfaces

import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

interface IBaseVacancyNavigator : IRequestControlNavigator {

    fun goToSkype(skype: String)
    fun makePhoneCall(phone: String?)
    fun sendEmail(email: String?)
}
