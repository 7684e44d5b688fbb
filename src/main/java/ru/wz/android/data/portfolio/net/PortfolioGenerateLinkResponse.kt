/*
 * Response event whose optional data carries the generated portfolio URL, if any.
 */
package ru.wz.android.data.portfolio.net

import ru.wz.android.home.net.GeneralNetworkEvent

class PortfolioGenerateLinkResponse : GeneralNetworkEvent() {

	var data: Data? = null

	data class Data(
		val portfolioUrl: String? = null
	)
}
