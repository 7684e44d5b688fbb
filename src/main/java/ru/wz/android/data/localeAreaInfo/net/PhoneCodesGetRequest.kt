/*
 * Sets up a GET to "v1/phone/codes" under "api/user/", paired with PhoneCodesGetResponse.
 */
package ru.wz.android.data.localeAreaInfo.net

import ru.wz.android.home.net.GeneralGetRequest

class PhoneCodesGetRequest : GeneralGetRequest("api/user/", "v1/phone/codes", null,PhoneCodesGetResponse::class.java) {
}
