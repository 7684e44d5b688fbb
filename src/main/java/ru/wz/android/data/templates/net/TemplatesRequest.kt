/*
 * GET request for the freelancer templates list, parsed into a TemplatesResponse.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralGetRequest

class TemplatesRequest :
    GeneralGetRequest(
        "api/user/",
        "v1/freelancer/templates",
        responseClass = TemplatesResponse::class.java
    )
