/*
 * Builds CreateOrderVM with the order id, person id and file URI given to the factory, plus a
 * SavedStateHandle from the owner's saved-state registry.
 */
package ru.wz.android.orders.createOrder

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class CreateOrderVMFactory(
    val orderId: Int,
    val personalToId: Int,
    val fileUri: Uri?,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The key and modelClass are ignored, so every request yields a CreateOrderVM cast
        // unchecked to T.
        return CreateOrderVM(orderId, personalToId, fileUri, handle) as T
    }
}
