/*
 * Sends the user-info pages to other screens: it opens order creation after starting the home
 * screen, or it shows an image in a viewer.
 */
package ru.wz.android.userinfo.pages

import android.app.Activity

import ru.wz.android.home.HomeActivity
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.utils.extensions.byClass.showImageViewer

class UserInfoPagesNavigator(view: IView): BaseNavigator(view) {

    private val createOrderStarter: CreateOrderStarter = CreateOrderStarter(context)

    fun gotoCreateOrder(orderId: Int?, workerId: Int) {
        context.startActivity(HomeActivity.createIntent(context))
        // A null order id is passed as 0, and the context finishes afterwards only when it is an
        // Activity.
        createOrderStarter.start(orderId ?: 0, workerId, true)
        (context as? Activity)?.finish()
    }

    fun showImageViewer(imageFilePath: String) {
        imageFilePath.showImageViewer(view)
    }

}
