/*
 * Shows the screen that asks for a phone confirmation code and mirrors its view model's state onto
 * the layout. The send and another-method taps go to CodeSendViewModel. The change-number tap goes
 * to PhoneConfirmViewModel, which is scoped to the activity and so shared beyond this fragment.
 * Results come back through two LiveData streams observed with the view lifecycle:
 * codeSendViewState drives updateViewState, and every errorViewState emission shows the same toast
 * whatever its value.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeSend

import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragPhoneCodeSendBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.profile.phoneConfirm.PhoneConfirmViewModel

@AndroidEntryPoint(BaseFragment::class)
class CodeSendFragment : Hilt_CodeSendFragment<INavigator>() {
    private var _binding: FragPhoneCodeSendBinding? = null
    /**
     * Throws if read outside the view's lifetime. Observers are bound to viewLifecycleOwner, so
     * their callbacks stop before onDestroyView clears the binding.
     */
    private val binding get() = _binding!!
    private val TAG = this.javaClass.getSimpleName()
    override fun getTitle(): String
        = WZApplication.getAppContext().getString(R.string.phone_confirm_title)

    val viewModel: CodeSendViewModel by viewModels()
    val parentViewModel: PhoneConfirmViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragPhoneCodeSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance itself is kept, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneCodeSendDescriptionTV.setText(
            Html.fromHtml(
                getText(R.string.phone_code_send_description).toString()
            )
        )
        binding.phoneCodeSendButton.setOnClickListener { viewModel.requestCode() }
        binding.phoneCodeSendAnotherMethodButton.setOnClickListener { viewModel.onAnotherMethodClicked() }
        binding.phoneCodeSendYourNumberView.setChangeButtonClickListener(parentViewModel::changePhone)

        viewModel.codeSendViewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(state = viewState)
        }
        viewModel.errorViewState.observe(viewLifecycleOwner) { errorViewState ->
            var toast = Toast.makeText(WZApplication.getAppContext(),
                                   R.string.phone_confirm_error_recently_called,
                                   Toast.LENGTH_LONG)
            toast.show()
        }
    }

    private fun updateViewState(state: CodeSendViewState) {
        Log.v(TAG, "ViewState: $state")
        // Loading locks every control so that no second request or phone change can start
        // mid-request. State always unlocks the send and another-method buttons, while the change
        // button follows state.changePhoneButtonEnabled.
        when (state) {
            is CodeSendViewState.Loading -> {
                binding.phoneCodeSendYourNumberView.setChangeButtonEnabled(false)
                binding.phoneCodeSendAnotherMethodButton.setEnabled(false)
                binding.phoneCodeSendButton.setEnabled(false)
            }
            is CodeSendViewState.State -> {
                binding.phoneCodeSendYourNumberView.setPhoneNumber(state.phone)
                binding.phoneCodeSendYourNumberView.setChangeButtonEnabled(state.changePhoneButtonEnabled)
                binding.phoneCodeSendButton.setEnabled(true)
                binding.phoneCodeSendAnotherMethodButton.setEnabled(true)
                // GONE also frees the button's layout space. The button stays enabled even while
                // hidden.
                binding.phoneCodeSendAnotherMethodButton.visibility =
                    if (!state.anotherMethodButtonVisible) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        fun newInstance() = CodeSendFragment()
    }
}
