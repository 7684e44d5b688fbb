/*
 * Configures GeneralGetRequest for the mobile promocode endpoint and names PromocodeGetResponse as
 * the class the reply is parsed into.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralGetRequest

class PromocodeGetRequest : GeneralGetRequest(
        service = "api/user/",
        action = "v1/promocode/mobile",
        responseClass = PromocodeGetResponse::class.java
)
