/*
 * Supplies the vacancy complaint form with its settings and sends the filled complaint for one
 * vacancy. The first read of viewState starts at Loading, subscribes to the repository's complaint
 * settings flow and asks the repository to load them. Each settings value is turned into a form
 * state, which also records the minimum text length. Sending posts the success event right after
 * handing the complaint to the repository.
 */
package ru.wz.android.vacancies.vacancy.complain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.complaints.ComplaintsRepository
import ru.wz.android.models.ComplaintsSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.utils.EBusUtil
import ru.wz.android.views.complain.ComplainViewState
import ru.wz.android.views.complain.IComplainViewModel

@HiltViewModel(assistedFactory = VacancyComplainViewModel.Factory::class)
class VacancyComplainViewModel @AssistedInject constructor(
    @Assisted val vacancyId: Int,
    private val complaintsRepository: ComplaintsRepository
) : IComplainViewModel() {

    /**
     * Lazy, so the request to the repository runs once, on the first access, not at construction.
     */
    override val viewState: MediatorLiveData<ComplainViewState> by lazy {
        MediatorLiveData<ComplainViewState>().also { result ->
            val liveData = complaintsRepository.vacancyComplaintsFlow.asLiveData()
            result.addSource(liveData) { complaints ->
                result.postValue(createViewState(complaints))
            }
            result.value = ComplainViewState.Loading
            complaintsRepository.requestVacancyComplaintsSettings()
        }
    }

    // Settings not loaded yet are shown as loading
    private fun createViewState(settings: ComplaintsSettings?): ComplainViewState {
        return if (settings == null) {
            ComplainViewState.Loading
        } else {
            // Copied into the inherited minTextLength too, so it follows the latest settings
            // received.
            minTextLength = settings.minTextLength
            ComplainViewState.State(settings.types, settings.minTextLength, settings.maxTextLength)
        }
    }

    val viewStateShowSuccessToast = SingleLiveEvent<Unit>()

    init {
        EBusUtil.register(this)
    }

    override fun complainOrder(typeId: Int, text: String) {
        complaintsRepository.sendVacancyComplaint(vacancyId, typeId, text)
        viewStateShowSuccessToast.postValue(Unit)
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted vacancyId: Int): VacancyComplainViewModel
    }
}
