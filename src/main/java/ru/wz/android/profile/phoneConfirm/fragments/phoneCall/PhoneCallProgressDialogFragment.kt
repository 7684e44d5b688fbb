/*
 * A progress dialog shown while a confirmation call is pending. It is made non-cancelable in
 * onCreate, so the user cannot close it and only code can. It sets its one text when the view is
 * created and clears the binding when the view is destroyed.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragPhonePhoneCallProgressBinding

/**
 * Shown while a call started from PhoneCallFragment is pending; the fragment dismisses it by TAG.
 */
class PhoneCallProgressDialogFragment : DialogFragment() {

    companion object {
        /**
         * The tag under which the dialog is shown, and later found and dismissed.
         */
        const val TAG = "PhoneCallProgressDialogFragment"
    }

    private var _binding: FragPhonePhoneCallProgressBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do nothing, so the dialog stays until it is dismissed in
        // code.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragPhonePhoneCallProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress text is set in code rather than by the layout.
        binding.phoneCallProgressTV.setText(R.string.phone_call_progress_text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the destroyed view is not kept after onDestroyView.
        _binding = null
    }
}
