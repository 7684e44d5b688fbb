/*
 * Builds the query for one page of ratings left on a freelancer: the user id, a fixed page size of
 * ten, and a zero-based page index.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralGetRequest

class FeedbacksWorkerGetRequest(val userId: Int, val page: Int) :
    GeneralGetRequest("api/user/", "v1/ratings/freelancer", responseClass = FeedbacksWorkerGetResponse::class.java) {
    override fun getParams(): MutableList<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            add("userId" to this@FeedbacksWorkerGetRequest.userId.toString())
            add("pageSize" to "10")
            // Page 1 sends currentPage 0, while page 0 leaves it out.
            if (this@FeedbacksWorkerGetRequest.page != 0) add("currentPage" to (this@FeedbacksWorkerGetRequest.page - 1).toString())
        }
    }
}
