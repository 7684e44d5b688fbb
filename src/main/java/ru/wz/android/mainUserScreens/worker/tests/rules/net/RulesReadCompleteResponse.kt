/*
 * Adds no fields to GeneralNetworkEvent; it names the reply type for rules-read completion.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RulesReadCompleteResponse : GeneralNetworkEvent()
