/*
 * Shows a bottom-aligned dialog with a horizontal list of examples, loaded by a view model that is
 * created with the group number passed in through the fragment arguments. onCreateView inflates
 * the binding, and onViewCreated wires the buttons and observes the view model. updateViewState
 * then switches between a progress indicator and the list adapter. Tapping an item or the order
 * button opens a web page, while an emission on finishViewState shows an error toast and closes
 * the dialog. The binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.popups.uslug99Examples

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.DiaUslug99ExamplesBinding
import ru.wz.android.chat.adapters.SpacingItemDecoration
import ru.wz.android.popups.uslug99Examples.adapters.Uslug99ExamplesAdapter
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.alignBottom
import ru.wz.android.utils.extensions.byClass.openWebIntent

@AndroidEntryPoint(DialogFragment::class)
class Uslug99ExamplesDialog: Hilt_Uslug99ExamplesDialog() {

    /**
     * The factory reads offersBannerGroupNumber only when the view model is first created, so the
     * argument must already be set by then, which newInstance ensures.
     */
    private val viewModel: Uslug99ExamplesViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<Uslug99ExamplesViewModel.Factory> { factory ->
                factory.create(offersBannerGroupNumber)
            }
        }
    )

    private var _binding: DiaUslug99ExamplesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: DiaUslug99ExamplesBinding
        get() = _binding!!

    /**
     * Nullable, and passed unchanged to the view model factory, so null reaches the view model as
     * is.
     */
    private var offersBannerGroupNumber: Int? by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DiaUslug99ExamplesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.uslug99ExamplesCloseBtn.setOnClickListener {
            // Allows dismissal even after the fragment's state has been saved, instead of
            // throwing.
            dismissAllowingStateLoss()
        }

        binding.uslug99ExamplesCreateOrderBtn.setOnClickListener {
            context?.openWebIntent(URL_TO_99USLUG)
            dismissAllowingStateLoss()
        }

        with(binding) {
            uslug99ExamplesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            uslug99ExamplesRecycler.addItemDecoration(SpacingItemDecoration())
        }

        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and never touch a cleared binding.
            viewState.observe(viewLifecycleOwner) {
                updateViewState(it)
            }

            finishViewState.observe(viewLifecycleOwner) {
                // The emitted value is formatted into the error string resource before the dialog
                // closes.
                Toast.makeText(requireContext(), getString(R.string.error_api_unprocessed, it), Toast.LENGTH_LONG).show()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun updateViewState(viewState: Uslug99ExamplesViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when (viewState) {
            is Uslug99ExamplesViewState.State -> {
                binding.uslug99ExamplesProgress.isVisible = false
                binding.uslug99ExamplesRecycler.isVisible = true
                // A new adapter is built on every State emission rather than updating the existing
                // one.
                binding.uslug99ExamplesRecycler.adapter = Uslug99ExamplesAdapter(
                    uslug99Examples = viewState.uslug99Examples,
                    offerServiceBaseUrl = viewState.offerServiceBaseUrl,
                    onItemClick = { url -> onUslug99ExamplesClick(url) }
                )
            }
            is Uslug99ExamplesViewState.Loading -> {
                binding.uslug99ExamplesProgress.isVisible = true
                // Invisible keeps the list's layout space while loading, whereas the progress bar
                // is hidden with isVisible, which removes it from layout.
                binding.uslug99ExamplesRecycler.isInvisible = true
            }
        }
    }

    private fun onUslug99ExamplesClick(url: String) {
        Log.v(TAG, "Clicked example url: $url")
        context?.openWebIntent(url)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the bottom alignment is applied again whenever the dialog
        // becomes visible.
        alignBottom()
    }

    override fun getTheme() = R.style.RoundedCornersDialog

    companion object {

        const val TAG = "Uslug99ExamplesDialog"
        const val URL_TO_99USLUG = "https://99uslug.ru"

        /**
         * Sets the argument before the dialog is shown, so the view model factory can read it on
         * first access.
         */
        fun newInstance(offersBannerGroupNumber: Int?): Uslug99ExamplesDialog {
            val dialog = Uslug99ExamplesDialog()
            dialog.offersBannerGroupNumber = offersBannerGroupNumber
            return dialog
        }
    }
}
