/*
 * Creates CommunicationRateViewModel from a user id, an order id and the repository, whatever
 * class is requested; the cast is unchecked, so callers must ask for that type.
 */
package ru.wz.android.shared.communicationRate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.wz.android.data.communicationRate.CommunicationRateRepository

class ChatViewModelFactory(
    private val userId: Int,
    private val orderId: Int,
    private val communicationRateRepository: CommunicationRateRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommunicationRateViewModel(userId, orderId, communicationRateRepository) as T
    }
}
