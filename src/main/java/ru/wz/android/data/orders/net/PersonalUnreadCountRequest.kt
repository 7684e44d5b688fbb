package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralGetRequest

class PersonalUnreadCountRequest :
    GeneralGetRequest(
        "api/order/",
        "v1/operatives/personal-unread-count",
        responseClass = PersonalUnreadCountResponse::class.java
    )
