/*
 * Loads a user's feedbacks for the Paging library, choosing the worker or employer request by
 * userRole. load turns an event-bus network reply into a suspending call. It registers a one-shot
 * subscriber, sends the request, and resumes once the matching response is posted. processResponse
 * then maps that reply to a Page or an Error. The key is passed to the request as its offset. Each
 * page's nextKey is the reported page number plus one, and prevKey is always null, so pages load
 * forward only.
 */
package ru.wz.android.data.userInfo

import androidx.paging.PagingSource
import androidx.paging.PagingState

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.userInfo.net.FeedbacksEmployerGetRequest
import ru.wz.android.data.userInfo.net.FeedbacksEmployerGetResponse
import ru.wz.android.data.userInfo.net.FeedbacksGetResponse
import ru.wz.android.data.userInfo.net.FeedbacksWorkerGetRequest
import ru.wz.android.data.userInfo.net.FeedbacksWorkerGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.Feedback
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

class FeedbacksPagingSource(
    val userId: Int,
    val userRole: UserRoleEnum,
    val networkProvider: NetworkProvider
) : PagingSource<Int, Feedback>() {
    companion object {
        const val pageSize = 10
        const val initialLoad = pageSize
        const val prefetchDistance = 2
    }


    /**
     * Because every Page has a null prevKey, this falls back to nextKey minus one. A page with
     * nextKey 3 refreshes from key 2, and the last page, whose nextKey is null, gives null.
     */
    override fun getRefreshKey(state: PagingState<Int, Feedback>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feedback> {
        // The first load has no key, so it starts at 0.
        val offset = params.key ?: 0

        // Both branches produce a FeedbacksGetResponse subtype, which is the type processResponse
        // accepts.
        val response = if (userRole == UserRoleEnum.WORKER) {
            val request = FeedbacksWorkerGetRequest(userId, offset)
            suspendCoroutine<FeedbacksWorkerGetResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The request check keeps concurrent loads for other users or offsets from
                        // taking each other's responses; unregistering first prevents a second resume.
                        if (response is FeedbacksWorkerGetResponse && (response as NetworkEvent).request?.requestParam == request.requestParam) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                // The subscriber is registered before the request is sent, so it is already
                // listening when the response event is posted.
                networkProvider.sendIfNotExecuted(request)
            }
        } else {
            // Same flow as the worker branch, but with the employer request and response types.
            val request = FeedbacksEmployerGetRequest(userId, offset)
            suspendCoroutine<FeedbacksEmployerGetResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is FeedbacksEmployerGetResponse && (response as NetworkEvent).request?.requestParam == request.requestParam) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
        }
        return processResponse(response)
    }

    private fun processResponse(response: FeedbacksGetResponse): LoadResult<Int, Feedback> {
        // Only result 0 with non-null data yields a Page. Any other result code, or missing data,
        // becomes a LoadResult.Error.
        return if (response.result == 0) {
            val data = response.data
            if (data != null) {
                return LoadResult.Page(
                    data = data.feedbacks,
                    prevKey = null,
                    nextKey = if (data.feedbacks.isEmpty() || !data.more) {
                        null
                    } else {
                        data.page + 1
                    }
                )
            } else {
                LoadResult.Error(Throwable("Data == null while loading data"))
            }
        } else {
            LoadResult.Error(Throwable("Error while loading data"))
        }
    }
}
