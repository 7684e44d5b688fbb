/*
 * POST that uses one template; the values pair maps the {id} placeholder in the action to
 * templateId.
 */
package ru.wz.android.orders.ordernew.accept.templates.net

import ru.wz.android.home.net.GeneralPostRequest

class UseTemplateRequest(templateId: Int) : GeneralPostRequest(service = "api/user/", action = "v1/freelancer/templates/use/{id}", values = listOf("{id}" to templateId.toString()), responseClass = UseTemplateResponse::class.java) {

    public override fun getParams(): List<Pair<String, String>>? {
        return ArrayList()
    }

}
