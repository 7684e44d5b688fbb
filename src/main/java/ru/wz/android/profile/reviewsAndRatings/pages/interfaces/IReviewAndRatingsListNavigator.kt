package ru.wz.android.profile.reviewsAndRatings.pages.interfaces

import ru.wz.android.mvp.interfaces.INavigator

/**
 * Navigator for the reviews list. It adds opening order creation for a worker.
 */
interface IReviewAndRatingsListNavigator : INavigator {
    /**
     * Открыть создание нового заказа
     * @param workerId идентификатор фрилансера
     */
    fun gotoCreateOrder(workerId: Int)
}
