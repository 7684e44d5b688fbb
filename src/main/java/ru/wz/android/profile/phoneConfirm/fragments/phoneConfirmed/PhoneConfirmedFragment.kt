/*
 * Shows the phone-confirmed screen. The fragment inflates a binding, observes the view model's
 * state through the view's lifecycle, and redraws one stub view from each state: hidden while
 * loading, otherwise filled with an icon, a title carrying the phone, a fixed text and no button.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragPhoneConfirmedBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

@AndroidEntryPoint(BaseFragment::class)
class PhoneConfirmedFragment : Hilt_PhoneConfirmedFragment<INavigator>(){

    companion object {
        fun newInstance(): PhoneConfirmedFragment {
            return PhoneConfirmedFragment()
        }
    }

    /**
     * Uses the application context rather than the fragment's, so no attached fragment is needed
     * to build the title.
     */
    override fun getTitle(): String = WZApplication.appContext.getString(R.string.phone_confirm_title)

    private var _binding: FragPhoneConfirmedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding
        get() = _binding!!

    val viewModel: PhoneConfirmedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragPhoneConfirmedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // a null binding.
        viewModel.viewState.observe(viewLifecycleOwner, { updateViewState(it) })
    }

    private fun updateViewState(viewState: PhoneConfirmedViewState) {
        if(viewState.isLoading) {
            binding.phoneConfirmedStub.visibility = View.GONE
        } else {
            binding.phoneConfirmedStub.visibility = View.VISIBLE
            binding.phoneConfirmedStub.setIconResource(R.drawable.ic_no_tasks)
            // The state's phone string fills the placeholder in the title resource.
            binding.phoneConfirmedStub.setTitle(resources.getString(R.string.phone_confirmed_title, viewState.phone))
            binding.phoneConfirmedStub.setText(R.string.confidential)
            binding.phoneConfirmedStub.hideButton()
        }
    }

}
