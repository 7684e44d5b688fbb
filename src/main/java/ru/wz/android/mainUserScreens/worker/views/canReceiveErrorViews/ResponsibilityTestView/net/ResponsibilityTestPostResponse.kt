/*
 * Reply type for the test POST, with no fields of its own.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net

import ru.wz.android.home.net.GeneralNetworkEvent

class ResponsibilityTestPostResponse : GeneralNetworkEvent()
