/*
 * Shows a full-width dialog that lets the user share a promo-code message or open the bonuses
 * screen. The view model's viewState drives the share button: it stays disabled while loading, and
 * once a State arrives it is enabled with a listener that shares that message and closes the
 * dialog. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.DiaLogicTestsFiendsProgramBinding
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesActivity
import ru.wz.android.utils.extensions.byClass.shareText
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class LogicTestsFriendsProgramDialog: Hilt_LogicTestsFriendsProgramDialog() {

    private var _binding: DiaLogicTestsFiendsProgramBinding? = null
    /**
     * Non-null view of _binding that throws whenever _binding is null, that is, before
     * onCreateView or after onDestroyView.
     */
    private val binding: DiaLogicTestsFiendsProgramBinding get() = _binding!!
    private val viewModel: LogicTestsFriendsProgramViewModel by viewModels()


    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DiaLogicTestsFiendsProgramBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; the width stretches to the
        // screen while the height follows the content.
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width,height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logicTestsFriendProgramCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.logicTestsFriendProgramKnowMoreButton.setOnClickListener {
            startActivity(Intent(context, BonusesAndPromoCodesActivity::class.java))
        }

        viewModel.viewState.observe(this) { viewState ->
            updateViewState(viewState)
        }
    }

    private fun updateViewState(viewState: LogicTestsFriendsProgramViewState) {
        when(viewState) {
            is LogicTestsFriendsProgramViewState.Loading -> {
                binding.logicTestsFriendProgramShareButton.isEnabled = false
            }
            is LogicTestsFriendsProgramViewState.State -> {
                binding.logicTestsFriendProgramShareButton.isEnabled = true
                // The listener is replaced on each new State, so sharing uses the latest message.
                binding.logicTestsFriendProgramShareButton.setOnClickListener {
                    context?.shareText(viewState.promocodeMessage)
                    // Closes the dialog even when context was null and nothing was shared.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {

        val TAG: String = "PromocodeToFriendDialog"
    }
}
