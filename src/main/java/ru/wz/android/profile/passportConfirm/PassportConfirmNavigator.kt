/*
 * Carries out navigation for the passport-confirmation screen: closing the activity, opening the
 * verification page in an external viewer, and starting the support screen.
 */
package ru.wz.android.profile.passportConfirm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ru.wz.android.app.consts.ConfigConsts
import ru.wz.android.home.moreScreen.support.SupportActivity
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.profile.passportConfirm.interfaces.IPassportConfirmNavigator

class PassportConfirmNavigator(view: IView) : BaseRequestControlNavigator(view),
    IPassportConfirmNavigator {

    companion object {
        const val URL_TO_VERIFICATION = "https://client.example/profile"
        const val URL_TO_VERIFICATION_TEST = "https://client.test.example/profile"
    }

    /**
     * Requires the view to be an Activity; any other view makes the cast throw ClassCastException.
     */
    override fun finish() {
        (view as Activity).finish()
    }

    override fun gotoSite() {

        // The live address is chosen only when ConfigConsts.isLive returns true; any other
        // configuration gets the test address.
        val uri = if (ConfigConsts.isLive()) {
            Uri.parse(URL_TO_VERIFICATION)
        } else {
            Uri.parse(URL_TO_VERIFICATION_TEST)
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // An ACTION_VIEW intent lets the system pick an app that can show the address.
        context.startActivity(intent)
    }

    override fun showSupport() {
        context.startActivity(Intent(context, SupportActivity::class.java))
    }
}
