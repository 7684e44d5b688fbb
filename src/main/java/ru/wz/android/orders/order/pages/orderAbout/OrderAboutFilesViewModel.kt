/*
 * Gives the shared file-viewing view model the files of one order. Hilt creates it through the
 * assisted factory with the order id. The inherited logic reads filesFlow, which follows that
 * order's stream from the orders repository.
 */
package ru.wz.android.orders.order.pages.orderAbout

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractViewFilesViewModel

@HiltViewModel(assistedFactory = OrderAboutFilesViewModel.Factory::class)
class OrderAboutFilesViewModel @AssistedInject constructor(
    @Assisted orderId: Int,
    private val ordersRepository: OrdersRepository,
    override val filesRepository: FilesRepository
) : AbstractViewFilesViewModel(filesRepository) {

    @AssistedFactory
    interface Factory { fun create(@Assisted orderId: Int) : OrderAboutFilesViewModel }

    override val filesFlow: Flow<List<WZFile>> by lazy {
        // mapNotNull drops emissions where the order is null or its files are null, so nothing is
        // emitted until an order with a files list arrives.
        ordersRepository.getOrderFlow(orderId).mapNotNull { it?.files }
    }

}
