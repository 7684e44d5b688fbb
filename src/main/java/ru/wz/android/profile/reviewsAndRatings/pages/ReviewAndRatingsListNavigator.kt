/*
 * Turns the list screen's create-order request into a CreateOrderStarter launch built from this
 * navigator's context.
 */
package ru.wz.android.profile.reviewsAndRatings.pages

import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.profile.reviewsAndRatings.pages.interfaces.IReviewAndRatingsListNavigator
import ru.wz.android.shared.starters.CreateOrderStarter

class ReviewAndRatingsListNavigator(view: IView) : BaseNavigator(view), IReviewAndRatingsListNavigator {
    private val createOrderStarter: CreateOrderStarter = CreateOrderStarter(context)

    override fun gotoCreateOrder(workerId: Int) {
        // Only workerId comes from the caller; the first and last arguments are fixed.
        createOrderStarter.start(0, workerId, false)
    }
}
