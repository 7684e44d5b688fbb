/*
 * Builds a confirmation alert for one of two vacancy actions, chosen by an integer id that
 * newInstance stores in the fragment arguments. On creation it inflates the layout, fills in the
 * text for the chosen action and wires the positive button to a callback on the host activity,
 * which must implement IConfirmVacancyDelete. The negative button has no listener, so it only
 * closes the dialog.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.DiaConfirmCreateOrderBinding

class ConfirmVacancyDeleteDialog : DialogFragment() {

    interface IConfirmVacancyDelete {
        fun clickConfirmDraftDelete()
        fun clickConfirmMoveToDraft()
    }

    private var _binding: DiaConfirmCreateOrderBinding? = null
    /**
     * Non-null view of _binding; it is valid only after onCreateDialog has inflated it and throws
     * before that.
     */
    private val binding get() = _binding!!

    /**
     * onCreateDialog overwrites this before the builder reads it, so any value assigned from
     * outside before the dialog is created is replaced.
     */
    var positiveClickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DiaConfirmCreateOrderBinding.inflate(requireActivity().layoutInflater, null, false)

        val dialogId = requireArguments().getInt(ARG_DIALOG_ID)
        val vacancyName = requireArguments().getString(ARG_VACANCY_NAME)

        // DRAFT formats the vacancy name into the text and calls clickConfirmMoveToDraft; DELETE
        // uses a fixed text and calls clickConfirmDraftDelete.
        when (dialogId) {
            DRAFT -> {
                binding.diaConfirmCreateOrderText.setText(resources.getString(R.string.vacancy_delete_dialog_draft, vacancyName))
                // The activity cast happens at click time, so a host that does not implement
                // IConfirmVacancyDelete fails only when the button is pressed.
                positiveClickListener = DialogInterface.OnClickListener { _, _ ->
                    (requireActivity() as IConfirmVacancyDelete).clickConfirmMoveToDraft()
                }
            }
            DELETE -> {
                binding.diaConfirmCreateOrderText.setText(R.string.vacancy_delete_dialog_delete)
                positiveClickListener = DialogInterface.OnClickListener { _, _ ->
                    (requireActivity() as IConfirmVacancyDelete).clickConfirmDraftDelete()
                }
            }
            else -> {
                // Any id other than DRAFT or DELETE fails when the dialog is created, so no dialog
                // without text or action is shown.
                throw AssertionError("Unhandled DialogId detected!")
            }
        }
        return AlertDialog.Builder(requireActivity())
            .setPositiveButton(R.string.vacancy_delete_dialog_positive, positiveClickListener)
            .setNegativeButton(R.string.vacancy_delete_dialog_negative, null)
            .setView(binding.root)
            .create()
    }

    companion object {
        val TAG = "ConfirmVacancyDeleteDialog"
        const val DRAFT = 1 // вернуть в черновик
        const val DELETE = 2 // удалить
        private const val ARG_DIALOG_ID = "arg_dialog_id"
        private const val ARG_VACANCY_NAME = "arg_vacancy_name"

        /**
         * dialogId should be DRAFT or DELETE. vacancyName is only read for DRAFT and may be null.
         */
        fun newInstance(dialogId: Int, vacancyName: String?): ConfirmVacancyDeleteDialog {
            val dialog = ConfirmVacancyDeleteDialog()

            val args = Bundle()
            args.putInt(ARG_DIALOG_ID, dialogId)
            args.putString(ARG_VACANCY_NAME, vacancyName)
            dialog.arguments = args
            return dialog
        }
    }
}
