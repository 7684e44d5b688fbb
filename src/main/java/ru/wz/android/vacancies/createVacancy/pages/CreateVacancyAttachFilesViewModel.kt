/*
 * Supplies the shared attach-files screen with vacancy data: a fixed limit of 15 files, the file
 * list taken from the vacancy being edited, and add and remove actions passed to
 * CreateVacancyRepository. The class keeps no file list of its own; the files shown come only from
 * the repository's editingVacancyFlow.
 */
package ru.wz.android.vacancies.createVacancy.pages

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.models.WZFile
import ru.wz.android.models.vacancies.VacancyEditing
import ru.wz.android.shared.files.AbstractAttachFilesViewModel

/**
 * @see AbstractAttachFilesViewModel
 */
@HiltViewModel
class CreateVacancyAttachFilesViewModel @Inject constructor(
        application: Application,
        private val createVacancyRepository: CreateVacancyRepository
) : AbstractAttachFilesViewModel(application) {

    private val TAG = javaClass.simpleName

    internal val MAX_ATTACHED_FILES_COUNT = 15

    private val lazyMaxFilesCountLiveData by lazy {
        // Emits the limit once, when the LiveData becomes active.
        liveData {
            emit(MAX_ATTACHED_FILES_COUNT)
        }
    }

    private val lazyFilesLiveData by lazy {
        // A null vacancy or a null files list becomes an empty list, so observers never receive
        // null.
        createVacancyRepository.editingVacancyFlow.asLiveData()
                .map<VacancyEditing?, List<WZFile>> { vacancyResponse ->
                    vacancyResponse?.files ?: emptyList()
                }
    }

    override val maxFilesCountLiveData: LiveData<Int>
        get() = lazyMaxFilesCountLiveData

    override val filesLiveData: LiveData<List<WZFile>>
        get() = lazyFilesLiveData

    /**
     * Each read of this property returns a new lambda that forwards the files to the repository.
     */
    override val addFilesImplementation: (List<WZFile>) -> Unit
        get() = { files ->
            createVacancyRepository.addFiles(files)
        }

    override fun removeFile(file: WZFile) {
        createVacancyRepository.removeAttachedFile(file)
    }
}
