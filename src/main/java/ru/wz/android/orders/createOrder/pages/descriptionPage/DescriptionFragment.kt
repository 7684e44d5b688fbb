/*
 * Runs one page of the order-creation flow, where the user types a description and attaches files.
 * Text edits go to DescriptionViewModel, and file actions go through FilesAdapterHelper to
 * CreateOrderAttachFilesViewModel. The screen is redrawn from four LiveData streams, all observed
 * with the view lifecycle. The binding exists only between onCreateView and onDestroyView. The
 * keyboard is shown on resume when the text is empty and hidden on pause, and an activity-level
 * listener hides the info panel whenever the keyboard appears.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateOrderDescriptionPageBinding
import ru.wz.android.orders.createOrder.pages.CreateOrderAttachFilesViewModel
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.utils.extensions.byClass.disableEmoji
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.limitMaxLength
import ru.wz.android.utils.extensions.byClass.KeyboardVisibilityListener
import ru.wz.android.utils.extensions.byClass.optimizeScrollingInsideRecycler
import ru.wz.android.utils.extensions.byClass.removeKeyboardVisibilityListener
import ru.wz.android.utils.extensions.byClass.setKeyboardVisibilityListener
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.updateText

/**
 * The annotation names AbstractPageFragment as the base, which is where getTitle,
 * getAnalyticsLabel and onFakeNextClicked come from.
 */
@AndroidEntryPoint(AbstractPageFragment::class)
class DescriptionFragment : Hilt_DescriptionFragment() {

    /**
     * This is non-null only from onCreateView until onDestroyView, so callbacks that can run
     * outside that window must read it with ?.
     */
    private var _binding: FragCreateOrderDescriptionPageBinding? = null

    /**
     * The tag is built from the runtime class's simple name and is used only for the verbose logs
     * below.
     */
    private val TAG = this::class.java.simpleName

    private val viewModel: DescriptionViewModel by viewModels()

    /**
     * The title string is resolved through the application context's resources, not the fragment's
     * own context.
     */
    override fun getTitle(): String {
        return WZApplication.getAppContext().resources.getString(R.string.order_create_description_title)
    }

    override fun getAnalyticsLabel(): String = "client_newtask_description"

    /**
     * Accessing this before onCreateView or after onDestroyView throws a NullPointerException,
     * because of the !! assertion.
     */
    private val binding get() = _binding!!

    /**
     * Прикрепление файлов
     */
    private val filesViewModel by viewModels<CreateOrderAttachFilesViewModel>()

