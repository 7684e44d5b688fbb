/*
 * Renders the description page of order creation: title, description, city and attached files.
 * Edits from the text fields, the city sheet and the file picker all go to DescriptionVM. The
 * fragment redraws only from the view model's two LiveData streams: viewState for content and
 * errorsViewState for field errors and toasts. Observers are bound to the view lifecycle and
 * registered last in onViewCreated, after the views and listeners are set up. Validation is
 * requested through onFakeNextClicked, and its results come back through errorsViewState.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.filepicker.FilePickerContract
import ru.wz.android.models.City
import ru.wz.android.models.File
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter
import ru.wz.android.orders.abstactAttachedFilesAdapter.AttachedFileDecoration
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.orders.createOrder.pages.CityBottomSheetDelegate
import ru.wz.android.orders.createOrder.pages.ICityBottomSheetDelegate
import ru.wz.android.orders.createOrder.pages.adapters.CreateOrderAttachedFilesAdapter
import ru.wz.android.orders.createOrder.pages.selectDescription.views.ICityChangedListener
import ru.wz.android.utils.FileUtils
import ru.wz.android.utils.extensions.hideInputError
import ru.wz.android.utils.extensions.limitMaxLength
import ru.wz.android.utils.extensions.showInputError
import ru.wz.android.utils.extensions.updateText
import ru.wz.android.views.IcoNameValueVerticalView

/**
 * Showing the city sheet is delegated to CityBottomSheetDelegate. ICityChangedListener lets any
 * City delivered here reach the view model.
 */
