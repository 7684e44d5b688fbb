/*
 * Runs a phone-number input made of a country spinner, a text field with a prefix, and an error
 * label, driven by the view state LiveData of PhoneEnterElementViewModel. While the state is
 * Loading, the field and spinner are disabled. When a State arrives they are enabled again and the
 * spinner is rebuilt from its phone codes, and each selection is sent out as a fragment result
 * under RESULT_KEY. selectCountry, called from outside, sets the "+code " prefix, the autofill
 * hint and the formatting watcher, and showPhone and getPhoneNumber depend on that prefix. Every
 * public method goes through binding, so it works only while the view exists.
 */
package ru.wz.android.views.phoneEnterElement

import android.os.Bundle
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.databinding.FragPhoneEnterElementBinding
import ru.wz.android.utils.ZillaPhoneFormattingTextWatcher
import ru.wz.android.utils.extensions.byClass.put
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.hideKeyboard

@AndroidEntryPoint(Fragment::class)
class PhoneEnterElementFragment : Hilt_PhoneEnterElementFragment() {

    companion object {
        val TAG = "PhoneEnterElementFragment"
        const val RESULT_KEY = "PhoneEnterElementFragment_RESULT_KEY"
        /**
         * Bundle key under which the selected CountryPhoneCode is stored through the put
         * extension.
         */
        const val RESULT_COUNTRY_PHONE_CODE = "RESULT_COUNTRY_PHONE_CODE"
        // Autofill hints for a phone number without and with the country code (the framework's
        // View has only the generic AUTOFILL_HINT_PHONE).
        private const val AUTOFILL_HINT_PHONE_NATIONAL = "phoneNational"
        private const val AUTOFILL_HINT_PHONE_NUMBER = "phoneNumber"
    }

    private val viewModel: PhoneEnterElementViewModel by viewModels()
    private lateinit var adapter: PhoneEnterElementSpinnerAdapter

