/*
 * GET request for the freelancer's saved templates, answered with a TemplatesResponse.
 */
package ru.wz.android.orders.ordernew.accept.templates.net

import ru.wz.android.home.net.GeneralGetRequest

class TemplatesRequest : GeneralGetRequest(service = "api/user/", action = "v1/freelancer/templates", responseClass = TemplatesResponse::class.java)
