/*
 * Bottom-sheet counterpart of SocialNetworkConnectActivity. It hosts the same headless
 * SocialNetworkFragment, but in its child fragment manager, so the sheet owns it. The dialog can
 * be cancelled with back but not by touching outside, and it hides the keyboard on cancel. Error
 * and cancel callbacks are empty here, which leaves the login and logout callbacks to subclasses.
 * Activity results are offered to the fragment before the default handling.
 */
package ru.wz.android.authorization.social

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.wz.android.R
import ru.wz.android.authorization.social.SocialConstants.FACEBOOK_NETWORK_ID
import ru.wz.android.authorization.social.SocialConstants.GOOGLE_PLUS_NETWORK_ID
import ru.wz.android.authorization.social.utils.AbstractSocialNetwork
import ru.wz.android.authorization.social.utils.SocialNetworkFragment
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.views.ExpandedBottomSheetDialog

abstract class SocialNetworkConnectBottomSheet: BottomSheetDialogFragment(),
    AbstractSocialNetwork.SocialNetworkErrorListener,
    AbstractSocialNetwork.SocialNetworkLoginListener {

    private var socialNetworkFragment: SocialNetworkFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        isCancelable = true
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    /**
     * Hides the keyboard before the default cancel handling dismisses the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        hideKeyboard()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            socialNetworkFragment = SocialNetworkFragment()
            socialNetworkFragment?.setSocialNetworks(
                this,
                this,
                GOOGLE_PLUS_NETWORK_ID,
                FACEBOOK_NETWORK_ID
            )

            childFragmentManager.beginTransaction()
                .add(socialNetworkFragment!!, SocialNetworkFragment::class.java.name)
                .commit()
        } else {
            // After recreation the fragment is found by the same class-name tag, but its network
            // map is empty, so the networks and this sheet's listeners are registered again.
            socialNetworkFragment =
                childFragmentManager.findFragmentByTag(SocialNetworkFragment::class.java.name) as SocialNetworkFragment?
            socialNetworkFragment?.setSocialNetworks(
                this,
                this,
                GOOGLE_PLUS_NETWORK_ID,
                FACEBOOK_NETWORK_ID
            )
        }
    }

    protected fun onLogin(networkId: String): Unit? {
        return socialNetworkFragment?.login(networkId)
    }

    override fun onSocialNetworkError(networkId: String) {
    }

    override fun onSocialNetworkCancelled(networkId: String) {
    }

    protected fun clearSession(): Unit? {
        return socialNetworkFragment?.logoutAll()
    }

    /**
     * Returns early when the fragment reports the result as handled, so the default handling only
     * sees results that no registered network consumed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialNetworkFragment?.let {
            if (it.handleActivityResult(requestCode, resultCode, data))
                return@onActivityResult
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
