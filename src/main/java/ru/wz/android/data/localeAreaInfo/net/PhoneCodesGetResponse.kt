/*
 * Extends GeneralNetworkEvent with a nullable payload that wraps a list of CountryPhoneCode
 * entries.
 */
package ru.wz.android.data.localeAreaInfo.net

import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.home.net.GeneralNetworkEvent

class PhoneCodesGetResponse : GeneralNetworkEvent() {
        data class Data(val phoneCodes: List<CountryPhoneCode>)

        /**
         * Stays null until something assigns it.
         */
        public var data: Data? = null
}
