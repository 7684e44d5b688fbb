/*
 * Drives a popup of example services: it requests the settings URLs, uses them to ask for one
 * offers group, and turns the returned list into view state, while errors from either request
 * surface separately as a code. Both LiveData objects are built lazily, so the URL request starts
 * the first time viewState is read. As with any MediatorLiveData, the sources only deliver while
 * the mediator has an active observer.
 */
package ru.wz.android.popups.uslug99Examples

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.net.UrlsGetResponse
import ru.wz.android.data.uslug99.Uslug99Repository
import ru.wz.android.network.models.ApiResult

@HiltViewModel(assistedFactory = Uslug99ExamplesViewModel.Factory::class)
class Uslug99ExamplesViewModel @AssistedInject constructor(
    @Assisted val offersBannerGroupNumber: Int?,
    private val settingsRepository: SettingsRepository,
    private val uslug99Repository: Uslug99Repository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted offersBannerGroupNumber: Int?): Uslug99ExamplesViewModel
    }

    /**
     * The list request needs both the offers-group URL from settings and the group number passed
     * to the factory; if either is null nothing is requested and the state stays Loading.
     */
    val viewState: MediatorLiveData<Uslug99ExamplesViewState> by lazy {
        MediatorLiveData<Uslug99ExamplesViewState>().also { data ->
            data.addSource(settingsRepository.urlsFlow.asLiveData()) { urls: UrlsGetResponse.Urls? ->
                urls?.let {
                    it.offerServiceOffersGroupUrl?.let { offerServiceOffersGroupUrl ->
                        offersBannerGroupNumber?.let { offersBannerGroupNumber ->
                            uslug99Repository.requestUslug99(
                                offerServiceOffersGroupUrl,
                                offersBannerGroupNumber,
                            )
                        }
                    }
                    // This is stored after the list request is issued, and the list source reads
                    // it when building State, so a list arriving before any URLs would carry a
                    // null base URL.
                    offerServiceBaseUrl = it.offerServiceBaseUrl
                }
            }
            // Null lists are skipped, so the popup keeps its previous state.
            data.addSource(uslug99Repository.uslug99ListFlow.asLiveData()) { uslug99ExamplesList ->
                uslug99ExamplesList?.let { uslug99Examples ->
                    data.postValue(
                        Uslug99ExamplesViewState.State(
                            uslug99Examples,
                            offerServiceBaseUrl,
                        )
                    )
                }
            }
            // Set synchronously before the URL request, so observers start from Loading; later
            // results arrive through postValue.
            data.value = Uslug99ExamplesViewState.Loading
            settingsRepository.requestUrls()
        }
    }

    /**
     * Emits the error code of a failed URL or list request, and a later error replaces an earlier
     * code. Successful results post nothing.
     */
    val finishViewState: MediatorLiveData<Int?> by lazy {
        MediatorLiveData<Int?>().also { data ->
            data.addSource(settingsRepository.urlsResultFlow.asLiveData()) {
                if (it is ApiResult.Error) {
                    data.postValue(it.code)
                }
            }
            data.addSource(uslug99Repository.uslug99ResultFlow.asLiveData()) {
                if (it is ApiResult.Error) {
                    data.postValue(it.code)
                }
            }
        }
    }

    private var offerServiceBaseUrl: String? = null
}
