/*
 * Declares a GeneralGetRequest for the v3 current recommended step path, with
 * FreelancerRecommendedStepsCurrentResponse as its response class.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralGetRequest

class FreelancerRecommendedStepsCurrentRequest : GeneralGetRequest(
        "api/user/",
        "v3/freelancer/recommended-steps/current",
        responseClass = FreelancerRecommendedStepsCurrentResponse::class.java)
