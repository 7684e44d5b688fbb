/*
 * Asks the user to confirm saving the about-me text. The confirm button posts an empty bundle
 * under RESULT_KEY_CONFIRMED, which AboutMeActivity listens for. The change button only dismisses,
 * so editing continues.
 */
package ru.wz.android.profile.aboutMe

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.wz.android.R

class AboutMeConfirmDialog : DialogFragment() {

    companion object {
        val TAG = "AboutMeConfirmDialog"

        /**
         * Must match the key the activity registers. The bundle carries no data, so its arrival
         * alone signals confirmation.
         */
        val RESULT_KEY_CONFIRMED = "AboutMeConfirmDialog_RESULT_KEY_CONFIRMED"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.about_me_confirm_title)
            .setMessage(R.string.about_me_confirm_text)
            .setPositiveButton(R.string.about_me_confirm_btn_confirm) { _, _ ->
                setFragmentResult(RESULT_KEY_CONFIRMED, Bundle())
            }
            .setNegativeButton(R.string.about_me_confirm_btn_change) { _, _ ->
                dismissAllowingStateLoss()
            }
            .create()
    }
}
