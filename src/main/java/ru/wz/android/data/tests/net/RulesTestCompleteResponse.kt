/*
 * Reply type for rules-test completion, adding no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RulesTestCompleteResponse: GeneralNetworkEvent()
