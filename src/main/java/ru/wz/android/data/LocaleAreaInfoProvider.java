/*
 * Builds the fixed list of countries offered for phone entry, reading names, dialing codes, number
 * patterns and allowed-digit strings from app resources. Each Country gets a name string id, a
 * flag drawable id, the code, the pattern, a digits string and a trailing integer. A new list is
 * built on every call, in the order Russia, Ukraine, Belarus, Kazakhstan, Moldova, Other.
 */
package ru.wz.android.data;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.Country;

public class LocaleAreaInfoProvider {
    static final String TAG = LocaleAreaInfoProvider.class.getSimpleName();

    /**
     * Used only to reach Resources, so strings are resolved when getPhoneCountry is called and
     * follow the configuration current at that time.
     */
    Context context;

    public LocaleAreaInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns a fresh mutable list of six entries each time, so callers may change it without
     * affecting later calls.
     */
    public List<Country> getPhoneCountry() {
        List<Country> countries = new ArrayList<>();

        Resources resources = context.getResources();

        // The first constructor argument is passed as a resource id, not as a resolved string,
        // while the code, pattern and digits arguments are resolved here.
        Country Russia = new Country(
                R.string.country_russia,
                R.drawable.pic_flag_russia,
                resources.getString(R.string.country_russia_code),
                resources.getString(R.string.country_russia_pattern),
                resources.getString(R.string.country_phone_digits),
                10
        );

        Country Ukraine = new Country(
                R.string.country_ukraine,
                R.drawable.pic_flag_ukraine,
                resources.getString(R.string.country_ukraine_code),
                resources.getString(R.string.country_ukraine_pattern),
                resources.getString(R.string.country_phone_digits),
                9
        );

        Country Belarus = new Country(
                R.string.country_belarus,
                R.drawable.pic_flag_belorussia,
                resources.getString(R.string.country_belarus_code),
                resources.getString(R.string.country_belarus_pattern),
                resources.getString(R.string.country_phone_digits),
                9
        );

        Country Kazakhstan = new Country(
                R.string.country_kazach,
                R.drawable.pic_flag_kazach,
                resources.getString(R.string.country_kazach_code),
                resources.getString(R.string.country_kazach_pattern),
                resources.getString(R.string.country_phone_digits),
                10
        );

        Country Moldova = new Country(
                R.string.country_moldova,
                R.drawable.pic_flag_moldavia,
                resources.getString(R.string.country_moldova_code),
                resources.getString(R.string.country_moldova_pattern),
                resources.getString(R.string.country_phone_digits),
                8
        );

        // Unlike the five named countries, which share the plain country_phone_digits string, this
        // entry uses the digits-with-plus resource and its own flag, code and pattern.
        Country Other = new Country(
                R.string.country_other,
                R.drawable.pic_flag_other_copy,
                resources.getString(R.string.country_other_code),
                resources.getString(R.string.country_other_pattern),
                resources.getString(R.string.country_phone_digits_with_plus),
                9
        );

        // The order of these adds is the order of the returned list, so index 0 is Russia and the
        // last index is Other.
        countries.add(Russia);
        countries.add(Ukraine);
        countries.add(Belarus);
        countries.add(Kazakhstan);
        countries.add(Moldova);
        countries.add(Other);

        return countries;
    }
}
