package ru.wz.android.push.network

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Метод позволяет зарегистрировать ID соединения с веб сокетом в сервисе нотификаций
 */
@Suppress("unused")
class SnsRegisterSocketRequest : GeneralPostRequest(
    service = "api/push/",
    action = "v1/sns/register-web-socket",
    responseClass = GeneralNetworkEvent::class.java
)
