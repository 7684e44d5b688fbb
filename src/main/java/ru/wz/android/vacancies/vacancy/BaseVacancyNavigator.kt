/*
 * Turns vacancy contact values into intents that open other apps: the dialer, an email chooser and
 * Skype. Each action wraps its work in a try that drops any exception, so a missing handler or a
 * bad value gets no response on screen.
 */
package ru.wz.android.vacancies.vacancy

import android.content.Intent
import android.net.Uri
import android.util.Log
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.utils.extensions.byClass.initiateSkypeUri
import ru.wz.android.vacancies.vacancy.interfaces.IBaseVacancyNavigator

open class BaseVacancyNavigator(view: IView)
    : BaseRequestControlNavigator(view), IBaseVacancyNavigator {

    override fun makePhoneCall(phone: String?) {
        try {
            // The value goes into the uri as it is; a null phone becomes "tel:null".
            val uri = "tel:$phone"
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
            context.startActivity(intent)
        } catch (ignored: Exception) {}
    }

    override fun sendEmail(email: String?) {
        try {
            // fromParts encodes the address as the scheme-specific part of a mailto uri.
            val emailUri = Uri.fromParts("mailto", email, null)
            val emailIntent = Intent(Intent.ACTION_SENDTO, emailUri)
            // The chooser lets the user pick among apps that handle SENDTO.
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } catch (ignored: Exception) {}
    }

    override fun goToSkype(skype: String) {
        try {
            // A false result is only logged; the user is not told.
            if (!context.initiateSkypeUri(skype)) {
                Log.e(TAG, "Skype application not found")
            }
        } catch (ignored: Exception) {}
    }

    companion object {
        private const val TAG = "BaseVacancyActivity"
    }
}
