/*
 * Reply type for rules-read completion, adding no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RulesReadCompleteResponse: GeneralNetworkEvent()
