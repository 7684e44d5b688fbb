/*
 * Runs a phone-entry screen: it inflates its layout, takes the embedded PhoneEnterElementFragment
 * as the phone input, and forwards text edits, country picks and send clicks to
 * PhoneEnterViewModel. The view model answers through two LiveData streams. The state stream
 * drives the loading display, the send button and the shown phone. The error stream goes to the
 * child's error display. The child's spinner position is saved with the instance state and
 * restored afterwards. The binding lives only from onCreateView to onDestroyView, and
 * phoneEnterFragment is set in onViewCreated, so code that touches either must run inside that
 * span.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.databinding.FragPhoneEnterBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.views.phoneEnterElement.PhoneEnterElementFragment

@AndroidEntryPoint(BaseFragment::class)
class PhoneEnterFragment : Hilt_PhoneEnterFragment<INavigator>(){

    companion object {

        const val SPINNER_INDEX = "Spinner"

        fun newInstance() = PhoneEnterFragment()

    }

    override fun getTitle(): String {

        return WZApplication.getAppContext().getString(R.string.phone_confirm_title)

    }

    /*Layout bindings*/
    private var _binding: FragPhoneEnterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /*One phone input element in view*/
    private lateinit var phoneEnterFragment: PhoneEnterElementFragment

    private val TAG = javaClass.simpleName

    /*ViewModel*/
    val viewModel: PhoneEnterViewModel by viewModels()

    /*Listener to phone changes*/
    private val textChangeListener: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Sends the child's getPhoneNumber result to the view model, not the edited text s.
        override fun afterTextChanged(s: Editable) {

            viewModel.onPhoneChanged(
                phoneEnterFragment.getPhoneNumber()
            )

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragPhoneEnterBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {

        super.onDestroyView()
        // Cleared after super so the destroyed view is not held; any later binding access throws.
        _binding = null

    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Get child fragment for phone element*/
        phoneEnterFragment = binding.phoneEnterFragment.getFragment<PhoneEnterElementFragment>()


        // The child reports country picks under this key. The bundle value is cast to
        // CountryPhoneCode, so a missing or different value throws.
        childFragmentManager.setFragmentResultListener("PhoneEnterElementFragment_RESULT_KEY", viewLifecycleOwner){

                _, bundle -> with(bundle.getSerializable("RESULT_COUNTRY_PHONE_CODE") as CountryPhoneCode){

                // The watcher goes to the child together with the chosen country, and only after
                // that is the view model told.
                phoneEnterFragment.selectCountry(this, textChangeListener)
                viewModel.onCountryChanged(this)

            }

        }

        /*Send button click*/
        binding.phoneEnterSendButton.setOnClickListener {

            viewModel.sendPhone()

        }

        /*Subscribe to liveData with state*/
        viewModel.viewState.observe(viewLifecycleOwner){it: PhoneEnterViewState ->

            updateViewState(it)

        }

        /*Subscribe to liveData with error*/
        viewModel.errorViewState.observe(viewLifecycleOwner){

            phoneEnterFragment.showError(it.errorStringRes)

        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // If the key is absent, the spinner's current position is used, so the selection stays
        // unchanged.
        savedInstanceState?.let {

            phoneEnterFragment.setSpinnerSelection(
                it.getInt(SPINNER_INDEX, phoneEnterFragment.getSpinnerSelectedItemPosition())
            )

        }

    }

    override fun onPause() {
        super.onPause()

        phoneEnterFragment.hideKeyboard()

    }

    private fun updateViewState(it: PhoneEnterViewState){

        Log.v(TAG, "ViewState: $it")

        when(it.isLoading) {

            true -> {

                phoneEnterFragment.onLoadingStart()

                binding.phoneEnterSendButton.isEnabled = false

            }

            false -> {

                phoneEnterFragment.onLoadingStop()

                binding.phoneEnterSendButton.isEnabled = true

                // Skips showPhone when the field already holds the state's phone.
                if(phoneEnterFragment.getPhoneNumber() != it.phone){

                    phoneEnterFragment.showPhone(it.phone)

                }

                // False hides the button with GONE, so it takes no layout space; true shows it.
                with(it.sendButtonVisible){

                    binding.phoneEnterSendButton.visibility = if (!this) View.GONE else View.VISIBLE

                }


            }

        }

    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Written before super, together with the rest of the saved state.
        outState.putInt(SPINNER_INDEX, phoneEnterFragment.getSpinnerSelectedItemPosition())

        super.onSaveInstanceState(outState)

    }

    fun hideError(){

        phoneEnterFragment.hideError()

    }

    override fun onLoadingStart() {
        super.onLoadingStart()

        phoneEnterFragment.onLoadingStart()

        // Unlike updateViewState, which only disables the button while loading, this hides it
        // entirely until onLoadingStop shows it again.
        binding.phoneEnterSendButton.visibility = View.GONE

    }

    override fun onLoadingStop() {
        super.onLoadingStop()

        phoneEnterFragment.onLoadingStop()

        binding.phoneEnterSendButton.visibility = View.VISIBLE

    }

}
