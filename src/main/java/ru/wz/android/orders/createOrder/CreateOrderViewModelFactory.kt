/*
 * Builds the order-creation view model from the order id, initialPersonalToId, the new-order flag
 * and the file URIs, adding a SavedStateHandle that the base factory ties to the owner's saved
 * state registry.
 */
package ru.wz.android.orders.createOrder

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

@Suppress("UNCHECKED_CAST")
class CreateOrderViewModelFactory(
    private val orderId: Int,
    private val initialPersonalToId: Int,
    private val createNewOrder: Boolean,
    private val fileUris: List<Uri>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key and modelClass go unused here; defaultArgs, which are null unless given, seed the
     * handle passed in.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        CreateOrderViewModel(orderId, initialPersonalToId, createNewOrder, fileUris, handle) as T
}
