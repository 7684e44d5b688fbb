/*
 * Shows a full-width dialog that lets the user share a friend promo message. It observes the view
 * model's viewState. While Loading, the share button is disabled. Once State arrives, the button
 * is enabled, and a click shares the message and dismisses the dialog. Every dismissal runs
 * onDismiss, which tells the view model the dialog no longer needs to be shown. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.popups.promocodeToFriend

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.R
import ru.wz.android.databinding.DiaPromocodeToFriendBinding
import ru.wz.android.home.moreScreen.bonusesAndPromoCodes.BonusesAndPromoCodesActivity
import ru.wz.android.popups.promocodeToFriend.PromocodeToFiendViewState.Loading
import ru.wz.android.popups.promocodeToFriend.PromocodeToFiendViewState.State
import ru.wz.android.utils.extensions.byClass.shareText

@AndroidEntryPoint(DialogFragment::class)
class PromocodeToFriendDialog : Hilt_PromocodeToFriendDialog() {
    private var _binding: DiaPromocodeToFriendBinding? = null
    /**
     * Throws if read outside onCreateView..onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<PromocodeToFriendViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiaPromocodeToFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to the parent's width, while its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            promoToFriendCloseButton.setOnClickListener {
                this@PromocodeToFriendDialog.dismissAllowingStateLoss()
            }
            promoToFriendKnowMoreButton.setOnClickListener {
                startActivity(Intent(context, BonusesAndPromoCodesActivity::class.java))
            }

            with(viewModel.viewState) {
                // Every emission, starting with the initial Loading, is sent to updateViewState.
                this.observe(
                    this@PromocodeToFriendDialog,
                    Observer(::updateViewState)
                )
            }
        }
    }

    private fun updateViewState(viewState: PromocodeToFiendViewState) {
        when (viewState) {
            is Loading -> {
                binding.promoToFriendShareButton.isEnabled = false
            }
            is State -> {
                binding.promoToFriendShareButton.isEnabled = true
                // The listener is replaced on each new State, so a click shares the latest
                // message.
                binding.promoToFriendShareButton.setOnClickListener {
                    shareText(viewState.promocodeMessage)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun shareText(text: String) {
        // Does nothing when context is null, for example once the fragment is detached.
        context?.shareText(text)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the dialog closes (close button, after sharing, or otherwise), so the promo
        // is always marked as not needed again.
        viewModel.setPromocodeToFriendDialogShowNotNeeded()
    }

    override fun getTheme(): Int = R.style.RoundedCornersDialog
    companion object {
        val TAG = "PromocodeToFriendDialog"
    }
}
