package ru.wz.android.data.finances.netWallets

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Shares the "api/user/" base with the YooKassa card post; replies arrive as WalletsGetResponse.
 */
class WalletsGetRequest(): GeneralGetRequest(
    getRequestLink = "api/user/",
    postRequestLink = "v1/wallets",
    eventClass = WalletsGetResponse::class.java
)
