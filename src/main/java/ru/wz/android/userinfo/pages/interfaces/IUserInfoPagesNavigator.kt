/*
 * Navigation calls for the image viewer and order creation.
 */
package ru.wz.android.userinfo.pages.interfaces

import ru.wz.android.mvp.interfaces.INavigator

interface IUserInfoPagesNavigator : INavigator {

	fun showImageViewer(imageFilePath: String)

	fun gotoCreateOrder(workerId: Int)

}
