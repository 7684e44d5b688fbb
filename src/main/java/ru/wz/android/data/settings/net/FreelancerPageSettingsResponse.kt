/*
 * Defines the freelancer page settings reply, whose data stays null until filled, with nested
 * types for the page flags and the subscription popup.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralNetworkEvent

class FreelancerPageSettingsResponse : GeneralNetworkEvent() {
    var data: FreelancerPageSettings? = null

    data class FreelancerPageSettings(
        var showBeginnerBanner: Boolean? = null,
        var bannerSubscriptionEnds: Long? = null,
        var disabledByAdmin: Boolean? = null,
        var disabledUntil: Long? = null,
        var necessaryStepsNeeded: Boolean = false,
        var showVacanciesBanner: Boolean? = null,
        var showFreelancerRecommendations: Boolean = false,
        var showInsolvoTasks: Boolean? = null,
        var paySubscriptionPopup: SubscriptionPopup? = null,
        var showIndicatorOnTemplatesSection: Boolean = false,
        var showIndicatorForPortfolio: Boolean = false,
        var showWzUniversityIndicator: Int = 0
    ) {
        /**
         * True only when showWzUniversityIndicator is positive, so 0 or a negative value gives
         * false and 1 gives true.
         */
        val showIndicatorForEducation: Boolean
            get() = showWzUniversityIndicator > 0
    }

    /**
     * Only nextPayment and show are non-null, so payedDays alone may be absent.
     */
    data class SubscriptionPopup(var show: Boolean, var payedDays: Int?, var nextPayment: Long)
}
