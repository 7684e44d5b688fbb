/*
 * Agent-save reply that also holds the OS and app versions copied from its request.
 */
package ru.wz.android.shared.network

import ru.wz.android.home.net.GeneralNetworkEvent

class AgentSaveResponse: GeneralNetworkEvent() {

    var osVersion: String = ""
    var appVersion: String = ""
}
