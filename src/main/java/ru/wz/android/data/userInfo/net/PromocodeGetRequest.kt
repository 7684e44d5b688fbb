package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralGetRequest

/**
 * The clazz argument names PromocodeGetResponse as the expected response type.
 */
class PromocodeGetRequest : GeneralGetRequest(
        prefix = "api/user/",
        method = "v1/promocode/mobile",
        clazz = PromocodeGetResponse::class.java
)
