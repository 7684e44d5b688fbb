/*
 * Shows a deadline picker for order creation and hides it behind a progress indicator until the
 * view model reports data. Picker changes are passed to the view model, and each emitted view
 * state replaces the deadline shown. The view binding exists only between onCreateView and
 * onDestroyView, so binding may be read only within that span.
 */
package ru.wz.android.orders.createOrder.pages.durationPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateOrderSelectDurationBinding
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(AbstractPageFragment::class)
class DurationFragment : Hilt_DurationFragment() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragCreateOrderSelectDurationBinding? = null

    private val TAG = javaClass.simpleName

    val viewModel: DurationViewModel by viewModels()

    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.order_create_duration_title)

    override fun getAnalyticsLabel(): String = "client_newtask_time"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
            : View {
        _binding = FragCreateOrderSelectDurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each deadline the user picks is handed to the view model.
        binding.createOrderDeadlinePicker.deadlineChangedListener = { newDeadline ->
            viewModel.onDeadlineChanged(newDeadline = newDeadline)
        }
        val viewState = viewModel.viewState
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before the
        // binding is cleared.
        viewState.observe(viewLifecycleOwner) { state -> updateViewState(viewState = state) }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden on every resume, not only the first time the page is shown.
        hideKeyboard()
    }

    private fun updateViewState(viewState: DurationViewState) {
        when (viewState) {
            is DurationViewState.Loading -> {
                binding.apply {
                    createOrderDeadlineProgress.isVisible = true
                    createOrderDeadlinePicker.isGone = true
                } }
            is DurationViewState.State ->
                binding.apply {
                    createOrderDeadlineProgress.isGone = true
                    createOrderDeadlinePicker.isVisible = true
                    // The picker is reset on every State, even when that deadline came from the
                    // picker itself.
                    createOrderDeadlinePicker.setDeadline(viewState.deadline)
                }
        }
    }
}
