/*
 * Lets the user pick a country and type a phone number in a child input fragment, then returns the
 * number to the parent as a fragment result. Country picks come back from the child and go to
 * EnterPhoneViewModel and to the child along with a text watcher. Each edit passes the child's
 * number to the view model, whose state shows or hides the send button. The binding and child
 * reference exist only inside the view lifecycle.
 */
package ru.wz.android.authorization.loginNew.authCode.enterPhone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import ru.wz.android.R
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.databinding.FragPhoneEnterAuthBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.extensions.byClass.put
import ru.wz.android.views.phoneEnterElement.PhoneEnterElementFragment

class EnterPhoneFragment : BaseFragment<INavigator>() {

    companion object {
        val TAG = "EnterPhoneFragment"

        const val RESULT_KEY = "RESULT_KEY"
        const val RESULT_PHONE_SELECTED = "RESULT_PHONE_SELECTED"
    }

    override fun getTitle(): String = resources.getString(R.string.auth_code_title)


    // View Binding
    private var _binding: FragPhoneEnterAuthBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    lateinit var enterPhoneFragment: PhoneEnterElementFragment

    // ViewModel
    val viewModel: EnterPhoneViewModel by viewModels<EnterPhoneViewModel>()

    /**
     * On Create View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragPhoneEnterAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * On Destroy View
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * On View Created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must hold a child of this type under this id, or the cast throws.
        enterPhoneFragment = childFragmentManager.findFragmentById(R.id.phoneEnterAuthView) as PhoneEnterElementFragment

        // Country picked in the phone input
        childFragmentManager.setFragmentResultListener("PhoneEnterElementFragment_RESULT_KEY", viewLifecycleOwner) { _, bundle ->
            val codeSelected = bundle.getSerializable("RESULT_COUNTRY_PHONE_CODE") as CountryPhoneCode
            viewModel.setCountrySelected(codeSelected)
            // The fragment hands its watcher to the child only here, once per country pick.
            enterPhoneFragment.selectCountry(codeSelected, phoneChangesListener)
        }

        // ViewModel
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }

        // Send the entered phone back to the parent
        binding.phoneEnterSendButton.setOnClickListener {
            // The parent receives the number under RESULT_PHONE_SELECTED, read from the child at
            // click time.
            setFragmentResult(RESULT_KEY, Bundle().also { bundle ->
                bundle.put(RESULT_PHONE_SELECTED, enterPhoneFragment.getPhoneNumber())
            })
        }
    }

    /**
     * Phone Changes Listener
     */
    private val phoneChangesListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Ignores s and sends whatever getPhoneNumber returns, not the raw edited text.
            viewModel.phoneChanged(enterPhoneFragment.getPhoneNumber())
        }

    }

    // ----------
    // Setup View
    // ----------

    /**
     * Show or hide the send button
     */
    private fun updateViewState(viewState: EnterPhoneViewState) {
        when(viewState) {
            is EnterPhoneViewState.SendEnabled -> {
                binding.phoneEnterSendButton.visibility = View.VISIBLE
                binding.phoneEnterSendButton.isEnabled = true
            }

            is EnterPhoneViewState.SendDisabled -> {
                // GONE also removes the button from the layout, and disabling it blocks clicks.
                binding.phoneEnterSendButton.visibility = View.GONE
                binding.phoneEnterSendButton.isEnabled = false
            }
        }
    }
}
