/*
 * A page of the vacancy-creation flow where the user writes a responsibilities text and attaches
 * files. Edits to the text go to SelectResponsibilityViewModel, and its view state is written back
 * into the same field. File state from CreateVacancyAttachFilesViewModel switches between the
 * attach button and a horizontal list of files, and its errors appear as long toasts. The binding
 * exists only from onCreateView to onDestroyView, so every use of `binding` must fall inside that
 * window.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateVacancySelectResponsibilityBinding
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.shared.files.adapters.AttachedFilesAdapter
import ru.wz.android.shared.files.adapters.AttachedFilesSpacingDecoration
import ru.wz.android.shared.files.adapters.FilesAdapterHelper
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment
import ru.wz.android.vacancies.createVacancy.pages.CreateVacancyAttachFilesViewModel

@AndroidEntryPoint(AbstractVacancyPageFragment::class)
class SelectResponsibilityFragment : Hilt_SelectResponsibilityFragment() {

    // ViewModel, Views and Bindings
    private val viewModel by viewModels<SelectResponsibilityViewModel>()
    private val filesViewModel by viewModels<CreateVacancyAttachFilesViewModel>()
    /**
     * Built on first use in onViewCreated, so the adapter and the attach click listener share one
     * helper tied to the same files view model.
     */
    private val filesAdapterHelper by lazy { FilesAdapterHelper(filesViewModel, this) }

    private var _binding: FragCreateVacancySelectResponsibilityBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * `_binding` is null then.
     */
    private val binding: FragCreateVacancySelectResponsibilityBinding get() = _binding!!

    /**
     * Used only to tag the verbose log of incoming file states.
     */
    private val TAG = this.javaClass.simpleName

    //inflate bindings
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragCreateVacancySelectResponsibilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    // destroy bindings
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the old hierarchy can be released while the fragment
        // instance lives on; any later `binding` access fails until the view is inflated again.
        _binding = null
    }

    // page title
    override fun getTitle(): String {
        // Reads the string through the application context, so the title can be fetched even when
        // this fragment has no context of its own.
        return WZApplication.appContext.resources.getString(R.string.vacancy_create_description_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Files adapter
        binding.createVacancySelectResponsibilityFilesRecycler.apply {
            // Lays files out left to right in one row, not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(AttachedFilesSpacingDecoration())
            adapter = AttachedFilesAdapter(filesAdapterHelper)
        }
        binding.createVacancySelectResponsibilityAttach.setOnClickListener {
            filesAdapterHelper.onFileAddClicked()
        }
        // text listener
        binding.createVacancySelectResponsibilityEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on every change, not just the changed range.
                viewModel.updateResponsibility(s.toString())
            }
        })
        // view models
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }
        filesViewModel.filesViewState.observe(viewLifecycleOwner) { viewState ->
            updateFilesViewState(viewState)
        }
        filesViewModel.errorViewState.observe(viewLifecycleOwner) { viewState ->
            Toast.makeText(context, viewState.toast, Toast.LENGTH_LONG).show()
        }
    }

    // update UI
    fun updateViewState(viewState: SelectResponsibilityViewState) {
        // A null text leaves the field as it is, so only states that carry a text overwrite what
        // the user sees.
        viewState.responsibilities?.let { text ->
            binding.createVacancySelectResponsibilityEditText.updateText(text)
        }
    }
    private fun updateFilesViewState(viewState: AttachFilesViewState) {
        Log.v(TAG, "Received files state: $viewState")
        // State makes the attach button and the file list mutually exclusive, and tells the
        // adapter whether another file may be added: remainFilesCount 2 gives true, 0 gives false.
        // Loading hides both views.
        when (viewState) {
            is AttachFilesViewState.State -> {
                binding.createVacancySelectResponsibilityAttach.visibility = if (viewState.isFilesVisible) View.GONE else View.VISIBLE
                binding.createVacancySelectResponsibilityFilesRecycler.visibility = if (viewState.isFilesVisible) View.VISIBLE else View.GONE
                // update list
                (binding.createVacancySelectResponsibilityFilesRecycler.adapter as AttachedFilesAdapter)
                    .updateList(
                        viewState.files,
                        viewState.remainFilesCount > 0)
            }
            is AttachFilesViewState.Loading -> {
                binding.createVacancySelectResponsibilityAttach.visibility = View.GONE
                binding.createVacancySelectResponsibilityFilesRecycler.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only for an empty field, so returning to a page that already has text
        // does not pop it up.
        if (binding.createVacancySelectResponsibilityEditText.editableText.isNullOrEmpty()) {
            lifecycleScope.launch {
                binding.createVacancySelectResponsibilityEditText.showKeyboard()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the page leaves the foreground, pairing with the
        // conditional open in onResume.
        binding.createVacancySelectResponsibilityEditText.hideKeyboard()
    }

}
