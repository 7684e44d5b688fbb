/*
 * A bottom sheet that reports a social sign-in error and makes one phrase inside its subtitle
 * clickable. onCreateView inflates the binding, and onViewCreated links part of the subtitle to a
 * span that closes the sheet and then calls the listener. onDestroyView drops the binding. The
 * close button only dismisses, so the listener runs only from the link.
 */
package ru.wz.android.authorization.welcomeScreenNew

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragErrorAuthSocialBinding
import ru.wz.android.utils.ClickableNoUnderLineSpan
import ru.wz.android.views.ExpandedBottomSheetDialog

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; an instance the
 * framework re-creates through it gets the empty listener.
 */
class AuthSocialErrorBottomSheet(
    val listener: () -> Unit = {}
) : BottomSheetDialogFragment() {

    companion object {
        val TAG = "AuthSocialErrorBottomSheet"
        fun newInstance(listener: () -> Unit) = AuthSocialErrorBottomSheet(listener)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built on the host activity with this fragment's theme.
        return ExpandedBottomSheetDialog(requireActivity(), theme)
    }

    private var _binding: FragErrorAuthSocialBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws
    // NullPointerException.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragErrorAuthSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val full: String = resources.getString(R.string.login_error_auth_social_subtitle)
        val clickable: String =
            resources.getString(R.string.login_error_auth_social_subtitle_clickable)
        // The clickable text must occur inside full; if indexOf returns -1, the span bounds are
        // invalid and setSpan throws. Example: with clickable of length 12 found at 40, the span
        // covers 40 to 52.
        val startIndex = full.indexOf(clickable)
        val endIndex = startIndex + clickable.length

        val spannableString: Spannable = SpannableString(full)

        spannableString.setSpan(
            object : ClickableNoUnderLineSpan() {
                override fun onClick(widget: View) {
                    // Dismisses before invoking the listener.
                    dismiss()
                    listener.invoke()
                }
            },
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAuthSocialErrorSubtitle.text = spannableString
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
        binding.tvAuthSocialErrorSubtitle.movementMethod = LinkMovementMethod.getInstance()

        binding.ibAuthSocialErrorClose.setOnClickListener { dismiss() }
    }
}
