package ru.wz.android.data.portfolio.net

import ru.wz.android.home.net.GeneralPostRequest

/**
 * The reply is parsed as PortfolioGenerateLinkResponse and matched by request identity.
 */
class PortfolioGenerateLinkRequest : GeneralPostRequest(path = "api/portfolio/", pathV2 = "v1/generatelink", clazz = PortfolioGenerateLinkResponse::class.java)
