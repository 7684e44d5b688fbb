/*
 * Supplies the shared file-viewing logic with the file list of one recruiter vacancy, picked by an
 * id given at creation through the assisted factory. The list is read from the vacancies
 * repository's flow for that vacancy.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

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

@HiltViewModel(assistedFactory = MyVacancyFilesViewModel.Factory::class)
class MyVacancyFilesViewModel @AssistedInject constructor(
    @Assisted vacancyId: Int,
    private val vacanciesRepository: VacanciesRepository,
    override val filesRepository: FilesRepository
) : AbstractViewFilesViewModel(filesRepository) {

    override val filesFlow: Flow<List<WZFile>> by lazy {
        // Emissions where the vacancy or its files are null are dropped. Observers then keep the
        // last list instead of getting nothing. The flow is built lazily, on first access.
        vacanciesRepository.getRecruiterVacancyFlow(vacancyId).mapNotNull { it?.files }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted vacancyId: Int): MyVacancyFilesViewModel
    }
}
