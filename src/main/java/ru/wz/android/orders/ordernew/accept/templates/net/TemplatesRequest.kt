package ru.wz.android.orders.ordernew.accept.templates.net

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Plain GET with no parameters, answered by a TemplatesResponse.
 */
class TemplatesRequest : GeneralGetRequest(classPath = "api/user/", endPoint = "v1/freelancer/templates", responseClass = TemplatesResponse::class.java)
