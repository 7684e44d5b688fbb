/*
 * Relays user role post results from the event bus into this producer channel, and unregisters the
 * listener once the channel closes.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.userRolePostFlow() {
    val listener = UserRolePostListener(this)
    EBusUtil.register(listener)
    awaitClose {
        EBusUtil.unregister(listener)
    }
}
