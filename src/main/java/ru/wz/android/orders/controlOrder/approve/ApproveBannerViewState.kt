/*
 * Holds which approve banner type to show and an optional offers group number.
 */
package ru.wz.android.orders.controlOrder.approve

import ru.wz.android.data.orderControl.netApprove.ApproveResponse

data class ApproveBannerViewState(
    val bannerType: ApproveResponse.BannerType?,
    val offersBannerGroupNumber: Int?
)
