/*
 * Runs the phone-call screen. Its buttons feed PhoneCallViewModel, and four LiveData streams from
 * that model drive the widgets, the dialer, a progress dialog, a fail bottom sheet and error
 * toasts. The change-number button goes to the activity-scoped PhoneConfirmViewModel. The binding
 * is valid only between onCreateView and onDestroyView.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragPhonePhoneCallBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewModel

@AndroidEntryPoint(BaseFragment::class)
class PhoneCallFragment : Hilt_PhoneCallFragment<INavigator>() {

    companion object {
        fun newInstance(): PhoneCallFragment {
            return PhoneCallFragment()
        }
    }

    private val TAG = this.javaClass.simpleName

    val viewModel: PhoneCallViewModel by viewModels()
    /**
     * activityViewModels shares one instance with the host activity, so changePhone reaches the
     * parent flow rather than this fragment's own model.
     */
    val parentViewModel: PhoneConfirmViewModel by activityViewModels()

    override fun getTitle(): String
        = WZApplication.appContext.getString(R.string.phone_confirm_title)

    private var _binding: FragPhonePhoneCallBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragPhonePhoneCallBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragPhonePhoneCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.phoneCallYourNumberView.setChangeButtonClickListener(parentViewModel::changePhone)

        binding.phoneCallButton.setOnClickListener {

            viewModel.onCallClicked()
        }

        binding.phoneCallAnotherMethodButton.setOnClickListener {

            viewModel.onAnotherMethodClicked()
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so no
        // update touches a nulled binding.
        viewModel.viewState.observe(this.viewLifecycleOwner) { viewState : PhoneCallViewState -> this.updateViewState(viewState) }

        viewModel.navigation.observe(this.viewLifecycleOwner) { event: PhoneCallNavigation -> this.navigate(event) }

        viewModel.dialogState.observe(this.viewLifecycleOwner) { state: PhoneCallDialogState -> this.updateDialogState(state) }

        viewModel.errorViewState.observe(this.viewLifecycleOwner) { alert: PhoneCallErrorState -> this.showErrorToast(alert) }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, including when the fragment becomes visible again after the
        // dialer.
        viewModel.onStart()
    }

    private fun updateViewState(viewState: PhoneCallViewState) {

        Log.v(TAG, "ViewState: $viewState")

        when (viewState) {

            is PhoneCallViewState.Loading -> {

                // Loading disables all three controls, so no second call or phone change can begin
                // meanwhile.
                binding.phoneCallYourNumberView.setChangeButtonEnabled(false)
                binding.phoneCallAnotherMethodButton.isEnabled = false
                binding.phoneCallButton.isEnabled = false
            }

            is PhoneCallViewState.Calling -> {

                // Shown under its TAG so that a later State can find and dismiss it.
                PhoneCallProgressDialogFragment().show(
                    childFragmentManager,
                    PhoneCallProgressDialogFragment.TAG
                )
            }

            is PhoneCallViewState.State -> {

                (childFragmentManager.findFragmentByTag(PhoneCallProgressDialogFragment.TAG) as? DialogFragment)?.dismissAllowingStateLoss()

                // Any State ends the progress phase; the dialog dismissal above tolerates running
                // after state was saved.
                binding.phoneCallYourNumberView.setPhoneNumber(viewState.phone)
                binding.phoneCallYourNumberView.setChangeButtonEnabled(viewState.changePhoneButtonEnabled)

                // Both buttons are re-enabled unconditionally, undoing Loading; only the change
                // button follows the state's flag.
                binding.phoneCallButton.isEnabled = true

                binding.phoneCallAnotherMethodButton.isEnabled = true
                // GONE also frees the button's layout space.
                binding.phoneCallAnotherMethodButton.visibility =
                    if (viewState.anotherMethodButtonVisible)
                        View.VISIBLE else View.GONE
            }
        }
    }

    private fun navigate(event: PhoneCallNavigation) {

        Log.v(TAG, "Navigation: $event")

        // Dial is the only subtype, so every event opens the dialer.
        when (event) {

            is PhoneCallNavigation.Dial -> call(event.phone)
        }
    }

    private fun updateDialogState(state: PhoneCallDialogState) {

        Log.v(TAG, "Dialog: $state")

        when (state) {

            // Fail is the only dialog state handled.
            PhoneCallDialogState.Fail -> {

                PhoneCallFailBottomSheet().show(childFragmentManager, PhoneCallFailBottomSheet.TAG)
            }
        }
    }

    private fun call(phone: String) {

        // If no app handles ACTION_DIAL, startActivity throws; the catch reports this instead of
        // crashing.
        try {

            val intent = Intent(Intent.ACTION_DIAL)
            // For example, "123" becomes "tel:123". ACTION_DIAL only prefills the dialer and does
            // not place the call.
            intent.data = Uri.parse("tel:$phone")

            startActivity(intent)

        } catch (exc: Exception) {

            // The view model decides what the screen shows next.
            viewModel.onCallFailed()
        }
    }

    private fun showErrorToast(alert: PhoneCallErrorState) {

        // stringRes is a format string that takes errorCode as its argument.
        Toast.makeText(WZApplication.appContext,
            resources.getString(alert.stringRes, alert.errorCode), Toast.LENGTH_LONG).show()
    }
}