class DescriptionFragment : AbstractPageFragment(),
    ICityChangedListener,
    ICityBottomSheetDelegate by CityBottomSheetDelegate(),
    AbstractAttachedFilesAdapter.IFileSelectedListener {

    private val TAG = javaClass.simpleName

    override fun getAnalyticsLabel(): String =
        "client_newtask_description"

    override fun getLayoutResId(): Int = R.layout.frag_create_order_select_description

    override fun getTitle(): String =
        WZApplication.getAppContext().resources.getString(R.string.orders_create_description_title)

    /**
     * Scoped to this fragment, so the same DescriptionVM survives configuration changes and view
     * recreation.
     */
    val viewModel: DescriptionVM by viewModels()


    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * fragment starts. A null result adds nothing. Each uri becomes a File named by its last path
     * segment, with uri.path as its path, a type chosen by FileUtils.isImageFile and a
     * not-processed status.
     */
    private val filePickerLauncher = registerForActivityResult(FilePickerContract()) {
        it?.let { uris ->
            Log.v(TAG, "Selected files: $uris")
            viewModel.addFiles(uris.map { uri ->
                File(
                    uri.lastPathSegment,
                    uri.path,
                    null,
                    if (FileUtils.isImageFile(uri.lastPathSegment)) File.FILE_TYPE_IMAGE else File.FILE_TYPE_UNKNOWN,
                    IFileInfo.STATUS_NOT_PROCESSED,
                    0
                )
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached later, in updateFilesList. Nested scrolling is off so the list
        // scrolls together with the enclosing NestedScrollView instead of on its own.
        requireView().findViewById<RecyclerView>(R.id.createOrderDescriptionFilesRecycler).apply {
            val mLayoutManager = LinearLayoutManager(requireContext())
            mLayoutManager.setRecycleChildrenOnDetach(true)
            layoutManager = mLayoutManager
            isNestedScrollingEnabled = false
            addItemDecoration(AttachedFileDecoration())
        }

        // The title limit is a fixed constant; the description limit comes from each view state
        // instead.
        requireView().findViewById<EditText>(R.id.createOrderDescriptionTitleET)
            .limitMaxLength(DescriptionVM.MAX_TITLE_LENGTH)
        // Every edit is forwarded to the view model, which then sends the text back through
        // viewState.
        requireView().findViewById<TextView>(R.id.createOrderDescriptionTitleET)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onTitleChanged(s.toString())
                }
            })

        requireView().findViewById<TextView>(R.id.createOrderDescriptionET)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onDescriptionChanged(s.toString())
                }
            })

        requireView().findViewById<TextView>(R.id.createOrderDescriptionAttachTV).setOnClickListener {
            filePickerLauncher.launch(true)
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // dead view.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
        viewModel.errorsViewState.observe(viewLifecycleOwner) { updateErrorsViewState(it) }
    }

    private fun updateViewState(viewState: DescriptionViewState) {
        Log.v(TAG, "ViewState: $viewState")

        // While loading, only the progress bar shows, and none of the other fields are touched.
        if (viewState.isLoading) {
            requireView().findViewById<ProgressBar>(R.id.createOrderDescriptionProgress).visibility = View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.createOrderDescriptionMainLay).visibility = View.GONE
        } else {
            requireView().findViewById<ProgressBar>(R.id.createOrderDescriptionProgress).visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.createOrderDescriptionMainLay).visibility = View.VISIBLE

            // isMaxFilesAttached is nullable, and == true treats null as false: the attach link
            // shows and the max caption stays hidden.
            requireView().findViewById<TextView>(R.id.createOrderDescriptionAttachTV).visibility =
                if (viewState.isMaxFilesAttached == true) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.createOrderDescriptionAttachMaxTV).visibility =
                if (viewState.isMaxFilesAttached == true) View.VISIBLE else View.GONE

            // A null isTitleVisible hides the whole title block.
            requireView().findViewById<LinearLayout>(R.id.createOrderDescriptionTitleLay).visibility =
                if (viewState.isTitleVisible == true) View.VISIBLE else View.GONE

            requireView().findViewById<EditText>(R.id.createOrderDescriptionTitleET)
                .updateText(viewState.title)
            requireView().findViewById<TextView>(R.id.createOrderDescriptionTitleCaptionTV).text = viewState.titleCaption

            // The limit is reapplied on each render. maxDescriptionLength must be non-null
            // whenever not loading, or the !! throws a NullPointerException.
            requireView().findViewById<EditText>(R.id.createOrderDescriptionET)
                .limitMaxLength(viewState.maxDescriptionLength!!)
            requireView().findViewById<EditText>(R.id.createOrderDescriptionET)
                .updateText(viewState.description)
            requireView().findViewById<TextView>(R.id.createOrderDescriptionCaptionTV).text = viewState.descriptionCaption

            requireView().findViewById<IcoNameValueVerticalView>(R.id.createOrderDescriptionCityNameValue)!!
                .apply {
                    // The click listener is replaced on each render so it opens the sheet with the
                    // latest cityName. A null name shows the "not set" string resource.
                    this.setOnClickListener { showCityBottomSheet(viewState.cityName) }
                    if (viewState.cityName != null) this.setValue(
                        viewState.cityName
                    ) else this.setValue(R.string.orders_create_city_not_set)
                }

            // The list is redrawn only when both files and order are non-null; otherwise the
            // previous list stays on screen.
            viewState.files?.let { files ->
                viewState.order?.let { order -> updateFilesList(files, order) }
            }
        }
    }

    private fun updateErrorsViewState(errorsViewState: DescriptionErrorsViewState) {
        Log.v(TAG, "ViewState: $errorsViewState")

        // A null error text clears any error shown on that field.
        val et = requireView().findViewById<EditText>(R.id.createOrderDescriptionTitleET)

        if (errorsViewState.titleError != null) {
            et.showInputError(errorsViewState.titleError)
        } else {
            et.hideInputError()
        }

        val et2 = requireView().findViewById<EditText>(R.id.createOrderDescriptionET)

        if (errorsViewState.descriptionError != null) {
            et2.showInputError(errorsViewState.descriptionError)
        } else {
            et2.hideInputError()
        }

        // After showing the toast, the fragment reports back through onToastShown so the view
        // model can mark it as shown. LiveData redelivers its last value to a new observer, for
        // example after the view is recreated.
        if (errorsViewState.toast != null) {
            Toast.makeText(context, errorsViewState.toast, Toast.LENGTH_LONG).show()
            viewModel.onToastShown()
        }
    }

    /**
     * The city is passed on unchanged, null included.
     */
    override fun onCityChanged(city: City?) {
        viewModel.setCity(city)
    }

    /**
     * The first call creates the adapter with this fragment as listener and the given order. Later
     * calls only pass files to updateList, so the order from the first call stays in the adapter.
     */
    fun updateFilesList(
        files: List<File>,
        order: OrderEditing
    ) {
        Log.v(TAG, "Show ${files.size} attached files")
        (requireView().findViewById<RecyclerView>(R.id.createOrderDescriptionFilesRecycler).adapter as CreateOrderAttachedFilesAdapter?)
            ?.updateList(files)
            ?: run {
                requireView().findViewById<RecyclerView>(R.id.createOrderDescriptionFilesRecycler).adapter =
                    CreateOrderAttachedFilesAdapter(
                        files,
                        this,
                        order
                    )
            }
    }

    override fun onDestroyView() {
        // Cleared before super while the view still exists, so the recycler stops holding the
        // adapter, which references this fragment as its listener.
        requireView().findViewById<RecyclerView>(R.id.createOrderDescriptionFilesRecycler).adapter = null
        super.onDestroyView()
    }


    override fun onFileRemoveClicked(file: File) {
    }

    /**
     * Opened through FileUtils with the fragment's current context.
     */
    override fun onFileClicked(file: File) {
        FileUtils.openFile(file, context)
    }

    /**
     * Only triggers validation; any errors arrive through errorsViewState and are drawn by
     * updateErrorsViewState.
     */
    override fun onFakeNextClicked() {
        viewModel.checkErrors()
    }
}
