/*
 * Shows a registration bottom sheet that takes a name and email, or a social network login, and
 * passes them to RegistrationViewModel.register. The view model's viewState LiveData then drives
 * the UI: field errors with focus, toasts, a checkbox sync, or dismissal. The view binding exists
 * only between onCreateView and onDestroyView. The companion helpers find the sheet by its tag, so
 * callers reuse one instance. Through @AndroidEntryPoint the class extends the generated Hilt_
 * base, which in turn extends SocialNetworkConnectBottomSheet.
 */
package ru.wz.android.authorization.registrationNew

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.authorization.social.SocialNetworkConnectBottomSheet
import ru.wz.android.R
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.databinding.FragRegistrationBottomsheetBinding
import ru.wz.android.utils.extensions.byClass.disableSpaces
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(SocialNetworkConnectBottomSheet::class)
class RegistrationBottomSheetDialogFragment : Hilt_RegistrationBottomSheetDialogFragment() {
    companion object {
        val TAG = "RegistrationBottomSheetDialogFragment"

        /**
         * Reuses a sheet already registered under TAG, or builds a new one, and shows it only if
         * it is not yet added. Calling this twice therefore leaves one sheet on screen, not two
         * stacked copies.
         */
        fun showOrCreateBottomSheet(fragmentManager: FragmentManager) {
            (findBottomSheet(fragmentManager) ?: RegistrationBottomSheetDialogFragment()).apply {
                if (!isAdded) {
                    show(fragmentManager, TAG)
                }
            }
        }

        fun findBottomSheet(fragmentManager: FragmentManager): RegistrationBottomSheetDialogFragment? {
            // A missing tag gives null. A fragment of another type stored under this tag would
            // throw ClassCastException.
            return fragmentManager.findFragmentByTag(TAG) as RegistrationBottomSheetDialogFragment?
        }
    }

    private var _binding: FragRegistrationBottomsheetBinding? = null
    /**
     * Valid only while the view exists. After onDestroyView sets _binding to null, reading this
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<RegistrationViewModel>()

    //region SocialNetwork
    override fun onSocialNetworkLoginSuccess(networkId: String, accessToken: AccessToken) {
        // Registration goes through the view model using the network id and token from the base
        // sheet. clearSession is called only after the token has been handed over.
        viewModel.register(networkId, accessToken)
        clearSession()
    }

    /**
     * Logout events are ignored on this screen.
     */
    override fun onSocialNetworkLogout(networkId: String) = Unit
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragRegistrationBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold a destroyed view tree.
        _binding = null
    }

    override fun dismissAllowingStateLoss() {
        // Hides the keyboard before dismissing, since every dismissal path here goes through this
        // override.
        hideKeyboard()
        super.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name field uses disableSpaces.
        binding.fragRegistrationETName.disableSpaces()
        // Required for link spans in the legal text to respond to taps.
        binding.fragRegistrationTVLegal.movementMethod = LinkMovementMethod()

        binding.fragRegistrationClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.fragRegistrationBtn.setOnClickListener {
            viewModel.register(
                binding.fragRegistrationETName.text.toString().trim(),
                binding.fragRegistrationETMail.text.toString().trim()
            )
        }

        // Assigning isChecked in the State branch below fires this listener only when the value
        // actually changes. That echoes the new value back to subscribeChanged.
        binding.fragRegistrationCBSubscribe.setOnCheckedChangeListener { _, isChecked ->
            viewModel.subscribeChanged(isChecked)
        }

        // Any edit clears the error shown under the field, so a stale error disappears as soon as
        // the user starts correcting it.
        binding.fragRegistrationETMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = binding.fragRegistrationETMail.hideInputError()
        })

        binding.fragRegistrationETName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = binding.fragRegistrationETName.hideInputError()
        })

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no branch
        // touches a null binding.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RegistrationViewState.State -> {
                    binding.fragRegistrationCBSubscribe.isChecked = state.isSubscribe
                }
                is RegistrationViewState.Loading -> {
                    // A new attempt clears the old errors. Each failure state then shows only its
                    // own error.
                    binding.fragRegistrationETMail.hideInputError()
                    binding.fragRegistrationETName.hideInputError()
                }
                is RegistrationViewState.Finish -> {
                    // Finish closes the sheet through the override above, which also hides the
                    // keyboard.
                    dismissAllowingStateLoss()
                }
                is RegistrationViewState.IncorrectEmail -> {
                    // Validation failures go on the field they concern, and focus moves there so
                    // the user can fix it right away.
                    binding.fragRegistrationETMail.showInputError(getString(R.string.registration_error_login))
                    binding.fragRegistrationETMail.requestFocus()
                }
                is RegistrationViewState.IncorrectName -> {
                    binding.fragRegistrationETName.showInputError(getString(R.string.registration_error_name))
                    binding.fragRegistrationETName.requestFocus()
                }
                is RegistrationViewState.DuplicateEmail -> {
                    binding.fragRegistrationETMail.showInputError(getString(R.string.registration_error_email_duplicate))
                    binding.fragRegistrationETMail.requestFocus()
                }
                is RegistrationViewState.ErrorSocialEmptyEmail -> {
                    Toast.makeText(context, R.string.registration_error_email_empty, Toast.LENGTH_SHORT).show()
                }
                is RegistrationViewState.ErrorRegistration -> {
                    Toast.makeText(context, R.string.registration_error_register, Toast.LENGTH_LONG).show()
                }
                is RegistrationViewState.ErrorSocialEmailAlreadyRegistered -> {
                    Toast.makeText(context, R.string.registration_error_social_email_duplicate, Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.fragRegistrationGoogleButton.setOnClickListener {
            // The provider name strings are passed to onLogin exactly as written.
            onLogin("Google+")
        }

        // The Facebook button is made visible in code, whatever visibility the layout sets.
        binding.fragRegistrationFBButton.isVisible = true
        binding.fragRegistrationFBButton.setOnClickListener {
            onLogin("Facebook")
        }

    }

}
