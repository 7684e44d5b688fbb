/*
 * Declares a request built on GeneralPostRequest for the additional test link path, answered by
 * FreelancerRecommendedStepsAdditionalLinkResponse.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralPostRequest

class FreelancerRecommendedStepsAdditionalLinkRequest :
        GeneralPostRequest("api/user/",
                "v1/freelancer/recommended-steps/request-additional-test-link",
                responseClass = FreelancerRecommendedStepsAdditionalLinkResponse::class.java)
