/*
 * Shows the candidates of one order as a list in a bottom sheet dialog, which closes itself when
 * asked. newInstance stores the order id, and the view model factory reads it when the view model
 * is first created in onViewCreated. The view model's state stream drives the list: every
 * Candidates state builds a fresh adapter with the click listener taken from the parent fragment
 * in onAttach. The view binding lives only between onCreateView and onDestroyView, and onStart and
 * onStop tell the current adapter that it is attached or detached.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.lifecycle.withCreationCallback

import ru.wz.android.databinding.FragCandidatesListBinding
import ru.wz.android.orders.order.pages.candidates.candidatesChats.CandidatesChatsFragment
import ru.wz.android.orders.order.pages.candidates.candidatesList.adapters.CandidatesListAdapter
import ru.wz.android.chat.adapters.SpacingItemDecoration
import ru.wz.android.orders.order.pages.interfaces.ICandidateClickListener
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CandidatesListBottomSheet : Hilt_CandidatesListBottomSheet() {

    companion object {
        val TAG: String = "CandidatesListBottomSheet"

        /**
         * The id must be set here before the sheet's view is created, because the view model
         * factory dereferences it with !! and throws if it is null.
         */
        fun newInstance(orderId: Int): CandidatesListBottomSheet {
            return CandidatesListBottomSheet().apply {
                this.orderId = orderId
            }
        }
    }

    /**
     * Read by the view model factory on the first access to viewModel; it stays null if the sheet
     * is built without newInstance.
     */
    var orderId: Int? by FragmentArgumentDelegate()

    private var _binding: FragCandidatesListBinding? = null
    /**
     * Valid only while the view exists: access before onCreateView or after onDestroyView throws,
     * because _binding is null there.
     */
    private val binding: FragCandidatesListBinding
        get() = _binding!!

    /**
     * The assisted factory receives orderId, so this fragment's view model is tied to a single
     * order.
     */
    private val viewModel: CandidatesListViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: CandidatesListViewModel.Factory ->
                factory.create(orderId!!)
            }
        }
    )

    /**
     * Null when the sheet is not hosted by a CandidatesChatsFragment; the adapter then receives a
     * null listener.
     */
    private var candidateClickListener: ICandidateClickListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        orderId
        _binding = FragCandidatesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireActivity(), theme)
    }

    /**
     * При открытии настраиваем RecyclerView, подписываемся на изменение ViewState
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.candListRecycler.layoutManager = LinearLayoutManager(context)
        binding.candListRecycler.addItemDecoration(SpacingItemDecoration())
        // Allowing state loss lets the sheet close even after the host has saved its state, where
        // plain dismiss would throw.
        binding.candListCloseBtn.setOnClickListener { dismissAllowingStateLoss() }

        // Observing with viewLifecycleOwner ties both subscriptions to the view, so they end at
        // onDestroyView together with the binding.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> updateViewState(viewState) }
        // Fires when the view model finds the candidate list empty, and the sheet then closes
        // itself.
        viewModel.finishState.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    /**
     * Обновляем список кандидатов
     * */
    private fun updateViewState(viewState: CandidatesListViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        // Loading changes nothing, so a list shown earlier stays on screen; each Candidates state
        // replaces the adapter outright.
        when (viewState) {
            is CandidatesListViewState.Loading -> {}
            is CandidatesListViewState.Candidates -> {
                val adapter = CandidatesListAdapter(
                    viewState.candidates,
                    viewState.canAccept,
                    candidateClickListener
                )
                // Passing false keeps the existing item views for reuse by the new adapter instead
                // of removing and recycling them first.
                binding.candListRecycler.swapAdapter(adapter, false)
            }
        }
    }


    /**
     * При подключении к фрагменту, проверяем является ли он [CandidatesChatsFragment] и если да,
     * получаем ссылку на слушатель
     * */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment as? CandidatesChatsFragment

        // onAttach runs before onViewCreated, so the listener is in place before the first adapter
        // is built.
        candidateClickListener = parent?.candidateClickListener
    }

    override fun onStop() {
        // This detach call pairs with the attach call in onStart, so the adapter sees one attach
        // for each start and one detach for each stop.
        binding.candListRecycler?.adapter?.onDetachedFromRecyclerView(binding.candListRecycler)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        binding.candListRecycler?.adapter?.onAttachedToRecyclerView(binding.candListRecycler)
    }
}