    /**
     * The helper is lazy, so it is first built in onViewCreated when the adapter and the attach
     * click need it; it pairs the files view model with this fragment.
     */
    private val filesAdapterHelper by lazy {
        FilesAdapterHelper(filesViewModel, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragCreateOrderDescriptionPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the view hierarchy, while the fragment instance
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        with(binding.createOrderDescriptionFilesRecycler) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            adapter = AttachedFilesAdapter(filesAdapterHelper)
        }
        // This label is the entry point for adding a file; updateFilesViewState hides it once
        // files are shown.
        binding.createOrderDescriptionAttachTV.setOnClickListener {
            filesAdapterHelper.onFileAddClicked()
        }

        // Optimize scrolling inside RV item
        binding.createOrderDescriptionET.optimizeScrollingInsideRecycler()
        // Each edit sends the whole current text to the view model, not a diff.
        binding.createOrderDescriptionET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                viewModel.onDescriptionChanged(editable.toString())
            }

        })

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // matching the binding's lifetime.
        viewModel
            .viewState
            .observe(viewLifecycleOwner) {
                updateViewState(it)
            }

        viewModel
            .errorsViewState
            .observe(viewLifecycleOwner) {
                updateErrorsViewState(it)
            }

        filesViewModel
            .filesViewState
            .observe(viewLifecycleOwner) {
                updateFilesViewState(it)
            }
        filesViewModel
            .errorViewState
            .observe(viewLifecycleOwner) {
                // A null error value is ignored; a non-null one shows its toast text for the long
                // duration.
                it?.let { Toast.makeText(context, it.toast, Toast.LENGTH_LONG).show() }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuId = R.menu.menu_order_create_description
        inflater.inflate(menuId, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is handled here. The method still returns the superclass result, so
        // the item is not marked consumed by this code.
        when (item.itemId) {
            R.id.menu_action_info -> {
                binding.createOrderDescriptionET.hideKeyboard()
                // The keyboard is hidden first, so the panel is not immediately hidden again by
                // the keyboard listener registered in onAttach.
                binding.createOrderDescriptionInfoLayout.visibility = View.VISIBLE
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        Log.v(TAG, "onResume")
        // When the field is empty, showKeyboard is posted to the view's queue so it runs after the
        // current resume pass.
        if (binding.createOrderDescriptionET.editableText.isNullOrEmpty()) {
            binding.createOrderDescriptionET.post {
                binding.createOrderDescriptionET.showKeyboard()
            }
        }

        // The window's soft-input mode is reset to resize on every resume.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener lives on the activity from attach to detach. It only reacts to the keyboard
        // becoming visible, and uses _binding? because the view may not exist at that moment.
        activity?.setKeyboardVisibilityListener(object : KeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                if (keyboardVisible) _binding?.createOrderDescriptionInfoLayout?.visibility = View.GONE
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // The remove call takes no listener argument, so it clears whatever listener the activity
        // holds.
        activity?.removeKeyboardVisibilityListener()
    }

    override fun onPause() {
        Log.v(TAG, "onPause")
        // The keyboard is hidden before super.onPause, while the binding is still valid.
        binding.createOrderDescriptionET.hideKeyboard()

        super.onPause()
    }

    private fun updateViewState(viewState: DescriptionViewState) {
        Log.v(TAG, "ViewState: $viewState")
        // On Loading, the input is swapped for the progress view. Each State emission reapplies
        // the length limit, the emoji filter and the text, e.g. maxDescriptionLength 500 caps the
        // field at 500.
        when (viewState) {
            is DescriptionViewState.Loading -> {
                binding.createOrderDescriptionProgress.visibility = View.VISIBLE
                binding.createOrderDescriptionInputLayout.visibility = View.GONE
            }
            is DescriptionViewState.State -> {
                binding.createOrderDescriptionProgress.visibility = View.GONE
                binding.createOrderDescriptionInputLayout.visibility = View.VISIBLE
                binding.createOrderDescriptionET.limitMaxLength(viewState.maxDescriptionLength)
                binding.createOrderDescriptionET.disableEmoji()
                binding.createOrderDescriptionET.updateText(viewState.description)
            }
        }
    }

    private fun updateErrorsViewState(errorsViewState: DescriptionErrorsViewState) {
        Log.v(TAG, "Error: $errorsViewState")
        // A non-null descriptionError is shown on the field; null clears any error shown before.
        if (errorsViewState.descriptionError != null) {
            binding.createOrderDescriptionET.showInputError(errorsViewState.descriptionError)
        } else {
            binding.createOrderDescriptionET.hideInputError()
        }
    }

    private fun updateFilesViewState(viewState: AttachFilesViewState) {
        Log.v(TAG, "Received files state: $viewState")
        when (viewState) {
            is AttachFilesViewState.Loading -> {
                binding.createOrderDescriptionProgress.visibility = View.VISIBLE
                binding.createOrderDescriptionFilesHost.visibility = View.GONE
                binding.createOrderDescriptionAttachTV.visibility = View.GONE
            }
            is AttachFilesViewState.State -> {
                binding.createOrderDescriptionProgress.visibility = View.GONE
                // The attach label and the files host are mutually exclusive: when isFilesVisible
                // is true, the host shows and the label hides.
                binding.createOrderDescriptionAttachTV.visibility =
                        if (viewState.isFilesVisible) View.GONE else View.VISIBLE
                // After the visibility changes, the adapter gets the file list and a flag that is
                // true only while remainFilesCount is above zero, e.g. 2 gives true and 0 gives
                // false.
                binding.createOrderDescriptionFilesHost.visibility =
                    if (viewState.isFilesVisible) View.VISIBLE else View.GONE
                (binding.createOrderDescriptionFilesRecycler.adapter as AttachedFilesAdapter).updateList(
                    viewState.files,
                    viewState.remainFilesCount > 0
                )
            }
        }
    }

    /**
     * The next action here only asks the view model to validate; any result comes back through
     * errorsViewState.
     */
    override fun onFakeNextClicked() {
        viewModel.checkErrors()
    }

}
