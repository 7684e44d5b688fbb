/*
 * POST request asking the portfolio service to hide its attention indicator, answered by an empty
 * response.
 */
package ru.wz.android.data.portfolio.net

import ru.wz.android.home.net.GeneralPostRequest

class PortfolioHideIndicatorRequest : GeneralPostRequest(service = "api/portfolio/", action = "v1/attention-indicator/hide", responseClass = PortfolioHideIndicatorResponse::class.java)
