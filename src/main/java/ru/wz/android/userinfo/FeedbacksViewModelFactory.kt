/*
 * Builds a FeedbacksViewModel for the given user id and role. create ignores modelClass and casts
 * the result unchecked to the requested type.
 */
package ru.wz.android.userinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.wz.android.data.UserRoleEnum

class FeedbacksViewModelFactory(
    val userId: Int,
    val userRole: UserRoleEnum
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeedbacksViewModel(
            userId,
            userRole
        ) as T
    }



}
