/*
 * Feeds one mass order's file list into the shared file screen logic of
 * AbstractViewFilesViewModel. The order flow from MassOrdersRepository is narrowed to its files.
 * The same FilesRepository instance goes both to the base constructor and to the filesRepository
 * override.
 */
package ru.wz.android.orders.massOrderNew.about

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.massOrders.MassOrdersRepository
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractViewFilesViewModel

@HiltViewModel(assistedFactory = MassOrderAboutFilesViewModel.Factory::class)
class MassOrderAboutFilesViewModel @AssistedInject constructor(
    @Assisted orderId: Int,
    private val massOrdersRepository: MassOrdersRepository,
    private val fileRepository: FilesRepository,
) : AbstractViewFilesViewModel(fileRepository) {

    override val filesRepository: FilesRepository
        get() = fileRepository

    /**
     * Built on first access. Emissions where the order or its files are null are skipped, so
     * collectors keep the last list rather than seeing a clear.
     */
    override val filesFlow: Flow<List<WZFile>> by lazy {
        massOrdersRepository.getMassOrderFlow(orderId).mapNotNull { it?.files }
    }

    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted orderId: Int
        ): MassOrderAboutFilesViewModel
    }
}
