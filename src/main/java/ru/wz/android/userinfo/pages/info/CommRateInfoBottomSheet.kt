/*
 * Bottom sheet that explains the communication rate, using employer or worker wording picked from
 * a boolean argument. newInstance sets that argument. onCreate applies the dialog style, and
 * onCreateDialog builds an expanded bottom-sheet dialog with that theme. onViewCreated fills both
 * texts and makes both buttons dismiss the sheet.
 */
package ru.wz.android.userinfo.pages.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.wz.android.R
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.ExpandedBottomSheetDialog

class CommRateInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Nullable, so an unset value is treated like false below.
     */
    var isEmployer by FragmentArgumentDelegate<Boolean>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onCreateDialog, so the theme passed to the dialog is DialogStyle.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_comm_rate_info, container)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Compares with true, so both null and false show the worker texts.
        if (isEmployer == true) {

            requireView().findViewById<TextView>(R.id.commRateInfoTitleTV).setText(R.string.comm_rate_title_employer_inactive)
            requireView().findViewById<TextView>(R.id.commRateInfoTextTV).setText(R.string.comm_rate_info_text_employer)

        } else {

            requireView().findViewById<TextView>(R.id.commRateInfoTitleTV).setText(R.string.comm_rate_title_worker_inactive)
            requireView().findViewById<TextView>(R.id.commRateInfoTextTV).setText(R.string.comm_rate_info_text_worker)
        }

        // Dismissing while allowing state loss avoids an exception if the click arrives after
        // state was saved.
        requireView().findViewById<ImageButton>(R.id.commRateInfoCloseButton).setOnClickListener { dismissAllowingStateLoss() }
        requireView().findViewById<Button>(R.id.commRateInfoOkButton).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {

        val TAG = "CommRateInfoBottomSheet"

        fun newInstance(isEmployer: Boolean): CommRateInfoBottomSheet {
            val sheet = CommRateInfoBottomSheet()

            // Set on the new instance before it is shown, so onViewCreated sees the chosen role.
            sheet.isEmployer = isEmployer

            return sheet
        }
    }
}
