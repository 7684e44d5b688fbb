/*
 * Runs the screen where the user enters a confirmation code for a phone number. Pin edits and
 * clicks on send, another method and new code go to CodeCheckViewModel. Phone changes go to the
 * activity-scoped PhoneConfirmViewModel. The view model answers through two LiveData streams: one
 * carries layout state (progress, header, phone, buttons, lock timer) and the other carries the
 * error text and the lock toast. Both are observed with viewLifecycleOwner, so updates stop before
 * onDestroyView clears the binding.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragPhoneCodeCheckBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewModel
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.toStringMinSec
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(BaseFragment::class)
class CodeCheckFragment : Hilt_CodeCheckFragment<INavigator>() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no view tree while
     * its view is gone.
     */
    private var _binding: FragPhoneCodeCheckBinding? = null
    private val TAG = javaClass.simpleName

    val viewModel: CodeCheckViewModel by viewModels()
    /**
     * Activity scope means other fragments of the same activity get this same instance.
     */
    val parentViewModel: PhoneConfirmViewModel by activityViewModels()

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, so only
     * view-lifecycle code may touch it.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = CodeCheckFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragPhoneCodeCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneCodeCheckPinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, including when updateViewState clears the field.
                viewModel.codeChanged(s.toString())
            }

        })

        binding.phoneCodeCheckHelpTV.movementMethod = LinkMovementMethod.getInstance()

        binding.phoneCodeCheckSendButton.setOnClickListener {
            viewModel.sendCode(binding.phoneCodeCheckPinView.text.toString())
        }

        binding.phoneCodeCheckAnotherMethodButton.setOnClickListener { viewModel.onAnotherMethodClicked() }

        binding.phoneCodeCheckPhoneYouNumberView.setChangeButtonClickListener {
            parentViewModel.changePhone()
        }

        viewModel.codeCheckViewState.observe(viewLifecycleOwner) {
            this.updateViewState(it)
        }

        viewModel.errorViewState.observe(viewLifecycleOwner) {
            this.updateErrors(it)
        }

        // The recheck dialog reports which button was pressed; a missing result counts as "good"
        childFragmentManager.setFragmentResultListener(PhoneRecheckDialog.REQUEST_KEY, this) { _, result ->
            if (result.getInt(PhoneRecheckDialog.RESULT_BUTTON, PhoneRecheckDialog.BUTTON_GOOD) ==
                PhoneRecheckDialog.BUTTON_GOOD) {
                // A good answer keeps the shown phone and asks for a fresh code. Any other button
                // value returns to phone entry.
                viewModel.requestNewCode()
            } else {
                parentViewModel.changePhone()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, which hides the keyboard again, so the keyboard follows the
        // fragment's resumed state.
        binding.phoneCodeCheckPinView.showKeyboard()
    }

    override fun getTitle(): String = WZApplication.appContext.getString(R.string.phone_confirm_title)

    private fun updateViewState(viewState: CodeCheckViewState) {
        Log.v(TAG, "ViewState: $viewState")
        when (viewState) {
            is CodeCheckViewState.Loading -> {
                binding.phoneCodeCheckProgress.visibility = View.VISIBLE
            }



            is CodeCheckViewState.State -> {
                binding.phoneCodeCheckProgress.visibility = View.GONE

                // description holds a string resource id whose text is parsed as HTML, so markup
                // in the resource is rendered. When it is null, the previous header text stays.
                viewState.description.let {
                    if (it != null) {
                        binding.phoneCodeCheckHeaderTV.text= Html.fromHtml(getText(it).toString())
                    }
                }

                viewState.phone?.let { binding.phoneCodeCheckPhoneYouNumberView.setPhoneNumber(it) }
                binding.phoneCodeCheckHelpTV.visibility = if (viewState.helpBlockVisible) View.VISIBLE else View.GONE
                binding.phoneCodeCheckSendButton.visibility = if (viewState.sendButtonVisible) View.VISIBLE else View.GONE
                binding.phoneCodeCheckNewCodeButton.visibility = if (viewState.newCodeButtonVisible) View.VISIBLE else View.GONE
                binding.phoneCodeCheckAnotherMethodButton.visibility = if (viewState.anotherMethodButtonVisible) View.VISIBLE else View.GONE
                binding.phoneCodeCheckPhoneYouNumberView.setChangeButtonEnabled(viewState.changePhoneButtonEnabled)

                // A null lockSecondsLeft hides the timer. A value such as 75 is turned into a
                // Duration of 75 seconds and formatted by toStringMinSec.
                viewState.lockSecondsLeft?.let { showTimer(it) } ?: hideTimer()

                // Clears the pin only when the state's code is null or empty. A non-empty code
                // leaves the typed text untouched.
                viewState.code.let { if (it.isNullOrEmpty()) binding.phoneCodeCheckPinView.setText(null) }

                // The listener is replaced on every State so that a click reads the flags of the
                // latest state. Changing the phone wins first, then the recheck dialog (only when
                // a phone is known), and otherwise a code is requested directly.
                binding.phoneCodeCheckNewCodeButton.setOnClickListener {
                    if (viewState.newCodeButtonWillChangePhone) {
                        parentViewModel.changePhone()
                    } else if (viewState.needRecheckDialog && viewState.phone != null) {
                        PhoneRecheckDialog.newInstance(viewState.phone).show(childFragmentManager, PhoneRecheckDialog.TAG)
                    } else {
                        viewModel.requestNewCode()
                    }
                }
            }
        }
    }

    private fun updateErrors(errorsViewState: CodeCheckErrorsViewState) {
        Log.v(TAG, "ErrorsViewState: $errorsViewState")

        // A null error hides the message view.
        errorsViewState.error?.let {
            showError(it, errorsViewState.remainEnterAttempts)
        } ?: hideError()

        if (errorsViewState.errorLockedToast) {
            // showToast also calls viewModel.toastShown() after the toast is shown.
            showToast()
        }
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause runs.
        this.hideKeyboard()
        super.onPause()
    }

    private fun showTimer(value: Int) {
        // resources throws when the fragment is not attached to a context, so the timer update is
        // skipped in that case.
        if (!isAdded) return
        binding.phoneCodeCheckLockTimeTV.text = value.toDuration(DurationUnit.SECONDS).toStringMinSec(resources)
        binding.phoneCodeCheckLockTimeTV.setTextColor(resources.getColor(R.color.text_color_secondary))
        binding.phoneCodeCheckLockTimeTV.visibility = View.VISIBLE
    }

    private fun hideTimer() {
        if (!isAdded) return
        binding.phoneCodeCheckLockTimeTV.text = ""
        binding.phoneCodeCheckLockTimeTV.setTextColor(resources.getColor(R.color.text_color_secondary))
        binding.phoneCodeCheckLockTimeTV.visibility = View.GONE
    }

    private fun showError(error: Int, remainEnterAttempts: Int?) {
        // The plural resource gets the remaining attempts as both the quantity and the format
        // argument, with null treated as 0. For example, 2 selects the resource's form for 2 and
        // inserts "2". Any other id is read as a plain string resource.
        binding.phoneCodeCheckErrorTV.text =
            if (error == R.plurals.phone_code_edit_error)
                resources.getQuantityString(
                    R.plurals.phone_code_edit_error,
                    remainEnterAttempts ?: 0,
                    remainEnterAttempts ?: 0
                )
            else
                resources.getString(error)
        binding.phoneCodeCheckErrorTV.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.phoneCodeCheckErrorTV.visibility = View.GONE
    }

    private fun showToast() {
        // The application context is used, so the toast does not depend on this fragment staying
        // attached.
        Toast.makeText(WZApplication.appContext, R.string.phone_confirm_error_recently_called, Toast.LENGTH_LONG).show()
        viewModel.toastShown()
    }
}
