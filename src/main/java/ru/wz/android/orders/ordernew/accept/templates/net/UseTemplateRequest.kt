package ru.wz.android.orders.ordernew.accept.templates.net

import ru.wz.android.home.net.GeneralPostRequest

/**
 * The {id} placeholder maps to templateId, e.g. 7 gives templates/use/7.
 */
class UseTemplateRequest(templateId: Int) : GeneralPostRequest(classPath = "api/user/", endPoint = "v1/freelancer/templates/use/{id}", params = mapOf("{id}" to templateId.toString()), responseClass = UseTemplateResponse::class.java) {

    public override fun getParams(): MutableMap<String, String> {
        return HashMap()
    }

}
