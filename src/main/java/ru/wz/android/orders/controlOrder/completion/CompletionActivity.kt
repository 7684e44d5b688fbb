/*
 * Screen for finishing a control action on an order, either sending it to check or returning it to
 * work, with a comment and attached files. The caller passes the order id and action as intent
 * extras. Comment edits and toolbar send clicks go to CompletionViewModel, whose view states drive
 * visibility, the hint and the send menu item. A finish state sets the activity result and closes
 * the screen, and API errors appear as a snackbar. Attached files are handled separately through
 * CompletionAttachedFilesViewModel and FilesAdapterHelper.
 */
package ru.wz.android.orders.controlOrder.completion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.controlOrder.AbstractControlOrderActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.ActOrderCompletionBinding
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.utils.extensions.byClass.getRootView
import ru.wz.android.utils.extensions.byClass.hideKeyboard

@AndroidEntryPoint(AbstractControlOrderActivity::class)
class CompletionActivity : Hilt_CompletionActivity() {

	/**
	 * Created on first access, and the factory reads action, so nothing may touch viewModel before
	 * onCreate assigns action; the first access is the observe call after that assignment.
	 */
	private val viewModel by viewModels<CompletionViewModel>(
		extrasProducer = {
			defaultViewModelCreationExtras.withCreationCallback<CompletionViewModel.Factory> { factory ->
				factory.create(orderId, this.action)
			}
		}
	)

	private val filesViewModel: CompletionAttachedFilesViewModel by viewModels()
	/**
	 * One helper serves both the attach label click and the files adapter, so both act on the same
	 * filesViewModel.
	 */
	private val filesAdapterHelper: FilesAdapterHelper by lazy {
		FilesAdapterHelper(filesViewModel, activity = this)
	}

	/**
	 * Assigned from the intent extra in onCreate and captured by the view model factory.
	 */
	private lateinit var action: OrderControlAction

	private lateinit var binding: ActOrderCompletionBinding

	/**
	 * Read by onCreateOptionsMenu; the showControls methods change it and then invalidate the menu
	 * so the new title is applied.
	 */
	private var sendButtonTextRes: Int = R.string.order_completion_send_to_check_send_button

	val TAG: String = this.javaClass.simpleName

	override fun getBindingToolbar(): Toolbar  = binding.completionToolbar.toolbar

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActOrderCompletionBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The cast throws if the extra is missing or of another type, so callers should open this
		// screen through start.
		action = intent.getSerializableExtra(ARG_ACTION) as OrderControlAction

		initToolBar(action.getName())
		with(binding.completionFilesRecycler) {
			layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			addItemDecoration(AttachedFilesSpacingDecoration())
			adapter = AttachedFilesAdapter(filesAdapterHelper)
		}

		binding.completionAttachTV.setOnClickListener {
			filesAdapterHelper.onFileAddClicked()
		}

		binding.completionCommentET.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// Every edit is pushed to the view model, which keeps the authoritative comment
				// and echoes it back in later states.
				viewModel.onCommentChanged(s.toString())
			}
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

		})

		// Null states are ignored, so the screen keeps its last rendering.
		viewModel.viewState.observe(this) { it?.run { updateViewState(this) } }
		viewModel.finishViewState.observe(this) { finishWithResult(it) }
		viewModel.apiErrorsViewState.observe(this) { it?.let { showApiError(it) } }
		filesViewModel.filesViewState.observe(this) { updateFilesViewState(it) }
	}

	private fun updateViewState(viewState: CompletionViewState) {
		Log.v(TAG, "Update ViewState: $viewState")
		when (viewState) {
			is CompletionViewState.Loading -> {
				binding.completionMainLayout.visibility = View.GONE
				binding.completionLoader.visibility = View.VISIBLE
				// Keeps send disabled while loading; onCreateOptionsMenu reads this value when it
				// builds the item.
				sendButtonEnabled = false
			}
			is CompletionViewState.State -> {
				binding.completionMainLayout.visibility = View.VISIBLE
				binding.completionLoader.visibility = View.GONE

				if (viewState.showSendToCheckControls) showControlsForSendToCheck()
				else showControlsForReturnToWork()

				sendButtonEnabled = viewState.readyToSend

				// setText would fire afterTextChanged and send the same text back, and it also
				// moves the cursor. Comparing first stops that echo when the state only repeats
				// what the user typed.
				if (binding.completionCommentET.text.toString() != viewState.comment)
					binding.completionCommentET.setText(viewState.comment)
			}
		}
	}

	private fun updateFilesViewState(viewState: AttachFilesViewState) {
		Log.v(TAG, "Update files state: $viewState")
		when (viewState) {
			is AttachFilesViewState.Loading -> {
				binding.completionAttachTV.visibility = View.GONE
				binding.completionFilesRecycler.visibility = View.GONE
			}
			is AttachFilesViewState.State -> {
				// The attach label and the file list are exclusive: once files are visible, adding
				// more happens from the list.
				binding.completionAttachTV.visibility = if (viewState.isFilesVisible) View.GONE else View.VISIBLE
				binding.completionFilesRecycler.visibility = if (viewState.isFilesVisible) View.VISIBLE else View.GONE

				(binding.completionFilesRecycler.adapter as AttachedFilesAdapter)
					.updateList(viewState.files, viewState.remainFilesCount > 0)
			}
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val res = super.onCreateOptionsMenu(menu)

		// If the menu has no send item, the apply block is skipped.
		menu.findItem(R.id.menu_action_send)?.apply {
			setTitle(sendButtonTextRes)
			isEnabled = sendButtonEnabled
		}

		return res
	}

	override fun initToolBar(titleRes: Int) {
		super.initToolBar(titleRes)
		supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back)
	}

	override fun onToolbarSendClicked() {
		viewModel.sendButtonClicked()
	}

	private fun showControlsForSendToCheck() {
		binding.completionCommentET.setHint(R.string.order_completion_send_to_check_edit_comment_hint)
		sendButtonTextRes = R.string.order_completion_send_to_check_send_button
		// Forces onCreateOptionsMenu to run again so the new title is shown.
		invalidateOptionsMenu()
	}

	private fun showControlsForReturnToWork() {
		binding.completionCommentET.setHint(R.string.order_completion_return_to_work_edit_comment_hint)
		sendButtonTextRes = R.string.order_completion_return_to_work_send_button
		invalidateOptionsMenu()
	}

	private fun showApiError(@StringRes error: Int) {
		Snackbar.make(getRootView(), error, Snackbar.LENGTH_LONG).show()
	}

	/**
	 * The result code comes from the view model. The keyboard is hidden before finish so it does
	 * not linger over the previous screen.
	 */
	private fun finishWithResult(result: Int) {
		binding.completionCommentET.hideKeyboard()
		setResult(result)
		finish()
	}

	companion object {
		const val ARG_ACTION: String = "ARG_ACTION"

		/**
		 * Starts the screen for a result using the parent's request code; the order id goes under
		 * a literal key, while the action uses ARG_ACTION.
		 */
		fun start(activity: Activity, orderId: Int, action: OrderControlAction) {
			val intent = Intent(activity, CompletionActivity::class.java).apply {
				putExtra("ARG_ORDER_ID", orderId)
				putExtra(ARG_ACTION, action)
			}
			activity.startActivityForResult(intent, AbstractControlOrderActivity.ACTIVITY_REQUEST_CODE)
		}
	}
}
