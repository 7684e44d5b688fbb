/*
 * POST request to the portfolio service's generate-link action, answered by
 * PortfolioGenerateLinkResponse.
 */
package ru.wz.android.data.portfolio.net

import ru.wz.android.home.net.GeneralPostRequest

class PortfolioGenerateLinkRequest : GeneralPostRequest(service = "api/portfolio/", action = "v1/generatelink", responseClass = PortfolioGenerateLinkResponse::class.java)
