package ru.wz.android.data.portfolio.net

import ru.wz.android.home.net.GeneralPostRequest

/**
 * sendHideIndicator sends this without waiting for its response.
 */
class PortfolioHideIndicatorRequest : GeneralPostRequest(path = "api/portfolio/", pathV2 = "v1/attention-indicator/hide", clazz = PortfolioHideIndicatorResponse::class.java)
