/*
 * Closed set of navigation events from the home screen. The objects carry no data, while the data
 * classes carry the url, order id or vacancy id to open.
 */
package ru.wz.android.home

sealed interface HomeActivityNavigation {
    object CreateOrderOrVacancy: HomeActivityNavigation

    /**
     * The url is nullable, so whoever handles this event must cope with a missing address.
     */
    data class WebIntent(val url: String?): HomeActivityNavigation
    data class CreateOrder(val orderId: Int): HomeActivityNavigation
    data class OpenOrder(val orderId: Int): HomeActivityNavigation
    data class OpenOrderNew(val orderId: Int): HomeActivityNavigation
    data class MyVacancy(val vacancyId: Int): HomeActivityNavigation
    object CardAttach: HomeActivityNavigation
}
