/*
 * Attach-files model for the order being created. The file list and the allowed count come from
 * repository flows exposed as LiveData, and adding and removing files go to CreateOrderRepository.
 * Each time the base class builds a normal State, files passed in as initial URIs on the editing
 * order are imported. The import is capped at the maximum count, and then the repository is told
 * to clear those URIs.
 */
package ru.wz.android.orders.createOrder.pages

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractAttachFilesViewModel
import ru.wz.android.shared.files.AttachFilesErrorViewState
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.utils.extensions.byClass.resources
import ru.wz.android.utils.extensions.byClass.toFile

@HiltViewModel
internal class CreateOrderAttachFilesViewModel @Inject constructor(
    private val application: Application,
    private val createOrderRepository: CreateOrderRepository,
    private val settingsRepository: SettingsRepository
) : AbstractAttachFilesViewModel(application) {
    private val TAG = javaClass.simpleName

    // <editor-fold desc="AbstractAttachFilesViewModel">
    override val maxFilesCountLiveData: LiveData<Int> by lazy {
        // A null order or null settings map to null, and the unchecked cast lets that null
        // through. The flow becomes LiveData only on first access.
        @Suppress("UNCHECKED_CAST")
        (settingsRepository.employerOrderSettingsFlow.asLiveData().map { it?.maxFilesCount } as LiveData<Int>)
    }

    override val filesLiveData: LiveData<List<WZFile>> by lazy {
        @Suppress("UNCHECKED_CAST")
        (createOrderRepository.editingOrderFlow.asLiveData().map { it?.files } as LiveData<List<WZFile>>)
    }

    /**
     * Each read returns a new bound reference, and calls through it go straight to the repository.
     */
    override val addFilesImplementation: (List<WZFile>) -> Unit
        get() = createOrderRepository::addFiles

    override fun removeFile(file: WZFile) {
        createOrderRepository.removeAttachedFile(file)
    }

    override fun createViewState(
        files: List<WZFile>?,
        maxFilesCount: Int?
    ): AttachFilesViewState {
        // Only the State variant triggers the import. Error and other states are returned
        // unchanged.
        val viewState = super.createViewState(files, maxFilesCount)
        when (viewState) {
            is AttachFilesViewState.State -> {
                processSharedFiles(
                    createOrderRepository.editingOrderFlow.value,
                    settingsRepository.employerOrderSettingsFlow.value
                )
            }
            else -> {
                // do nothing
            }
        }
        return viewState
    }
    // </editor-fold>

    private fun processSharedFiles(
        editingOrder: OrderEditing?,
        settings: EmployerOrderSettings?
    ) {
        // Nothing is imported until both the editing order and the settings are present, so a
        // later State picks them up.
        if (editingOrder != null && settings != null) {
            val initialFileUris = editingOrder.initialFileUris
            if (initialFileUris != null) {
                // Too many URIs show the toast but still import the allowed ones. With a maximum
                // of 5 and 7 URIs, indices 0 to 4 are added.
                if (initialFileUris.size > settings.maxFilesCount) {
                    errorViewState
                        .setValue(
                            AttachFilesErrorViewState(
                                toast = resources
                                    .getString(R.string.order_create_attach_file_max)
                            )
                        )
                }
                addFiles(
                    files = initialFileUris
                        .filterIndexed { index, _ -> index < settings.maxFilesCount }
                        .map { it.toFile() }
                )
                // Called after the import. If the URIs stayed set, every later State would add
                // them again.
                createOrderRepository.clearInitialFiles()
            }
        }
    }
}
