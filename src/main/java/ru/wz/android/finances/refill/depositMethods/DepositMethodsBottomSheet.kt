/*
 * Shows a bottom-sheet dialog that lists deposit methods from DepositMethodsViewModel and passes
 * the tapped method to the parent fragment. onCreateView inflates the binding, and onViewCreated
 * sets up the recycler and then observes viewState. updateViewState hides the list while loading
 * and attaches an adapter once methods arrive. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package ru.wz.android.finances.refill.depositMethods

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.FragFinancesRefillDepositMethodsBinding
import ru.wz.android.finances.refill.depositMethods.adapters.DepositMethodsAdapter
import ru.wz.android.finances.refill.depositMethods.adapters.DepositMethodsDecoration
import ru.wz.android.models.DepositMethod
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DepositMethodsBottomSheet : Hilt_DepositMethodsBottomSheet() {


    /**
     * The parent fragment must implement this, because a selection casts parentFragment to this
     * type.
     */
    fun interface IDepositMethodSelectedListener {
        fun onDepositMethodSelected(depositMethod: DepositMethod)
    }


    private var _binding: FragFinancesRefillDepositMethodsBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
            .apply { isCancelable = true }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragFinancesRefillDepositMethodsBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive its view hierarchy.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismisses even when the host state has already been saved.
        binding.depositMethodsCloseButton.setOnClickListener { dismissAllowingStateLoss() }

        binding.depositMethodsRecycler.layoutManager = LinearLayoutManager(activity)
        binding.depositMethodsRecycler.setHasFixedSize(true)
        binding.depositMethodsRecycler.addItemDecoration(DepositMethodsDecoration())
        (binding.depositMethodsRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // updateViewState only touches the binding while it is set.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
    }


    /**
     * Scoped to this fragment, so the state survives configuration changes of the sheet.
     */
    val viewModel by viewModels<DepositMethodsViewModel>()


    private fun updateViewState(viewState: DepositMethodsViewState) {
        Log.v(TAG, "Received $viewState")
        when(viewState) {
            is DepositMethodsViewState.Loading -> {
                binding.depositMethodsRecycler.visibility = View.GONE
            }
            is DepositMethodsViewState.State -> {
                binding.depositMethodsRecycler.visibility = View.VISIBLE
                // The adapter is built once, from the first State's list. Later State values make
                // the recycler visible again but do not replace the list.
                if(binding.depositMethodsRecycler.adapter == null)
                    binding.depositMethodsRecycler.adapter = DepositMethodsAdapter(viewState.methods) { depositMethod ->
                        Log.v(TAG, "Selected method: ${depositMethod.name}")
                        (parentFragment as IDepositMethodSelectedListener).onDepositMethodSelected(depositMethod)
                        // Closes the sheet only after the parent has been notified.
                        dismissAllowingStateLoss()
                    }
            }
        }
    }


    companion object {
        val TAG = DepositMethodsBottomSheet::class.java.simpleName
    }

}
