/*
 * Shows a bottom-sheet hint with close and accept buttons. Accepting posts an empty fragment
 * result under REQUEST_KEY for the caller to listen for, while closing posts nothing. The
 * companion show method reuses a fragment already registered under TAG, or creates a new one if
 * none is registered. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.profile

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
        val TAG: String = AvatarHintDialog::class.java.simpleName
        val REQUEST_KEY = "${TAG}RESULT_KEY"

        fun show(manager: FragmentManager) {
            Log.v(TAG, "Show")
            val df = manager.findFragmentByTag(TAG)
            if (df != null) {
                // The cast assumes that whatever is registered under TAG is this dialog. An
                // instance that is already added is left alone, so the sheet is not shown twice.
                if (!(df as AvatarHintDialog).isAdded) {
                    df.show(manager, TAG)
                }
            } else {
                AvatarHintDialog().show(manager, TAG)
            }
        }
    }

    private var _binding: DiaAvatarHintBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DiaAvatarHintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        isCancelable = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.avatarHintCloseBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.avatarHintAcceptBtn.setOnClickListener {
            onAccepted()
        }
    }

    private fun onAccepted() {
        Log.v(TAG, "onAccepted")
        // The bundle carries no data; only the arrival of a result under REQUEST_KEY signals
        // acceptance.
        setFragmentResult(REQUEST_KEY, Bundle())
        dismissAllowingStateLoss()
    }
}
