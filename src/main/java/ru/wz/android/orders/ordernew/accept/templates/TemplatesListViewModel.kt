/*
 * Holds the state of the template list screen. The repository's templates flow is mapped into a
 * view state with flags for the empty stub and the new button, and refresh and delete calls pass
 * straight to the repository. On creation the view model may report the templates section as
 * shown, depending on the settings value at that moment.
 */
package ru.wz.android.orders.ordernew.accept.templates

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.templates.TemplatesRepository

@HiltViewModel
class TemplatesListViewModel @Inject constructor(
    private val templatesRepository: TemplatesRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Limit for the new button: with 99 templates the button shows, and with 100 or more it is
     * hidden.
     */
    private val maxTemplatesQuantity = 100

    val viewState by lazy {
        MediatorLiveData<TemplatesListViewState>().apply {
            addSource(templatesRepository.templatesFlow.asLiveData()) { value ->
                value?.let {
                    postValue(
                        TemplatesListViewState(
                            templates = it,
                            isEmptyStubVisible = it.isEmpty(),
                            isNewButtonVisible = it.size < maxTemplatesQuantity
                        )
                    )
                }
            }
        }
    }

    init {
        // Only the settings value current at construction is read, so later emissions of the flow
        // do not trigger this again.
        settingsRepository.freelancerPageSettingsFlow.value?.let {
            if (it.showIndicatorOnTemplatesSection) {
                templatesRepository.sendTemplatesShown()
            }
        }
    }

    fun forceUpdate() {
        templatesRepository.requestTemplates()
    }

    fun deleteTemplates(templateIds: List<Int>) {
        templatesRepository.deleteTemplates(templateIds)
    }
}
