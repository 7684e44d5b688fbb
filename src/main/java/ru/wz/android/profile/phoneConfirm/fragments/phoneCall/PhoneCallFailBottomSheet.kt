/*
 * A bottom sheet telling the user that the call did not confirm the number. The title, two reason
 * lines with their bullet marks and the button label are all set in code. Both the main button and
 * the close button dismiss the sheet while allowing state loss. The binding lives only between
 * onCreateView and onDestroyView.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragPhonePhoneCallFailBinding

/**
 * Tells that the call did not confirm the number, with the usual reasons; both buttons close it.
 */
class PhoneCallFailBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The tag under which the sheet is shown and found in a fragment manager.
         */
        const val TAG = "PhoneCallFailBottomSheet"
    }

    private var _binding: FragPhonePhoneCallFailBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragPhonePhoneCallFailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneCallFailTitle.setText(R.string.phone_call_fail_title)
        binding.phoneCallFailText1TV.setText(R.string.phone_call_fail_text1)
        // The bullets sit in their own views next to each reason text, so a wrapped line stays
        // aligned beside its bullet.
        binding.phoneCallFailText2BulletTV.text = "•"
        binding.phoneCallFailText2TV.setText(R.string.phone_call_fail_text2)
        binding.phoneCallFailText3BulletTV.text = "•"
        binding.phoneCallFailText3TV.setText(R.string.phone_call_fail_text3)
        binding.phoneCallFailButton.setText(R.string.phone_call_fail_button)
        // dismissAllowingStateLoss does not throw if the host's state is already saved; the
        // dismissal may then be lost on restore.
        binding.phoneCallFailButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.phoneCallFailCloseButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
