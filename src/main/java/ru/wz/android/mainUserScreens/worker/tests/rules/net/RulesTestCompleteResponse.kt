/*
 * Adds no fields to GeneralNetworkEvent; it names the reply type for rules test completion.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RulesTestCompleteResponse : GeneralNetworkEvent()
