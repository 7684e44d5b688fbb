/*
 * Bottom-sheet dialog that asks whether to open arbitrage or negotiation for an order. show
 * creates the fragment, stores orderId and imEmployer, and displays it. onCreateDialog inflates
 * the binding, picks the employer or worker text, and wires the three buttons. The binding lives
 * until onDestroyView clears it.
 */
package ru.wz.android.orders.controlOrder.arbitrage

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragArbitrageQuestionBottomSheetBinding
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.ExpandedBottomSheetDialog

class ArbitrageQuestionBottomSheet : BottomSheetDialogFragment() {

    /** Идентификатор заказа */
    var orderId: Int? by FragmentArgumentDelegate()

    /** В качестве кого мы работаем */
    var imEmployer: Boolean? by FragmentArgumentDelegate()

    companion object {

        val TAG = "ArbitrageQuestionBottomSheet"

        /**
         * Показать диалог вопроса об арбитраже
         *
         * @param manager fragmentManager для показа диалога
         */
        fun show(manager: FragmentManager, orderId: Int, imEmployer: Boolean): ArbitrageQuestionBottomSheet {

            // orderId must be set here, because both navigation buttons read it with !!.
            val dialog = ArbitrageQuestionBottomSheet()
            dialog.orderId = orderId
            dialog.imEmployer = imEmployer

            // Tagged with this class's TAG.
            dialog.show(manager, TAG)
            return dialog
        }
    }

    private var _binding: FragArbitrageQuestionBottomSheetBinding? = null
    /**
     * Throws while _binding is null, i.e. before onCreateDialog or after onDestroyView.
     */
    private val binding: FragArbitrageQuestionBottomSheetBinding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // The returned dialog is built here instead of using the result of super, and the content
        // is inflated without a parent and then set on it.
        val dialog = ExpandedBottomSheetDialog(requireActivity(), theme)

        _binding = FragArbitrageQuestionBottomSheetBinding.inflate(requireActivity().layoutInflater, null, false)
        dialog.setContentView(binding.root)

        // A null imEmployer shows the worker text.
        if (imEmployer == true) {
            binding.arbitrageQuestionDescriptionTV.text = getString(R.string.order_question_employer_description)
        } else {
            binding.arbitrageQuestionDescriptionTV.text = getString(R.string.order_question_worker_description)
        }

        // Закрыть диалог
        binding.arbitrageQuestionCloseButton.setOnClickListener {
            // Unlike dismiss, this also closes the dialog after state has been saved, without
            // throwing.
            dismissAllowingStateLoss()
        }

        // Нажали на кнопку - перейти к арбитражу
        binding.arbitrageQuestionYesButton.setOnClickListener {
            dismiss()
            // imEmployer is passed on unchanged, even if it is null.
            ArbitrageActivity.start(requireActivity(), orderId!!, imEmployer)
        }

        // Нажали на кнопку - перейти к переговорам
        binding.arbitrageQuestionNegotiationButton.setOnClickListener {
            dismiss()
            // Only the order and the REQUEST_NEGOTIATE action are passed, not the role.
            NegotiationActivity.start(requireActivity(), orderId!!, OrderControlAction.REQUEST_NEGOTIATE)
        }

        return dialog
    }
}
