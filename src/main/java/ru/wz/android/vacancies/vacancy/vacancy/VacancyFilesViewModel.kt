/*
 * Supplies the shared file-viewing view model with one vacancy's attached files. Hilt builds it
 * through the assisted Factory, which passes in the vacancy id at creation. The repository's
 * vacancy flow is then mapped to its file list, and that mapping is built only on the first access
 * to filesFlow.
 */
package ru.wz.android.vacancies.vacancy.vacancy

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractViewFilesViewModel

@HiltViewModel(assistedFactory = VacancyFilesViewModel.Factory::class)
class VacancyFilesViewModel @AssistedInject constructor(
    @Assisted vacancyId: Int,
    private val vacanciesRepository: VacanciesRepository,
    override val filesRepository: FilesRepository
) : AbstractViewFilesViewModel(filesRepository) {

    // Files of the vacancy; vacancies without files are skipped
    override val filesFlow: Flow<List<WZFile>> by lazy {
        vacanciesRepository.getApplicantVacancyFlow(vacancyId).mapNotNull { it?.files }
    }

    /**
     * Hilt calls create with the vacancy id chosen at runtime; the repositories come from the
     * dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(vacancyId: Int): VacancyFilesViewModel
    }
}
