/*
 * Posts a new template's subject and text to the templates/new path; the template id is not sent
 * as a form field, only copied onto the CreateTemplateResponse event when the base class binds
 * request parameters.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class CreateTemplateRequest(val template: Template) :
    GeneralPostRequest(PATH_NAME, PATH_VALUE, responseClass = CreateTemplateResponse::class.java) {

    override fun getParams(): List<Pair<String, String>> {
        return mutableListOf(Pair("subject", template.subject), Pair("text", template.text))
    }

    /**
     * The unchecked cast relies on responseClass being CreateTemplateResponse, as given to the
     * base constructor.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as CreateTemplateResponse).templateId = template.id
    }

    companion object {
        private const val PATH_NAME = "api/user/"
        private const val PATH_VALUE = "v1/freelancer/templates/new"
    }
}
