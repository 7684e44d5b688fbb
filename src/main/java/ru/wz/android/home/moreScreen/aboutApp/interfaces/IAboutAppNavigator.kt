/*
 * Declares the about-app screen's navigation actions: the request form, the policy, the rules and
 * four social profiles.
 */
package ru.wz.android.home.moreScreen.aboutApp.interfaces

import ru.wz.android.mvp.interfaces.INavigator

interface IAboutAppNavigator : INavigator {

	fun showWriteUs()

	fun showPolicy()

	fun showRules()

	fun showVK()

	fun showFB()

	fun showInst()

	fun showTelegram()


}
