/*
 * Carries the freelancer page settings reply as a network event with a nullable payload.
 */
package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralNetworkEvent

class FreelancerPageSettingsResponse : GeneralNetworkEvent() {
    /**
     * Null until populated, so callers must null-check it before reading any setting.
     */
    var data: FreelancerPageSettings? = null

    /**
     * Every field defaults to null, so an absent value stays distinct from false or zero.
     */
    data class FreelancerPageSettings (
        var showBeginnerBanner: Boolean? = null,
        var showVacanciesSubscriptionProposal: Boolean? = null,
        var bannerSubscriptionEnds: Long? = null,
        var disabledByAdmin: Boolean? = null,
        var disabledUntil: Long? = null,
        var necessaryStepsNeeded: Boolean? = null,
        var showVacanciesBanner: Boolean? = null,
        var showFreelancerRecommendations: Boolean? = null,
        var showInsolvoTasks: Boolean? = null,
        var paySubscriptionPopup: SubscriptionPopup? = null
    )

    /**
     * Only payedDays may be null here; show and nextPayment have no defaults and are required.
     */
    data class SubscriptionPopup (
        var show: Boolean,
        var payedDays: Int?,
        var nextPayment: Long
    )
}
