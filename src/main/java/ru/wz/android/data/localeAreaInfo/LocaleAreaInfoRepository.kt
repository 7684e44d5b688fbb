/*
 * Serves a fixed list of country phone codes to observers through a state flow. The list is built
 * once, when the singleton is created, from the application context's string and drawable
 * resources, so WZApplication.appContext must be set before injection. Callers collect
 * countryPhoneCodesListFlow, which starts at null. They call getPhoneCodes to publish the list on
 * the network coroutine scope.
 */
package ru.wz.android.data.localeAreaInfo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

/**
 * There is one instance per injection graph, so every collector shares the same flow and list.
 */
@Singleton
class LocaleAreaInfoRepository @Inject constructor(
    private val networkProvider: NetworkProvider
        ) {

    /**
     * The list has six entries. Each of the first five countries gets its name string as the first
     * two arguments, then a code string, a flag drawable, a pattern string and an integer. The
     * last entry reuses the other-country name but has empty code and pattern strings, so
     * consumers must handle empty values.
     */
    private val localCountryPhoneCodesLists = arrayListOf((CountryPhoneCode(
        WZApplication.appContext.resources.getString(R.string.country_russia),
        WZApplication.appContext.resources.getString(R.string.country_russia),
        WZApplication.appContext.resources.getString(R.string.country_russia_code),
        R.drawable.pic_flag_russia,
        WZApplication.appContext.resources.getString(R.string.country_russia_pattern),
        10
    )),
        CountryPhoneCode(
            WZApplication.appContext.resources.getString(R.string.country_ukraine),
            WZApplication.appContext.resources.getString(R.string.country_ukraine),
            WZApplication.appContext.resources.getString(R.string.country_ukraine_code),
            R.drawable.pic_flag_ukraine,
            WZApplication.appContext.resources.getString(R.string.country_ukraine_pattern),
            9
        ),
        CountryPhoneCode(
            WZApplication.appContext.resources.getString(R.string.country_belarus),
            WZApplication.appContext.resources.getString(R.string.country_belarus),
            WZApplication.appContext.resources.getString(R.string.country_belarus_code),
            R.drawable.pic_flag_belorussia,
            WZApplication.appContext.resources.getString(R.string.country_belarus_pattern),
            9
        ),
        CountryPhoneCode(
            WZApplication.appContext.resources.getString(R.string.country_kazach),
            WZApplication.appContext.resources.getString(R.string.country_kazach),
            WZApplication.appContext.resources.getString(R.string.country_kazach_code),
            R.drawable.pic_flag_kazach,
            WZApplication.appContext.resources.getString(R.string.country_kazach_pattern),
            10
        ),
        CountryPhoneCode(
            WZApplication.appContext.resources.getString(R.string.country_moldova),
            WZApplication.appContext.resources.getString(R.string.country_moldova),
            WZApplication.appContext.resources.getString(R.string.country_moldova_code),
            R.drawable.pic_flag_moldavia,
            WZApplication.appContext.resources.getString(R.string.country_moldova_pattern),
            8
        ),
        CountryPhoneCode(
            WZApplication.appContext.resources.getString(R.string.country_other),
            WZApplication.appContext.resources.getString(R.string.country_other),
            "",
            R.drawable.pic_flag_other_copy,
            "",
            9
        ))

    //region flow lists

    private val _countryPhoneCodesListFlow = MutableUnfilteredStateFlow<List<CountryPhoneCode>?>(null)
    /**
     * This is a read-only view of the backing flow. It holds null until getPhoneCodes first emits,
     * so collectors should treat null as not yet loaded.
     */
    val countryPhoneCodesListFlow: StateFlow<List<CountryPhoneCode>?> = _countryPhoneCodesListFlow


    /**
     * Returns before the value is published, because the emit runs in a coroutine launched on
     * NetworkCoroutineScope. Each call emits the same list instance again.
     */
    fun getPhoneCodes(){
        NetworkCoroutineScope.launch {
            _countryPhoneCodesListFlow.emit(localCountryPhoneCodesLists)
        }
    }

    //endregion

}
