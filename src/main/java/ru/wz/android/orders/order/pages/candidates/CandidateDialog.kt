/*
 * Shows a confirmation dialog for accepting or declining an order candidate and hands the
 * confirmed choice back through the Fragment Result API. A factory method stores a mode id plus
 * the candidate's user id, order id and name as fragment arguments. onCreateDialog then reads the
 * mode to pick texts and wraps the inflated layout in an AlertDialog. The positive button posts a
 * bundle under REQUEST_KEY holding the user id and an accept or decline marker, so the listener
 * tells them apart by RESULT_TYPE. Cancel dismisses without posting anything.
 */
package ru.wz.android.orders.order.pages.candidates

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R
import ru.wz.android.data.candidates.models.ICandidate
import ru.wz.android.databinding.DiaCandidateBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

class CandidateDialog : DialogFragment() {

    /**
     * Holds the layout inflated in onCreateDialog and is null before that call.
     */
    private var _binding: DiaCandidateBinding? = null

    /**
     * Selects the dialog variant and is set from a DIALOG_ constant by newInstance.
     */
    private var dialogId by FragmentArgumentDelegate<Int>()
    private var userId by FragmentArgumentDelegate<Int>()
    private var orderId by FragmentArgumentDelegate<Int>()
    private var candidateFullTitle by FragmentArgumentDelegate<String>()

    /**
     * Throws if it is read before onCreateDialog has inflated the layout.
     */
    private val binding
        get() = _binding!!

    /**
     * The lint warning is suppressed because a dialog view has no parent to inflate into, so null
     * is passed as the root.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DiaCandidateBinding.inflate(requireActivity().layoutInflater, null, false)
        // Every branch sets both text views before building, and the branches differ only in their
        // texts and in the RESULT_TYPE they send.
        val dialog: Dialog = when (dialogId) {
            DIALOG_ACCEPT -> {
                binding.diaCandidateTextTV.text =
                    resources.getString(R.string.candidate_accept_dia_text, candidateFullTitle)
                binding.diaCandidateTitleTV.text =
                    resources.getString(R.string.candidate_accept_dia_title)
                AlertDialog.Builder(activity)
                    .setPositiveButton(R.string.candidate_accept) { _, _ ->
                        setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(
                                RESULT_USER_ID to userId,
                                RESULT_TYPE to RESULT_ACCEPT_CONFIRMED
                            )
                        )
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .setView(
                        binding.root
                    ).create()
            }

            // Personal decline uses a fixed title and puts the name into the body text, yet sends
            // the same decline result as the plain decline.
            DIALOG_DECLINE_PERSONAL -> {
                binding.diaCandidateTextTV.text =
                    resources.getString(R.string.candidate_decline_personal_dia_text, candidateFullTitle)
                binding.diaCandidateTitleTV.setText(R.string.personal_candidate_decline_dia_title)
                AlertDialog.Builder(activity)
                    .setPositiveButton(R.string.candidate_decline_dia_decline_btn) { _, _ ->
                        setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(
                                RESULT_USER_ID to userId,
                                RESULT_TYPE to RESULT_DECLINE_CONFIRMED
                            )
                        )
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .setView(
                        binding.root
                    ).create()
            }

            else -> {
                // This branch handles DIALOG_DECLINE and any other id, placing the candidate's
                // name in the title while the body text stays fixed.
                binding.diaCandidateTextTV.setText(R.string.candidate_decline_dia_text)
                binding.diaCandidateTitleTV.text =
                    resources.getString(R.string.candidate_decline_dia_title, candidateFullTitle)
                AlertDialog.Builder(activity)
                    .setPositiveButton(R.string.candidate_decline_dia_decline_btn) { _, _ ->
                        setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(
                                RESULT_USER_ID to userId,
                                RESULT_TYPE to RESULT_DECLINE_CONFIRMED
                            )
                        )
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .setView(
                        binding.root
                    ).create()
            }
        }

        return dialog
    }

    companion object {
        /**
         * TAG prefixes the keys below, so REQUEST_KEY becomes "CandidateDialogREQUEST_KEY",
         * keeping them apart from other fragments' result keys.
         */
        val TAG = "CandidateDialog"

        private const val DIALOG_ACCEPT = 1
        private const val DIALOG_DECLINE = 2
        private const val DIALOG_DECLINE_PERSONAL = 3

        /**
         * Callers register a fragment result listener for this key and read RESULT_USER_ID and
         * RESULT_TYPE from the bundle.
         */
        var REQUEST_KEY = "${TAG}REQUEST_KEY"
        /**
         * The bundle entry under this key holds the candidate's user id, as the dialog sends
         * userId here.
         */
        var RESULT_USER_ID = "${TAG}RESULT_CANDIDATE_ID"
        var RESULT_TYPE = "${TAG}RESULT_TYPE"
        var RESULT_ACCEPT_CONFIRMED =
            "${TAG}ACCEPT_CONFIRMED"
        var RESULT_DECLINE_CONFIRMED =
            "${TAG}DECLINE_CONFIRMED"

        /**
         * Each public factory only fixes the mode, and the shared newInstance copies in the
         * candidate data.
         */
        @JvmStatic
        fun newInstanceAccept(candidate: ICandidate): CandidateDialog =
            newInstance(DIALOG_ACCEPT, candidate)

        @JvmStatic
        fun newInstanceDecline(candidate: ICandidate): CandidateDialog =
            newInstance(DIALOG_DECLINE, candidate)

        @JvmStatic
        fun newInstanceDeclinePersonal(candidate: ICandidate): CandidateDialog =
            newInstance(DIALOG_DECLINE_PERSONAL, candidate)

        private fun newInstance(dialogId: Int, candidate: ICandidate): CandidateDialog {
            val dialog = CandidateDialog()
            dialog.dialogId = dialogId
            // Requires candidate.user to be non-null, so a null user throws a NullPointerException
            // here.
            dialog.userId = candidate.user!!.id
            dialog.orderId = candidate.orderId
            // A missing full title becomes an empty string, so the formatted texts still render,
            // just without a name.
            dialog.candidateFullTitle = candidate.user!!.fullTitle ?: ""
            return dialog
        }
    }
}
