/*
 * Fetches the user's wallets with a GET to api/user/ at v1/wallets, answered by
 * WalletsGetResponse.
 */
package ru.wz.android.data.finances.netWallets

import ru.wz.android.home.net.GeneralGetRequest

class WalletsGetRequest(): GeneralGetRequest(
    service = "api/user/",
    action = "v1/wallets",
    responseClass = WalletsGetResponse::class.java
)
