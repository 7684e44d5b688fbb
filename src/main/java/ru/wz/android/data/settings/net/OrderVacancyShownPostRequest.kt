/*
 * Describes a bodiless-argument POST under api/user/ to the customer order-vacancy selector banner
 * endpoint.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralPostRequest

class OrderVacancyShownPostRequest : GeneralPostRequest(
    "api/user/",
    "v1/banners/customer/order-vacancy-selector-showed",
    null,
    OrderVacancyShownPostResponse::class.java
)
