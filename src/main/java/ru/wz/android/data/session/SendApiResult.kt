/*
 * Converts a network event into an ApiResult and sends it into a producer's channel.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import ru.wz.android.data.session.netProfile.UserPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.models.ApiResult

internal suspend fun sendApiResult(scope: ProducerScope<ApiResult>, event: GeneralNetworkEvent) {
    // The cast throws ClassCastException for any event that is not a UserPostResponse.
    val response: UserPostResponse = event as UserPostResponse
    val result: ApiResult = ApiResult.parse(response)
    // The send suspends while the channel has no room.
    scope.send(result)
}
