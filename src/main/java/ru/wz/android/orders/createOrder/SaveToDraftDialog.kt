/*
 * Shows a dialog that asks whether the order being created should be kept as a draft. A caller
 * builds it with newInstance and a Texts preset, which copies five string resource ids into
 * delegated properties. onCreateDialog inflates the layout, wires the buttons, then puts each id
 * on its view and hides views whose id is null. Save and do-not-save post a fragment result under
 * RESULT_KEY with one boolean flag and dismiss. Close and cancel dismiss without any result.
 */
package ru.wz.android.orders.createOrder

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R
import ru.wz.android.databinding.PopupOrderCreateIsSaveToDraftBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.put

class SaveToDraftDialog : DialogFragment() {
    private var _binding: PopupOrderCreateIsSaveToDraftBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView; touching it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * A null id makes onCreateDialog hide the matching view.
     */
    var title: Int? by FragmentArgumentDelegate()
    var text: Int? by FragmentArgumentDelegate()
    var saveButton: Int? by FragmentArgumentDelegate()
    var doNotSaveButton: Int? by FragmentArgumentDelegate()
    var cancelButton: Int? by FragmentArgumentDelegate()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the dialog's view hierarchy is not kept after the view is
        // destroyed.
        _binding = null
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Inflated without a parent because the AlertDialog supplies the container, which is why
        // InflateParams is suppressed.
        _binding = PopupOrderCreateIsSaveToDraftBinding.inflate(requireActivity().layoutInflater, null, false)
        // Close and cancel post nothing, so a result listener only hears about the two explicit
        // choices.
        binding.saveToDraftCloseButton.setOnClickListener { dismiss() }
        binding.saveToDraftCancelBtn.setOnClickListener { dismiss() }
        binding.saveToDraftSaveBtn.setOnClickListener {
            // Only the SAVE key is put, so the receiver must check which key is present.
            // dismissAllowingStateLoss still dismisses if state was already saved.
            setFragmentResult(RESULT_KEY, Bundle().apply { put(RESULT_SELECTED_SAVE, true) })
            dismissAllowingStateLoss()
        }
        binding.saveToDraftDoNotSaveBtn.setOnClickListener {
            setFragmentResult(RESULT_KEY, Bundle().apply { put(RESULT_SELECTED_NOT_SAVE, true) })
            dismissAllowingStateLoss()
        }

        binding.saveToDraftTitleTV.updateStatus(title)
        binding.saveToDraftTextTV.updateStatus(text)
        // With Texts.Draft the cancel button is hidden, since its id is null. With New, the
        // do-not-save button is hidden instead.
        binding.saveToDraftSaveBtn.updateStatus(saveButton)
        binding.saveToDraftDoNotSaveBtn.updateStatus(doNotSaveButton)
        binding.saveToDraftCancelBtn.updateStatus(cancelButton)

        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
    }

    // Hides the view when no text resource is given, otherwise shows the resource.
    private fun TextView.updateStatus(text: Int?) {
        // Visibility is never set back to VISIBLE, so shown views rely on the layout's default.
        if (text == null) visibility = View.GONE
        else setText(text)
    }

    companion object {
        val TAG = "SaveToDraftDialog"
        const val RESULT_KEY = "RESULT_KEY"
        const val RESULT_SELECTED_SAVE = "SAVE"
        const val RESULT_SELECTED_NOT_SAVE = "NOT_SAVE"

        fun newInstance(texts: Texts) = SaveToDraftDialog().apply {
            title = texts.title
            text = texts.text
            saveButton = texts.saveButton
            doNotSaveButton = texts.doNotSaveButton
            cancelButton = texts.cancelButton
        }
    }

    /**
     * title, text and saveButton are non-null, so instances built through newInstance always show
     * those three views.
     */
    interface Texts {
        val title: Int
        val text: Int
        val saveButton: Int
        val doNotSaveButton: Int?
        val cancelButton: Int?

        object NewWithoutDescription : Texts {
            override val title = R.string.popup_order_create_draft_dialog_title_new
            override val text = R.string.popup_order_create_draft_dialog_text_new_no_description
            override val saveButton = R.string.popup_order_create_draft_dialog_button_save_new
            override val doNotSaveButton: Int? = null
            override val cancelButton = R.string.popup_order_create_draft_dialog_button_cancel_new
        }

        object New : Texts {
            override val title = R.string.popup_order_create_draft_dialog_title_new
            override val text = R.string.popup_order_create_draft_dialog_text_new
            override val saveButton = R.string.popup_order_create_draft_dialog_button_save_new
            override val doNotSaveButton: Int? = null
            override val cancelButton = R.string.popup_order_create_draft_dialog_button_cancel_new
        }

        /**
         * Draft is the only preset that offers do-not-save, and it drops cancel.
         */
        object Draft : Texts {
            override val title = R.string.popup_order_create_draft_dialog_title_draft
            override val text = R.string.popup_order_create_draft_dialog_text_draft
            override val saveButton = R.string.popup_order_create_draft_dialog_button_save_draft
            override val doNotSaveButton = R.string.popup_order_create_draft_dialog_button_do_not_save_draft
            override val cancelButton: Int? = null
        }
    }
}
