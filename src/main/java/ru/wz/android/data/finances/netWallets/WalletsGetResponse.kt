/*
 * Carries the wallets GET result in data, which starts as null.
 */
package ru.wz.android.data.finances.netWallets

import ru.wz.android.data.finances.models.UserWallets
import ru.wz.android.home.net.GeneralNetworkEvent

class WalletsGetResponse : GeneralNetworkEvent() {
    var data : UserWallets? = null
}
