/*
 * Holds the rules screen's mode, persisted through SavedStateHandle, and turns the repository's
 * rules-read and rules-test result flows into UI events. Mode switches post a fresh RulesViewState
 * to viewState. An error code from either flow goes to errorCodeToastState, and a successful test
 * result fires finishState. The three LiveData fields are lazy, so their collectors or sources
 * start only when first accessed, and errorCodeToastState's coroutines run for the life of
 * viewModelScope.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.wz.android.data.tests.TestsRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.delegates.SavedStateDelegate
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = RulesViewModel.Factory::class)
class RulesViewModel @AssistedInject constructor(
    @Assisted startMode: Int,
    private val stateHandle: SavedStateHandle,
    private val testsRepository: TestsRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    // 1 - чтение правил, 2 - прохождение теста
    private var mode: Int by SavedStateDelegate(stateHandle, startMode)

    /**
     * Test-flow error 1802 is filtered out and never shown, while read-flow errors pass through
     * with any code.
     */
    val errorCodeToastState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>().also {
            viewModelScope.launch {
                testsRepository.rulesReadCompleteResultFlow.collect { result ->
                    if (result is ApiResult.Error) {
                        it.postValue(result.code)
                    }
                }
            }
            viewModelScope.launch {
                testsRepository.rulesTestCompleteResultFlow.collect { result ->
                    if (result is ApiResult.Error && result.code != 1_802) {
                        it.postValue(result.code)
                    }
                }
            }
        }
    }

    /**
     * Emits null as a plain signal on each Success from the test flow; the asLiveData source is
     * collected only while finishState has an active observer.
     */
    val finishState: MediatorLiveData<Void?> by lazy {
        MediatorLiveData<Void?>().also { liveData ->
            val resultFlow = testsRepository.rulesTestCompleteResultFlow.asLiveData()
            liveData.addSource(resultFlow) { result ->
                if (result is ApiResult.Success) {
                    liveData.postValue(null)
                }
            }
        }
    }

    val viewState: MutableLiveData<RulesViewState> by lazy {
        MutableLiveData(RulesViewState(activeMode = mode))
    }

    /**
     * Clears stored test answers only in mode 2; cancelling while reading the rules does nothing.
     */
    fun onCancel() {
        if (mode == 2) {
            testsRepository.clearRulesTestAnswers()
        }
    }

    fun reReadRules() {
        mode = 1
        viewState.postValue(RulesViewState(activeMode = mode))
    }

    fun onStartTestClicked() {
        mode = 2
        viewState.postValue(RulesViewState(activeMode = mode))
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted startMode: Int
        ): RulesViewModel
    }
}
