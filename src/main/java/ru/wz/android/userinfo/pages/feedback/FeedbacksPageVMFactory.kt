/*
 * Builds FeedbacksPageVM for a fixed user id and role, ignoring the requested modelClass and
 * casting the result without a check.
 */
package ru.wz.android.userinfo.pages.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.wz.android.data.UserRoleEnum

class FeedbacksPageVMFactory(val userId: Int, val userRole: UserRoleEnum) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) : T = FeedbacksPageVM(userId, userRole) as T
}
