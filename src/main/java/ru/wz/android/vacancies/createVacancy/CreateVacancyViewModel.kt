/*
 * Drives the create/edit vacancy screen by starting or resuming an editing session in
 * CreateVacancyRepository and exposing it as LiveData. viewState merges the repository's
 * editing-vacancy and save-progress flows, rebuilding the whole state from the latest value of
 * both whenever either emits. setCurrentPage rebuilds that state when the pager moves. Save
 * outcomes from saveVacancyResultFlow feed two separate streams: one ends the session on success,
 * the other asks for the lack-of-money sheet. All three LiveData values are lazy, so their sources
 * are set up only on first read and, as mediator sources, run only while observed.
 */
package ru.wz.android.vacancies.createVacancy

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.R
import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.data.vacancies.models.SaveVacancyResult
import ru.wz.android.models.vacancies.VacancyEditing
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.LiveDataTransformations
import ru.wz.android.vacancies.createVacancy.pager.Pages
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney.CreateVacancyLackMoneyPayBottomSheet

@HiltViewModel(assistedFactory = CreateVacancyViewModel.Factory::class)
class CreateVacancyViewModel @AssistedInject constructor(
    @Assisted val vacancyID: Int,
    private val createVacancyRepository: CreateVacancyRepository,
    private val vacanciesRepository: VacanciesRepository,
) : ViewModel() {
    private val TAG = javaClass.simpleName
    /**
     * Pager position, null until set and read as 0 by detectCurrentPage.
     */
    var currentPage: Int? = null
    /**
     * Built on first access, which also sets up the editing session and fires the category and
     * settings requests below. Starts as Loading until a usable vacancy arrives.
     */
    val viewState: MutableLiveData<CreateVacancyViewState> by lazy {
        val _viewState: MediatorLiveData<CreateVacancyViewState> = MediatorLiveData()

        _viewState.apply { value = CreateVacancyViewState.Loading }

        val sessionVacancy = createVacancyRepository.editingVacancyFlow.value

        // An existing session is reused only when it belongs to the same vacancy. Otherwise a new
        // one is made: for example, session id 5 with vacancyID 7 loads vacancy 7.
        if (sessionVacancy == null || vacancyID != sessionVacancy.id) {
            // 0 means a new vacancy, so the session starts from null instead of a server copy.
            if (vacancyID == 0) {
                createVacancyRepository.createEditingVacancy(null)
            } else {
                // Only the first value of the recruiter vacancy flow seeds the session, so later
                // emissions from that flow do not overwrite the session.
                _viewState.addSource(
                    LiveDataTransformations.waitForSingleValue(
                        vacanciesRepository.getRecruiterVacancyFlow(vacancyID).asLiveData()
                    )
                ) { vacancy ->
                    Log.v(TAG, "Received source vacancy")
                    createVacancyRepository.createEditingVacancy(vacancy = vacancy)
                    // A freshly loaded vacancy opens on the first page.
                    currentPage = 0 // TODO вынести в константу
                }
            }
        }

        // Each of the two sources reads the other flow's current value, so every rebuilt state
        // combines the latest vacancy and the latest save progress.
        _viewState.addSource(createVacancyRepository.editingVacancyFlow.asLiveData()) { sessionVacancy ->
            _viewState.apply {
                value = createViewState(
                    vacancy = sessionVacancy,
                    saveVacancyRequestState = createVacancyRepository.saveVacancyProgressFlow.value
                )
            }
        }

        _viewState.addSource(createVacancyRepository.saveVacancyProgressFlow.asLiveData()) { saveVacancyRequestState ->
            _viewState.apply {
                value = createViewState(
                    vacancy = createVacancyRepository.editingVacancyFlow.value,
                    saveVacancyRequestState = saveVacancyRequestState
                )
            }
        }

        // Called once per ViewModel, when viewState is first read; their return values are not
        // used here.
        vacanciesRepository.getRecruiterCategories()
        createVacancyRepository.getRecruiterSettings()
        _viewState
    }

    private fun createViewState(
        vacancy: VacancyEditing?,
        saveVacancyRequestState: NetworkRequestState?
    ): CreateVacancyViewState {

        // A save in progress shows Loading even when a vacancy exists: vacancy present plus
        // InProgress gives Loading.
        return if (vacancy == null || saveVacancyRequestState == NetworkRequestState.InProgress) {
            CreateVacancyViewState.Loading
        } else {
            CreateVacancyViewState.State(
                vacancy = vacancy,
                pagesList = Pages.getActualPagesList(vacancy),
                currentPosition = detectCurrentPage(),
                navigationDirections = Pages.getNavigationDirections(detectCurrentPage())
            )
        }
    }

    private fun detectCurrentPage(): Int = currentPage ?: 0

    fun setCurrentPage(position: Int) {
        // Skips a repeated position, so reporting the same page publishes nothing. postValue lets
        // this be called off the main thread.
        if (currentPage != position) {
            currentPage = position
            viewState.postValue(createViewState(
                vacancy = createVacancyRepository.editingVacancyFlow.value,
                saveVacancyRequestState = createVacancyRepository.saveVacancyProgressFlow.value
            ))
        }
    }

    /**
     * On a successful save, clears the editing session, then emits a string resource id for a
     * draft save or null for a non-draft save. Errors emit nothing here.
     */
    val finishActivityWithMessage: LiveData<Int?> by lazy {
        val _finishActivityWithMessage: MediatorLiveData<Int?> = MediatorLiveData()

        _finishActivityWithMessage.apply {
            addSource(
                createVacancyRepository.saveVacancyResultFlow.asLiveData()
            ) { saveVacancyResult ->
                if (saveVacancyResult is SaveVacancyResult.Success) {
                    Log.v(TAG, "Vacancy saved successfully")

                    createVacancyRepository.removeEditingVacancy()

                    when {
                        saveVacancyResult.draft ->
                            _finishActivityWithMessage.postValue(R.string.vacancy_saved_to_draft)
                        else -> _finishActivityWithMessage.postValue(null)
                    }

                }
            }
        }
    }

    /**
     * Posts bottom-sheet parameters only for a not-enough-money error that carries errorInfo. The
     * same error without errorInfo, and every other result, posts nothing.
     */
    internal val lackMoneyDialogState: LiveData<CreateVacancyLackMoneyPayBottomSheet.Parameters> by lazy {
        MediatorLiveData<CreateVacancyLackMoneyPayBottomSheet.Parameters>().also { dialogNeedShow ->
            dialogNeedShow.addSource(createVacancyRepository.saveVacancyResultFlow.asLiveData()) { saveVacancyResult ->
                when {
                    // 1909: server error code for insufficient funds
                    saveVacancyResult is SaveVacancyResult.Error && saveVacancyResult.code == WZResultCode.VacancyNotEnoughMoney -> {
                        saveVacancyResult.errorInfo?.let { errorInfo ->
                            dialogNeedShow.postValue(
                                CreateVacancyLackMoneyPayBottomSheet.Parameters(
                                    vacancyId = errorInfo.id,
                                    lackMoney = errorInfo.lackMoney
                                )
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Asks the repository to save; when it returns false, the editing session is removed.
     */
    fun saveEditingVacancyIfNeed() {
        if (!createVacancyRepository.saveEditingVacancyIfNeed()) {
            createVacancyRepository.removeEditingVacancy()
        }
    }

    /**
     * Lets Hilt build the ViewModel with the vacancy id supplied at runtime; 0 starts a new
     * vacancy.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted vacancyID: Int): CreateVacancyViewModel
    }
}
