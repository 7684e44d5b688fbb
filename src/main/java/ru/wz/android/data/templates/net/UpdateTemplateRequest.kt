/*
 * Posts an existing template's id, subject and text to the update path, and copies that id onto
 * the UpdateTemplateResponse event. Unlike the create request, the id also goes out as a form
 * field.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class UpdateTemplateRequest(val template: Template) :
    GeneralPostRequest(PATH_NAME, PATH_VALUE, responseClass = UpdateTemplateResponse::class.java) {

    /**
     * The id is converted to a string because every param is a string pair, so id 12 is sent as
     * "12".
     */
    override fun getParams(): List<Pair<String, String>> {
        return mutableListOf(
            Pair("id", template.id.toString()),
            Pair("subject", template.subject),
            Pair("text", template.text)
        )
    }

    /**
     * The super call comes first so that the base binding still runs. The cast holds only because
     * responseClass is UpdateTemplateResponse.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as UpdateTemplateResponse).templateId = template.id
    }

    companion object {
        private const val PATH_NAME = "api/user/"
        private const val PATH_VALUE = "v1/freelancer/templates/update"
    }
}
