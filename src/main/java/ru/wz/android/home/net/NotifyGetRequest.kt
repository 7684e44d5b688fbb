/*
 * A GET request to api/notify/v2/ru with no query parameters, whose event class is
 * NotifyGetResponse.
 */
package ru.wz.android.home.net

class NotifyGetRequest(): GeneralGetRequest("api/notify/", "v2/ru",  responseClass = NotifyGetResponse::class.java)
