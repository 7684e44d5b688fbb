/*
 * Describes a GET of v3/phone under api/user/, with the reply read as PhoneResponse.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralGetRequest

class PhoneGetRequest :
    GeneralGetRequest("api/user/", "v3/phone", null, PhoneResponse::class.java)
