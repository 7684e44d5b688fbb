/*
 * Bottom sheet with close and accept buttons that tells its caller about acceptance through the
 * fragment result API. show reuses a fragment already registered under TAG or creates a new one.
 * The binding exists only between onCreateView and onDestroyView. Accept posts a result under
 * REQUEST_KEY, then dismisses the sheet.
 */
package ru.wz.android.profile.personalData

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.DiaAvatarHintBinding
import ru.wz.android.views.ExpandedBottomSheetDialog

class AvatarHintDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG = AvatarHintDialog::class.simpleName
        /**
         * Built from the class name, so it evaluates to "AvatarHintDialogRESULT_KEY".
         */
        val REQUEST_KEY = TAG + "RESULT_KEY"

        /**
         * A fragment found under TAG is shown again only if it is not already added, so repeated
         * calls do not stack dialogs.
         */
        fun show(manager: FragmentManager) {
            Log.v(TAG, "Show")
            (manager.findFragmentByTag(TAG) as AvatarHintDialog?)?.also { dialog ->
                if (!dialog.isAdded)
                    dialog.show(manager, TAG)
            } ?: run { AvatarHintDialog().show(manager, TAG) }
        }
    }

    private var _binding: DiaAvatarHintBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            DiaAvatarHintBinding.inflate(inflater, container, false).also {
                _binding = it
            }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val retDialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        // Lets the back press and taps outside the sheet dismiss it.
        isCancelable = true
        return retDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatarHintCloseBtn.setOnClickListener { dismissAllowingStateLoss() }
        binding.avatarHintAcceptBtn.setOnClickListener { onAccepted() }
    }

    private fun onAccepted() {
        Log.v(TAG, "onAccepted")
        // The Bundle is empty, so receivers only learn that accept was pressed.
        setFragmentResult(REQUEST_KEY, Bundle())
        dismissAllowingStateLoss()
    }
}
