package ru.wz.android.push.network

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Метод позволяет зарегистрировать ID соединения с веб сокетом в сервисе нотификаций
 */
@Suppress("unused")
class SnsRegisterSocketRequest : GeneralPostRequest(
    mainPath = "api/push/",
    innerPath = "v1/sns/register-web-socket",
    responseType = GeneralNetworkEvent::class.java
)
