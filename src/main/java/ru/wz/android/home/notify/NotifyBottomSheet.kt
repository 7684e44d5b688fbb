/*
 * Shows a notification list in a bottom sheet that is three quarters of the screen tall, fed by
 * the view model's notifyViewState. The binding is created in onCreateDialog and cleared in
 * onDestroyView, so binding may only be read between those calls. A Loading state shows the
 * loader, and a State state shows either the list or the empty container. Tapping an item posts it
 * as a fragment result under RESULT_OPEN_NOTIFY and closes the sheet.
 */
package ru.wz.android.home.notify

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.data.repositories.models.NotifyAggregated
import ru.wz.android.databinding.FragNotifyBinding
import ru.wz.android.home.notify.adapters.NotifyRecyclerAdapter
import ru.wz.android.utils.extensions.byClass.put
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NotifyBottomSheet : Hilt_NotifyBottomSheet() {

    companion object {
        const val RESULT_NOTIFY = "RESULT_NOTIFY"
        const val RESULT_OPEN_NOTIFY = "RESULT_OPEN_NOTIFY"

        val TAG = "NotifyBottomSheet"

        fun newInstance(): NotifyBottomSheet {
            return NotifyBottomSheet().apply {
                isCancelable = true

            }
        }
    }

    private val viewModel: NotifyViewModel by viewModels()

    private var _binding: FragNotifyBinding? = null
    private val binding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val dialog = ExpandedBottomSheetDialog(requireActivity(), theme)

        // The layout is inflated without a parent because the dialog hosts it, and the binding
        // must exist before the observer below runs.
        _binding = FragNotifyBinding.inflate(requireActivity().layoutInflater, null, false).also {
            dialog.setContentView(it.root)
        }

        // Makes the sheet container transparent, if it is found, so that only the layout's own
        // background shows.
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        with(binding.root) {
            val layoutParams = layoutParams
            // For example, a screen 2000 px tall gives a sheet 1500 px tall.
            layoutParams.height = (resources.displayMetrics.heightPixels * 0.75).toInt()

            this.layoutParams = layoutParams
        }

        with(binding) {
            notifyCloseBtn.setOnClickListener {
                dismiss()
            }

            notifyRecycler.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        }

        // The !! throws if the LiveData ever emits null.
        viewModel.notifyViewState.observe(this) { updateNotifies(it!!) }

        return dialog
    }

    private fun updateNotifies(viewState: NotifyViewState) {
        when (viewState) {
            is NotifyViewState.Loading -> showLoader()
            is NotifyViewState.State -> updateList(viewState.notifies)
        }
    }

    private fun showLoader() {
        if (dialog == null) return

        with(binding) {
            notifyLoader.visibility = View.VISIBLE
            notifyRecycler.visibility = View.GONE
            notifyEmptyContainer.visibility = View.GONE
        }
    }

    private fun hideLoader() {
        binding.notifyLoader.visibility = View.GONE
    }

    private fun updateList(notifies: List<NotifyAggregated>) {
        // States that arrive while the dialog is not showing are dropped, not queued.
        if (dialog?.isShowing != true) return

        with(binding) {
            if (notifies.isEmpty()) {
                notifyRecycler.visibility = View.GONE
                notifyEmptyContainer.visibility = View.VISIBLE
            } else {
                (notifyRecycler.adapter as? NotifyRecyclerAdapter)
                    .let {
                        // An adapter that is already attached is reused. A new one is attached
                        // only when there is none, and false keeps the existing item views instead
                        // of recycling them.
                        it?.setNotifies(notifies) ?: notifyRecycler.swapAdapter(
                            NotifyRecyclerAdapter(notifies) { onNotifyOpen(it) },
                            false
                        )
                    }

                notifyRecycler.visibility = View.VISIBLE
                notifyEmptyContainer.visibility = View.GONE
            }
        }

        // The loader is hidden after both the empty case and the filled case.
        hideLoader()
    }

    private fun onNotifyOpen(notify: NotifyAggregated) {
        // The notification goes under RESULT_NOTIFY and the result key is RESULT_OPEN_NOTIFY, so a
        // listener needs both keys.
        setFragmentResult(
            RESULT_OPEN_NOTIFY,
            Bundle().apply { put(RESULT_NOTIFY, notify) }
        )

        dismiss()
    }
}
