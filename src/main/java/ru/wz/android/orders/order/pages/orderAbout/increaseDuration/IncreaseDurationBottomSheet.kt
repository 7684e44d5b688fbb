/*
 * Bottom-sheet dialog that lets the user choose extra time for an order and confirm it.
 * newInstance stores the order id, and the Hilt factory reads it when it first builds
 * IncreaseDurationViewModel, so the sheet needs an id before the view model is touched. The picker
 * and the clicker both write the chosen value into the view model. The view model's viewState
 * drives the OK button, the summary and the deadline text, and any finishViewState emission closes
 * the sheet.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.FragOrderAboutIncreaseDurationViewBinding
import ru.wz.android.orders.createOrder.pages.durationPage.views.IDurationChangedListener
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.deadlineTimeToString
import ru.wz.android.utils.extensions.byClass.durationMsToString
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class IncreaseDurationBottomSheet : Hilt_IncreaseDurationBottomSheet() {
	companion object{
		fun newInstance(orderId: Int) = IncreaseDurationBottomSheet().apply {
			isCancelable = true
			this.orderId = orderId
		}
		
		val TAG = "IncreaseDurationBottomSheet"
	}
	
	/**
	 * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
	 * window.
	 */
	private var _binding: FragOrderAboutIncreaseDurationViewBinding? = null
	
	/**
	 * Assigned by newInstance. If it is still null when the view model is created, the !! in the
	 * factory lambda throws.
	 */
	var orderId: Int? by FragmentArgumentDelegate()
	
	private val viewModel: IncreaseDurationViewModel by viewModels(extrasProducer = {
		defaultViewModelCreationExtras.withCreationCallback<IncreaseDurationViewModel.Factory> { factory ->
			
			factory.create(orderId = orderId!!)
		}
	})
	
	
	
	/**
	 * The picker and the clicker share this listener, so whichever control changed last sets
	 * additionalTime.
	 */
	private val durationChangedListener = object : IDurationChangedListener {
		override fun onDurationChanged(newDuration: Long) {
			viewModel.additionalTime = newDuration
		}
	}
	
	private val binding: FragOrderAboutIncreaseDurationViewBinding
		get() = _binding!!
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragOrderAboutIncreaseDurationViewBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
	
	/**
	 * theme here already reflects the style set in onCreate, which runs before the dialog is
	 * created.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ExpandedBottomSheetDialog(requireContext(), theme)
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.DialogStyle)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			val orderId = orderId
			
			
			increaseDurationOkBtn.setOnClickListener {
				viewModel.increaseDuration()
			}
			increaseDurationCancelBtn.setOnClickListener {
				dismissAllowingStateLoss()
			}
			
			
			increaseDurationPicker.durationChangedListener = durationChangedListener
			increaseDurationClicker.durationChangedListener = durationChangedListener
			
			
			val viewState = viewModel.viewState
			viewState.observe(this@IncreaseDurationBottomSheet) {
				updateViewState(it)
			}
			
			val finishViewState = viewModel.finishViewState
			// The emitted value is ignored; any emission dismisses the sheet.
			finishViewState.observe(this@IncreaseDurationBottomSheet) {
				dismissAllowingStateLoss()
			}
			
		}
	}
	
	
	
	private fun updateViewState(viewState: IncreaseDurationViewState) {
		Log.v(TAG, "Update ViewState: $viewState")
		when (viewState) {
			is IncreaseDurationViewState.Loading -> {
				// OK stays disabled while loading, so no further tap can call increaseDuration
				// until a State arrives.
				binding.increaseDurationOkBtn.isEnabled = false
			}
			is IncreaseDurationViewState.State -> {
				binding.increaseDurationOkBtn.isEnabled = true
				// Each State pushes additionalTime back to both controls, so they show the same
				// value.
				binding.increaseDurationClicker.setDuration(viewState.additionalTime)
				binding.increaseDurationPicker.setDuration(viewState.additionalTime)
				with(resources) {
					// sumDuration is formatted by durationMsToString with these resources.
					binding.increaseDurationSumTV.text = getString(R.string.orders_increase_duration_summary, viewState.sumDuration.durationMsToString(this))
					if (viewState.showDeadline) {
						binding.increaseDurationDeadlineTV.visibility = View.VISIBLE
						binding.increaseDurationDeadlineTV.text = getString(R.string.orders_increase_duration_deadline, viewState.deadline.deadlineTimeToString())
					} else {
						// A GONE deadline line takes up no space in the layout.
						binding.increaseDurationDeadlineTV.visibility = View.GONE
					}
				}
			}
		}
		
	}
	
	
}
