/*
 * Shows a bottom-aligned dialog with a horizontal list of order examples, which it gets from
 * OrderExamplesViewModel. The view model's LiveData feeds updateViewState, which switches between
 * a progress indicator, the list, and an error toast that also closes the dialog. Tapping an
 * example opens its url in WebViewActivity. The create button starts order creation and then
 * dismisses the dialog. The binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.popups.orderExamples

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.DiaOrderExamplesBinding
import ru.wz.android.popups.orderExamples.adapters.OrderExamplesAdapter
import ru.wz.android.chat.adapters.SpacingItemDecoration
import ru.wz.android.shared.WebViewActivity
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.utils.extensions.byClass.alignBottom

@AndroidEntryPoint(DialogFragment::class)
class OrderExamplesDialog: Hilt_OrderExamplesDialog()
{
    companion object {
        const val TAG = "OrderExamplesDialog"
    }
    
    private var _binding: DiaOrderExamplesBinding? = null
    /**
     * Non-null accessor that throws if it is read outside the onCreateView to onDestroyView
     * window.
     */
    private val binding: DiaOrderExamplesBinding get() = _binding!!
    
    val viewModel: OrderExamplesViewModel by viewModels()
    
    
    override fun getTheme(): Int = R.style.RoundedCornersDialog
    
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DiaOrderExamplesBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderExamplesCloseBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.orderExamplesCreateOrderBtn.setOnClickListener {
            CreateOrderStarter(context).start()
            dismissAllowingStateLoss()
        }
    
        binding.orderExamplesRecycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.orderExamplesRecycler.addItemDecoration(SpacingItemDecoration())
        
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // updateViewState does not read a nulled binding.
        viewModel.viewState.observe(viewLifecycleOwner, ::updateViewState)
    }
    
    
    private fun updateViewState(viewState: OrderExamplesViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
    
        return when (viewState) {
            is OrderExamplesViewState.State -> {
                binding.orderExamplesProgress.visibility = View.GONE
                binding.orderExamplesRecycler.visibility = View.VISIBLE
    
                // Each State emission builds a new adapter, which replaces the previous list as a
                // whole.
                binding.orderExamplesRecycler.adapter = OrderExamplesAdapter(viewState.orderExamples) { url ->
                    Log.v(TAG, "Clicked example url: $url")
                    WebViewActivity.start(requireContext(), url, R.string.order_about_title, true)
                }
            }
        
            is OrderExamplesViewState.Loading -> {
                binding.orderExamplesProgress.visibility = View.VISIBLE
                // INVISIBLE hides the list but keeps its layout space, unlike GONE.
                binding.orderExamplesRecycler.visibility = View.INVISIBLE
            }
        
            is OrderExamplesViewState.Error -> {
                binding.orderExamplesProgress.visibility = View.GONE
                // The error code is formatted into the message. It is -1 when the view model
                // received a result that was neither Success nor Error.
                Toast.makeText(requireContext(), getString(R.string.error_api_unprocessed, viewState.errorCode), Toast.LENGTH_LONG).show()
                dismissAllowingStateLoss()
            }
        }
    }
    
    
    override fun onStart() {
        super.onStart()
        // This runs on every start, so the bottom alignment is applied again whenever the dialog
        // becomes visible.
        alignBottom()
    }
}
