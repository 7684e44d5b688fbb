/*
 * Holds the CountryPhoneCode picked for phone entry and returns it unchanged; it is deprecated and
 * does not extend DataEvent.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.events;

import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode;

@Deprecated
public class PhoneEnterCountrySelectedEvent {

    private CountryPhoneCode country;

    public PhoneEnterCountrySelectedEvent(CountryPhoneCode code) {
        country = code;
    }

    public CountryPhoneCode getCountry() {
        return country;
    }
}
