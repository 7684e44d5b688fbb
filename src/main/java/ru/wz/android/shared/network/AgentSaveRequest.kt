/*
 * Builds the POST to the identity service that saves this device's agent record, sending the agent
 * id, a fixed device type, the app and OS versions and the device model as key-value pairs. The
 * reply is parsed as AgentSaveResponse. bindRequestParametersToEvent then copies the OS and app
 * versions from this request onto that reply, so its receiver knows which versions were reported.
 */
package ru.wz.android.shared.network

import kotlin.Pair
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class AgentSaveRequest(val agentId: String,
                       private val osVersion: String,
                       private val appVersion: String,
                       private val deviceModel: String)
    : GeneralPostRequest(
    service = "api/identity/",
    action = "v1/api-agent/save",
    responseClass = AgentSaveResponse::class.java
) {
    companion object {
        const val AGENT_ID = "agentId"
        const val DEVICE_TYPE = "type"
        const val OS_VERSION = "osVersion"
        const val APP_VERSION = "applicationVersion"
        const val DEVICE_MODEL = "deviceModel"
    }

    override fun baseUrl(): String = "alt"

    override fun getParams(): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        params.add(AGENT_ID to agentId)
        // The device type is not a constructor argument: 0x00.toString() sends "0" for every
        // request.
        params.add(DEVICE_TYPE to 0x00.toString())
        params.add(APP_VERSION to appVersion)
        params.add(OS_VERSION to osVersion)
        params.add(DEVICE_MODEL to deviceModel)
        return params
    }

    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        // The cast holds because AgentSaveResponse is the responseClass passed to
        // GeneralPostRequest above.
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as AgentSaveResponse).osVersion = osVersion
        eventClass.appVersion = appVersion
    }

}
