/*
 * Hosts a child phone-entry fragment and turns its input into a send action for the parent. When
 * the child reports a chosen country, the country goes to the view model and back to the child
 * along with a text watcher. Each edit then reaches the view model, which posts SendEnabled or
 * SendDisabled, and updateViewState shows or hides the button. Tapping send delivers the current
 * number through a fragment result. The binding, and so showView and hideView, works only between
 * onCreateView and onDestroyView.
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
import ru.wz.android.databinding.FragAuthEnterPhoneBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.extensions.byClass.put
import ru.wz.android.views.phoneEnterElement.PhoneEnterElementFragment

class AuthEnterPhoneFragment : BaseFragment<INavigator>() {

    companion object {

        val TAG: String = "AuthEnterPhoneFragment"

        /**
         * The parent must listen on this key and read the number under RESULT_PHONE_SELECTED.
         */
        const val RESULT_KEY: String = "RESULT_KEY"

        const val RESULT_PHONE_SELECTED: String = "RESULT_PHONE_SELECTED"
    }

    val viewModel: AuthEnterPhoneViewModel by viewModels()

    private var _binding: FragAuthEnterPhoneBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragAuthEnterPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTitle(): String = resources.getString(R.string.auth_code_title)

    /**
     * Assigned in onViewCreated before any watcher is handed to it, so afterTextChanged can read
     * it.
     */
    lateinit var enterPhoneFragment: PhoneEnterElementFragment

    private val phoneChangesListener = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Reads the whole number from the child rather than the Editable; the view model drops
        // repeats.
        override fun afterTextChanged(s: Editable?) {
            viewModel.phoneChanged(enterPhoneFragment.getPhoneNumber())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws unless the container already holds a PhoneEnterElementFragment.
        val fragment = childFragmentManager.findFragmentById(R.id.phoneEnterAuthView) as PhoneEnterElementFragment
        enterPhoneFragment = fragment
        // Bound to viewLifecycleOwner, so the listener goes away with the view; the key must match
        // what the child sends.
        childFragmentManager.setFragmentResultListener("PhoneEnterElementFragment_RESULT_KEY", viewLifecycleOwner) { _, bundle
            ->
            val countryPhoneCode = bundle.getSerializable("RESULT_COUNTRY_PHONE_CODE") as CountryPhoneCode
            // The country is stored first, so validation triggered through the watcher uses the
            // new country.
            viewModel.setCountrySelected(countryPhoneCode)
            enterPhoneFragment.selectCountry(countryPhoneCode, phoneChangesListener)
        }
        // The first value is SendDisabled, so the button starts hidden.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }

        binding.phoneEnterSendButton.setOnClickListener {
            val bundle = Bundle()
            // Sends whatever the child returns at tap time; the button is visible only after a
            // passing validation.
            bundle.put(RESULT_PHONE_SELECTED, enterPhoneFragment.getPhoneNumber())
            setFragmentResult(RESULT_KEY, bundle)
        }
    }

    private fun updateViewState(viewState: AuthEnterPhoneViewState) {
        when (viewState) {
            is AuthEnterPhoneViewState.SendEnabled -> {
                binding.phoneEnterSendButton.visibility = View.VISIBLE
                binding.phoneEnterSendButton.isEnabled = true
            }

            is AuthEnterPhoneViewState.SendDisabled -> {
                binding.phoneEnterSendButton.visibility = View.GONE
                binding.phoneEnterSendButton.isEnabled = false
            }
        }
    }

    /**
     * Needs a live view; the keyboard request goes to the child fragment inside the container.
     */
    fun showView() {
        binding.phoneEnterAuthConstraint.visibility = View.VISIBLE
        binding.phoneEnterAuthView.getFragment<PhoneEnterElementFragment>().showKeyboard()
    }

    /**
     * Only hides the container; the send button keeps its last state.
     */
    fun hideView() {
        binding.phoneEnterAuthConstraint.visibility = View.GONE
    }
}
