/*
 * Shows a dialog about the recurring subscription, built from an inflated binding and anchored to
 * the bottom of the screen. Both buttons dismiss it. The main button then opens the subscription
 * settings web page, choosing the live or test address by ConfigConsts.isLive(). The binding is
 * valid from onCreateDialog until onDestroyView clears it. The companion show() reuses a fragment
 * already registered under TAG instead of adding a second copy.
 */
package ru.wz.android.profile.workerSettings.views

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.wz.android.app.consts.ConfigConsts
import ru.wz.android.databinding.DiaSubRecurrentBinding
import ru.wz.android.utils.extensions.byClass.openWebIntent

/**
 * диалог для настройки рекуррентной подписки
 */
class SubscriptionRecurrentSettingsDialog : DialogFragment() {

    private var _binding: DiaSubRecurrentBinding? = null
    /**
     * Throws if read before onCreateDialog has inflated the binding or after onDestroyView has
     * cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DiaSubRecurrentBinding.inflate(requireActivity().layoutInflater, null, false)

        val dialog: Dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()

        binding.diaSubRecurrentBtnClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.diaSubRecurrentButton.setOnClickListener {
            // The dialog is dismissed first. Context is read with a null-safe call, so nothing
            // opens if the fragment has no context at that moment.
            dialog.dismiss()
            if (ConfigConsts.isLive()) {
                context?.openWebIntent(URL_TO_RECURRENT)
            } else {
                context?.openWebIntent(URL_TO_RECURRENT_TEST)
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Runs on every resume so the window keeps bottom gravity. The dialog and its window are
        // asserted non-null here.
        val params = dialog!!.window!!
        params.setGravity(Gravity.BOTTOM)
        super.onResume()
    }


    companion object {

        const val URL_TO_RECURRENT = "https://client.taskboard.example/settings/subscription"
        const val URL_TO_RECURRENT_TEST = "https://client.test.taskboard.example/settings/subscription"
        val TAG = "SubscriptionRecurrentSettingsDialog"

        /**
         * If a fragment with TAG exists and is not added, it is shown again. If it is already
         * added, nothing happens, so repeated calls never stack duplicates.
         */
        fun show(manager: FragmentManager) {
            val existsFragment = manager.findFragmentByTag(TAG)
            if (existsFragment != null) {
                if (!(existsFragment as SubscriptionRecurrentSettingsDialog).isAdded) {
                    existsFragment.show(manager, TAG)
                }
            } else {
                SubscriptionRecurrentSettingsDialog().show(manager, TAG)
            }
        }
    }



}
