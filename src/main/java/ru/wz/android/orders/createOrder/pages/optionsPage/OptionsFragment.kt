/*
 * Drives the options page of order creation: it inflates a view binding, sets up a vertical list
 * with option spacing, and observes the view model's state for as long as the view exists. Each
 * State emission builds a new OptionsAdapter from the options and the selected and preselected
 * type sets. Tapping an option sends its type back to the view model, which updates the edited
 * order and so causes a new emission. Loading leaves the list as it is.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateOrderOptionsPageBinding
import ru.wz.android.orders.createOrder.pages.optionsPage.adapters.OptionSpacingDecoration
import ru.wz.android.orders.createOrder.pages.optionsPage.adapters.OptionsAdapter

@AndroidEntryPoint(AbstractPageFragment::class)
class OptionsFragment : Hilt_OptionsFragment() {

    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.order_create_options_title)
    override fun getAnalyticsLabel(): String =
        "client_newtask_options"

    companion object {
        val TAG = "OptionsFragment"
    }

    private var _binding: FragCreateOrderOptionsPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    val viewModel: OptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragCreateOrderOptionsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the reference is dropped to avoid keeping
        // the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.createOrderOptionsRecycler) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(OptionSpacingDecoration())
        }

        // Tied to viewLifecycleOwner so updates stop at onDestroyView and updateViewState never
        // reads a cleared binding.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }
    }

    private fun updateViewState(viewState: OptionsViewState) {
        Log.v(TAG, "Received $viewState")
        when(viewState) {
            is OptionsViewState.Loading -> {

            }

            is OptionsViewState.State -> {
                // The adapter is replaced on every State, so the list always reflects the latest
                // selected and preselected sets.
                binding.createOrderOptionsRecycler.adapter = OptionsAdapter(
                    options = viewState.options,
                    enabledTypes = viewState.selected,
                    preselectedTypes = viewState.preselected
                ) { option ->
                    Log.v(TAG, "Selected option: ${option.name}")
                    // The list is not changed here; the new selection reaches it only through the
                    // next viewState emission.
                    viewModel.changeOptionState(option)
                }
            }
        }
    }
}
