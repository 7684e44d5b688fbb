/*
 * Backs the arbitrage attach-files screen. It exposes ArbitrageUseCase's file flow as LiveData,
 * fixes the file limit at ten, and passes additions and removals straight to the use case.
 */
package ru.wz.android.orders.controlOrder.arbitrage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractAttachFilesViewModel

/**
 * ViewModel экрана [ArbitrageActivity].
 *
 */
@HiltViewModel
class ArbitrageAttachedFilesViewModel @Inject constructor(
    private val application: Application,
    private val arbitrageUseCase: ArbitrageUseCase
) : AbstractAttachFilesViewModel(application) {

    private val TAG = javaClass.simpleName

    private val MAX_FILES_COUNT = 10

    /**
     * Built on first read, so the flow is converted to LiveData once and then reused.
     */
    override val filesLiveData: LiveData<List<WZFile>> by lazy {
        arbitrageUseCase.arbitrageFilesFlow.asLiveData()
    }

    override val maxFilesCountLiveData: LiveData<Int> = MutableLiveData(MAX_FILES_COUNT)

    /**
     * Each read returns a reference bound to addFiles on the same use case.
     */
    override val addFilesImplementation: (List<WZFile>) -> Unit
        get() = arbitrageUseCase::addFiles



    override fun removeFile(file: WZFile) {
        arbitrageUseCase.removeFile(file)
    }

}
