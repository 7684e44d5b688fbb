/*
 * Turns profile navigation requests into screen starts, using the context from the base
 * navigator's view. Phone and passport confirmation start straight from that context. Avatar
 * selection and finishing first resolve an activity from it, and do nothing when none is found.
 */
package ru.wz.android.profile

import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.profile.avatarSelect.AvatarSelectActivity
import ru.wz.android.profile.interfaces.IProfileNavigator
import ru.wz.android.profile.passportConfirm.PassportConfirmActivity
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity
import ru.wz.android.utils.extensions.byClass.getActivity

class ProfileNavigator(
    view: IView
) : BaseNavigator(view), IProfileNavigator {

    override fun gotoPhoneConfirm() {
        val context = getContext()
        PhoneConfirmActivity.start(context)
    }

    override fun gotoPassportConfirm() {
        val context = getContext()
        PassportConfirmActivity.start(context)
    }

    override fun gotoAvatarSelect(source: Int) {
        val context = getContext()
        val activity = context.getActivity()
        // The source value is passed through to the avatar picker unchanged.
        activity?.let { AvatarSelectActivity.start(activity, source) }
    }

    override fun finish() {
        val context = getContext()
        val activity = context.getActivity()
        activity?.finish()
    }
}
