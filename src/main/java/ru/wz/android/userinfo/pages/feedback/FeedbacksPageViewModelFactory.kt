/*
 * Creates a FeedbacksPageViewModel with the given user id and role, whatever model class is
 * requested, and casts it to T.
 */
package ru.wz.android.userinfo.pages.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.wz.android.data.UserRoleEnum

class FeedbacksPageViewModelFactory(val userId: Int, val userRole: UserRoleEnum):
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: T =
                FeedbacksPageViewModel(userId, userRole) as T

        return model
    }
}
