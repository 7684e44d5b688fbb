/*
 * Supplies the ViewModelProvider with an InfoPageViewModel built from the given user and order
 * ids, whatever class is requested.
 */
package ru.wz.android.userinfo.fragments.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InfoPageViewModelFactory(val userId: Int, val orderId: Int) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return InfoPageViewModel(userId, orderId) as T
    }
}
