/*
 * Reply type for the answer upload. ResponsibilityTestPostResult.parse reads its result code.
 */
package ru.wz.android.data.tests.responsibility.net

import ru.wz.android.home.net.GeneralNetworkEvent

class ResponsibilityTestPostResponse : GeneralNetworkEvent()
