/*
 * Exposes the phone-code element's state as LiveData. On first read of viewState it starts as
 * Loading, calls getPhoneCodes(), then maps every emission of countryPhoneCodesListFlow through
 * updateElement.
 */
package ru.wz.android.views.phoneEnterElement

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode

@HiltViewModel
class PhoneEnterElementViewModel @Inject constructor(@JvmField var localeAreaInfoRepository: LocaleAreaInfoRepository): ViewModel() {
    /**
     * Built lazily, so the repository call and the subscription happen once, on first access;
     * asLiveData collects only while observers are active.
     */
    val viewState: MediatorLiveData<PhoneEnterElementViewState> by lazy {
        MediatorLiveData<PhoneEnterElementViewState>(PhoneEnterElementViewState.Loading).also { newData ->
            localeAreaInfoRepository.getPhoneCodes()
            newData.addSource(localeAreaInfoRepository.countryPhoneCodesListFlow.asLiveData()) { inventoryCountryPhoneCodes ->
                updateElement(inventoryCountryPhoneCodes)
            }
        }
    }

    /**
     * postValue allows calls off the main thread; a null or empty list puts the state back to
     * Loading instead of an empty State.
     */
    private fun updateElement(countriesList: List<CountryPhoneCode>?) {
        if (!countriesList.isNullOrEmpty()) {
            viewState.postValue(PhoneEnterElementViewState.State(countriesList))
        } else {
            viewState.postValue(PhoneEnterElementViewState.Loading)
        }
    }
}
