/*
 * Shows a dialog about missing permissions and answers through the fragment result API: the
 * positive button sends RESULT_KEY_GO_TO_SETTINGS and the negative one sends RESULT_KEY_REJECT,
 * each with an empty Bundle, so a listener can tell them apart only by key.
 */
package ru.wz.android.popups.permissions

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R

class NoPermissionsDialog : DialogFragment() {

    /**
     * Отображает диалог с сообщением об отсутствии необходимых разрешений
     * */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater
            .inflate(R.layout.dia_no_permissions, null)
        return AlertDialog.Builder(activity)
            .setPositiveButton(R.string.write_permission_dialog_settings) { _, _ ->
                setFragmentResult(RESULT_KEY_GO_TO_SETTINGS, Bundle())
            }
            .setNegativeButton(R.string.write_permission_dialog_close) { _, _ ->
                setFragmentResult(RESULT_KEY_REJECT, Bundle())
            }
            .setView(view)
            .setTitle(R.string.write_permission_dialog_title)
            .setCancelable(false)
            .create()
    }

    companion object {
        val TAG: String = "NoPermissionsDialog"
        /**
         * Keys are built as TAG plus a suffix, giving NoPermissionsDialogGO_TO_SETTINGS and
         * NoPermissionsDialogREJECT; a caller must listen under these exact strings.
         */
        val RESULT_KEY_GO_TO_SETTINGS = "${TAG}GO_TO_SETTINGS"
        val RESULT_KEY_REJECT = "${TAG}REJECT"
    }
}
