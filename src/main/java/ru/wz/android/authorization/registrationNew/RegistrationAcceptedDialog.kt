/*
 * Shows a full-screen dialog saying a registration email was sent to the given address, with
 * buttons to close it or open a mail app. newInstance stores the email through
 * FragmentArgumentDelegate, and the view text reads it back. Each time the dialog is dismissed, a
 * fragment result keyed RESULT_KEY_CONFIRMED is sent to the host, carrying that email under
 * RESULT_KEY_EMAIL.
 */
package ru.wz.android.authorization.registrationNew

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R
import ru.wz.android.databinding.DiaRegistrationAcceptedBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.openEmailApp
import ru.wz.android.utils.extensions.byClass.put

class RegistrationAcceptedDialog : DialogFragment() {

    private var _binding: DiaRegistrationAcceptedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    private var email: String? by FragmentArgumentDelegate()

    override fun onStart() {
        super.onStart()
        // The window styling is skipped when no dialog exists.
        val dialog = dialog
        if (dialog != null) {
            // Stretches the window to match the parent in both directions, so the dialog fills the
            // screen instead of wrapping its content.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!
                .setStatusBarColor(resources.getColor(R.color.status_bar_default))
            dialog.window!!
                .setBackgroundDrawableResource(R.drawable.gradient_registration_accepted_dialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiaRegistrationAcceptedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the flag that would otherwise skip onDraw for these views.
        binding.registrationAcceptedLayout.setWillNotDraw(false)
        binding.registrationAcceptedImgBG.setWillNotDraw(false)

        binding.registrationAcceptedTitle.setText(R.string.registration_email_success_info_title)
        // The email fills the string's placeholder; a null email is formatted as the text "null".
        binding.registrationAcceptedText.text = getString(R.string.registration_email_success_info_text, email)

        // Hides the background image on screens with density up to 1.5, e.g. exactly 1.5 hides it
        // but 2.0 keeps it.
        if (resources.displayMetrics.density <= 1.5f) {
            binding.registrationAcceptedImgBG.visibility = View.GONE
        }
        binding.registrationAcceptedBackButton.setOnClickListener {
            dismiss()
        }
        binding.registrationAcceptedCheckMailButton.setOnClickListener {
            // Does nothing if the fragment is no longer attached to a context.
            context?.openEmailApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogTheme
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for any dismissal, including the back button above, so the host always hears about
        // it.
        setResult()
    }

    private fun setResult() {
        val bundle = Bundle()
        bundle.put(RESULT_KEY_EMAIL, email)
        setFragmentResult(RESULT_KEY_CONFIRMED, bundle)
    }

    companion object {
        val TAG = "RegistrationAcceptedDialog"

        const val RESULT_KEY_CONFIRMED = "RESULT_KEY_CONFIRMED"
        const val RESULT_KEY_EMAIL = "RESULT_KEY_EMAIL"

        fun newInstance(email: String?): RegistrationAcceptedDialog {
            val instance = RegistrationAcceptedDialog()
            instance.email = email
            return instance
        }
    }
}
