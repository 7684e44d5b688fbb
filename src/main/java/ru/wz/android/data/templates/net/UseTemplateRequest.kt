/*
 * Posts a template-use call for one template.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralPostRequest

class UseTemplateRequest(
    val templateId: Int
) : GeneralPostRequest(
    "api/user/",
    "v1/freelancer/templates/use/{id}",
    mutableListOf("{id}" to templateId.toString()),
    UseTemplateResponse::class.java
)
