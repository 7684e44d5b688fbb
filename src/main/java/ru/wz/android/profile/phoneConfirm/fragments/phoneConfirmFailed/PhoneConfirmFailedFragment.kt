/*
 * Shows the screen for a failed phone confirmation and lets the user contact support with a
 * message that includes their phone number. The view model's state arrives as LiveData tied to the
 * view lifecycle. Each new state re-attaches the button's click listener, so a tap always uses the
 * latest phone. The binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragPhoneConfirmFailedBinding
import ru.wz.android.home.moreScreen.support.SupportActivity
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

@AndroidEntryPoint(BaseFragment::class)
class PhoneConfirmFailedFragment : Hilt_PhoneConfirmFailedFragment<INavigator>() {

    override fun getTitle(): String
        = WZApplication.appContext.getString(R.string.phone_confirm_title)

    private var _binding: FragPhoneConfirmFailedBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragPhoneConfirmFailedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, since the fragment instance can outlive its view.
        _binding = null
    }

    val viewModel by viewModels<PhoneConfirmFailedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops delivery once the view is destroyed, so binding is never
        // touched after it is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> updateViewState(viewState)  }
    }

    private fun updateViewState(viewState: PhoneConfirmFailedViewState?) {

        // Until the first non-null state arrives, the button has no listener.
        if (viewState == null) return

        binding.phoneConfirmFailedButton.setOnClickListener {
            // The phone is read at tap time, and a null value becomes an empty string in the
            // support text.
            val phone = viewState.phone
            SupportActivity.start(
                requireContext(),
                getString(R.string.phone_confirm_failed_support_text, phone ?: "")
            )
        }
    }

    companion object {
        fun newInstance(): PhoneConfirmFailedFragment {
            return PhoneConfirmFailedFragment()
        }
    }
}
