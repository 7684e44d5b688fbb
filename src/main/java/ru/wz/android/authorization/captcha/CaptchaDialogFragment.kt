/*
 * Shows a captcha image in a bottom sheet and hands the typed answer back through the fragment
 * result API under REQUEST_KEY. The image URL and captcha id come from the properties set in
 * newInstance. The close button returns RESULT_CANCELLED true. The login button returns false
 * together with the id and the entered code. Cancelling with the back key only hides the keyboard
 * and posts no result.
 */
package ru.wz.android.authorization.captcha

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date
import ru.wz.android.R
import ru.wz.android.databinding.FragCaptchaBottomsheetBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.loadIcon
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.views.ExpandedBottomSheetDialog

class CaptchaDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragCaptchaBottomsheetBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragCaptchaBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The back key cancels the sheet, but a tap outside it does not.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle).apply {
            isCancelable = true
            setCanceledOnTouchOutside(false)
        }

    override fun onCancel(dialog: DialogInterface) {
        hideKeyboard()
        super.onCancel(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.captchaImage.loadIcon(captchaGet)
        binding.captchaClose.setOnClickListener {
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_CANCELLED to true))
            // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        binding.captchaBtnLogin.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_CANCELLED to false,
                    RESULT_CAPTCHA_ID to captchaId,
                    RESULT_CAPTCHA_CODE to binding.captchaET.text.toString()
                )
            )
            dismissAllowingStateLoss()
        }
        // Reload the captcha image, bypassing the cache with a timestamp
        binding.captchaETParent.setEndIconOnClickListener {
            // Appending the current time in milliseconds makes each URL differ, so the image is
            // fetched again instead of being reused.
            binding.captchaImage.loadIcon("${captchaGet}?${Date().time}")
        }
    }

    /**
     * Both values are read and written through FragmentArgumentDelegate; newInstance sets both.
     */
    var captchaGet: String? by FragmentArgumentDelegate()
    var captchaId: String? by FragmentArgumentDelegate()

    companion object {
        val TAG = "CaptchaDialogFragment"
        // Every result key starts with TAG, so all keys of this dialog share one prefix.
        val REQUEST_KEY: String = "${TAG}REQUEST_KEY"
        val RESULT_CANCELLED: String = "${TAG}CANCELLED"
        val RESULT_CAPTCHA_ID: String = "${TAG}RESULT_CAPTCHA_ID"
        val RESULT_CAPTCHA_CODE: String = "${TAG}RESULT_CAPTCHA_CODE"

        fun newInstance(captchaGet: String, captchaId: String) = CaptchaDialogFragment().apply {
            this.captchaGet = captchaGet
            this.captchaId = captchaId
        }

    }

}
