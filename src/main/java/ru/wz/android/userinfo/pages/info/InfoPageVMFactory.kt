/*
 * Builds InfoPageVM for a fixed user and order id, ignoring modelClass and casting the result
 * without a check.
 */
package ru.wz.android.userinfo.pages.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InfoPageVMFactory(val userId: Int, val orderId: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) : T = InfoPageVM(userId, orderId) as T
}