    private var _binding: FragPhoneEnterElementBinding? = null
    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, so posted blocks
     * that use it may fail once the view is gone.
     */
    private val binding get() = _binding!!
    private var watcher: ZillaPhoneFormattingTextWatcher? = null
    /**
     * Null until the first state arrives, and onLoadingStop re-enables the views only when this is
     * false, so an early call leaves them as they are.
     */
    private var isLocalLoadingInProcess: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View {
        _binding = FragPhoneEnterElementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and a recreated view registers a fresh observer.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            updateViewState(viewState)
        })
    }

    private fun updateViewState(viewState: PhoneEnterElementViewState) {
        Log.v(TAG, "Update state $viewState")

        if (viewState is PhoneEnterElementViewState.Loading) {
            isLocalLoadingInProcess = true
            onLoadingStart()
        } else if (viewState is PhoneEnterElementViewState.State) {
            // Must be cleared before onLoadingStop, which checks it.
            isLocalLoadingInProcess = false
            onLoadingStop()

            // Each State replaces the adapter and the listener. selectCountry searches this
            // adapter, so calling it before any State arrives throws
            // UninitializedPropertyAccessException on the lateinit field.
            adapter = PhoneEnterElementSpinnerAdapter(requireContext(), viewState.phoneCodes)
            binding.phoneEnterElementCountrySpinner.adapter = adapter
            // A Spinner normally reports its first selection after an adapter is set, and
            // setSelection in selectCountry also reaches this listener when the position changes,
            // so results are not only the user's picks.
            binding.phoneEnterElementCountrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    adapter.getItem(position)?.let { selectedPhoneCode ->

                        setFragmentResult(RESULT_KEY, Bundle().apply { put(RESULT_COUNTRY_PHONE_CODE, selectedPhoneCode) })
                    }
                }
                override fun onNothingSelected(adapterView: AdapterView<*>?) { }
            }
        }
    }

    /**
     * The loop keeps the last row whose name and code both match, and index stays -1 when no row
     * matches; for rows [A +7, B +1, C +7] and item C +7, index becomes 2.
     */
    fun selectCountry(item: CountryPhoneCode, textChangeListener: TextWatcher?) {
        Log.v(TAG, "selectCountry(${item.name} +${item.code})")

        var index = -1
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i)?.name == item.name && adapter.getItem(i)?.code == item.code) {
                index = i
            }
        }

        binding.phoneEnterElementCountrySpinner.setSelection(index, false)

        //clear auto pattern && old patterned watcher
        binding.phoneEnterElementET.removeTextChangedListener(textChangeListener)
        watcher?.let {
            binding.phoneEnterElementET.removeTextChangedListener(it)
        }

        //auto input fill dropdown for phone number field
        if (item.code.isNotEmpty()) {
            binding.phoneEnterElementInput.prefixText = "+${item.code} "

            binding.phoneEnterElementET.requestFocus()
            binding.phoneEnterElementET.setAutofillHints(AUTOFILL_HINT_PHONE_NATIONAL)
        } else {
            binding.phoneEnterElementInput.prefixText = "+"
            binding.phoneEnterElementET.setAutofillHints(AUTOFILL_HINT_PHONE_NUMBER)
        }

        // Watchers, the pattern hint and the text reset run in a later message on the field's
        // thread, after the prefix and hint changes above.
        binding.phoneEnterElementET.post {
            try {
                //pattern for numbers entered by users
                watcher = ZillaPhoneFormattingTextWatcher(binding.phoneEnterElementET, item.phonePattern)

                binding.phoneEnterElementET.addTextChangedListener(watcher)

                binding.phoneEnterElementET.addTextChangedListener(textChangeListener)

                binding.phoneEnterElementET.hint = item.phonePattern

                // Clearing the text goes through the new formatter and listener; the listener is
                // then called once more directly with the current text.
                binding.phoneEnterElementET.setText(null)
                textChangeListener?.afterTextChanged(binding.phoneEnterElementET.text)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun showError(stringRes: Int) {
        binding.phoneEnterElementError.post {
            try {
                // Animates the parent's layout change as the label appears; the cast throws when
                // the parent is not a ViewGroup, which the catch absorbs.
                TransitionManager.beginDelayedTransition(binding.phoneEnterElementError.parent as ViewGroup)
                binding.phoneEnterElementError.visibility = View.VISIBLE
                binding.phoneEnterElementError.text = resources.getString(stringRes)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun onLoadingStart() {
        binding.phoneEnterElementET.isEnabled = false
        binding.phoneEnterElementCountrySpinner.isEnabled = false
    }

    fun onLoadingStop() {
        // Null (no state yet) and true both leave the views disabled.
        if (isLocalLoadingInProcess == false) {
            binding.phoneEnterElementET.isEnabled = true
            binding.phoneEnterElementCountrySpinner.isEnabled = true
        }
    }

    fun showKeyboard() {
        binding.phoneEnterElementET.showKeyboard()
    }

    fun hideKeyboard() {
        binding.phoneEnterElementET.hideKeyboard()
    }

    fun hideError() {
        binding.phoneEnterElementError.visibility = View.GONE
        binding.phoneEnterElementError.text = ""
    }

    fun showPhone(phone: String?) {
        Log.v(TAG, "showPhone($phone)")

        // With no prefix set, nothing changes. With prefix "+7 ", "+7 9001234567" shows
        // "9001234567", and "+1 555" clears the field.
        binding.phoneEnterElementInput.prefixText?.let { prefix ->
            if ((phone != null) && phone.startsWith(prefix)) {
                Log.v(TAG, "cut prefix")
                binding.phoneEnterElementET.setText(phone.substring(prefix.length))
            } else {
                Log.v(TAG, "wrong prefix => clear phone")
                binding.phoneEnterElementET.setText(null)
            }
        }
    }

    fun getPhoneNumber(): String {
        // Prefix and raw field text are joined as shown, so prefix "+7 " and text "900 12" give
        // "+7 900 12", with spaces kept.
        return "${binding.phoneEnterElementInput.prefixText}${binding.phoneEnterElementET.text}"
    }

    fun setSpinnerSelection(position: Int) {
        // false skips the selection animation.
        binding.phoneEnterElementCountrySpinner.setSelection(position, false)
    }
    fun getSpinnerSelectedItemPosition(): Int {
        return binding.phoneEnterElementCountrySpinner.selectedItemPosition
    }
}
