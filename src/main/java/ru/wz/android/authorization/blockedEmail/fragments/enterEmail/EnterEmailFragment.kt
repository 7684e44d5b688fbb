/*
 * Screen with two email fields, where the old one is prefilled from the fragment's email property
 * and the new one starts empty. Each edit is trimmed and pushed into the view model. The view
 * model's three LiveData streams switch the error text on each field and whether the Next button
 * is enabled. Pressing Next, or Enter in either field, calls viewModel.nextClicked; Enter only
 * does so when both fields contain text. Views are reached through binding, which is valid only
 * between onCreateView and onDestroyView.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.databinding.FragBeEnterEmailBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.doOnEnterKey
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError

@AndroidEntryPoint(BaseFragment::class)
class EnterEmailFragment : Hilt_EnterEmailFragment<INavigator>() {

    /**
     * Non-null only while the view exists; the binding getter throws if it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragBeEnterEmailBinding? = null
    private val binding get() = _binding!!

    override fun getTitle(): String? = null

    private val viewModel: EnterEmailViewModel by viewModels()

    /**
     * Assigned by newInstance before the fragment is shown, then read in onViewCreated to prefill
     * the old-email field.
     */
    var email: String by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBeEnterEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be freed while the fragment instance itself stays
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watchers are attached further down, so this setText does not reach the view model,
        // and the next line seeds oldEmail directly, untrimmed.
        binding.beEnterEmailDescriptionOldEdit.setText(email)
        viewModel.oldEmail = email

        // Enter in either field goes through the same non-empty guard in onEnterClicked.
        binding.beEnterEmailDescriptionNewEdit.doOnEnterKey {
            this.onEnterClicked()
        }

        binding.beEnterEmailDescriptionOldEdit.doOnEnterKey {
            this.onEnterClicked()
        }

        binding.beEnterEmailDescriptionNewEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.newEmail = s.toString().trim()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.beEnterEmailDescriptionOldEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.oldEmail = s.toString().trim()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handlers never touch a cleared binding.
        viewModel.nextBtnViewState
            .observe(viewLifecycleOwner) { viewState ->
                updateNextBtnViewState(viewState)
            }

        viewModel.errorOldViewState
            .observe(viewLifecycleOwner) { viewState ->
                updateErrorOldViewState(viewState)
            }

        viewModel.errorNewViewState
            .observe(viewLifecycleOwner) { viewState ->
                updateErrorNewViewState(viewState)
            }

        // Unlike Enter, a click calls nextClicked with no emptiness check and depends on the
        // button's enabled state set from nextBtnViewState.
        binding.beEnterEmailDescriptionNextBtn
            .setOnClickListener {
                viewModel.nextClicked()
            }
    }

    private fun updateErrorNewViewState(viewState: EnterEmailErrorViewState) {
        when(viewState) {
            is EnterEmailErrorViewState.Hide -> {
                binding.beEnterEmailDescriptionNewEdit.hideInputError()
            }
            is EnterEmailErrorViewState.Error -> {
                // The state carries only a resource id, and getString resolves it to text here.
                binding.beEnterEmailDescriptionNewEdit.showInputError(getString(viewState.errorResId))
            }
        }
    }

    private fun updateErrorOldViewState(viewState: EnterEmailErrorViewState) {
        when(viewState) {
            is EnterEmailErrorViewState.Hide -> {
                binding.beEnterEmailDescriptionOldEdit.hideInputError()
            }
            is EnterEmailErrorViewState.Error -> {
                binding.beEnterEmailDescriptionOldEdit.showInputError(getString(viewState.errorResId))
            }
        }
    }

    private fun updateNextBtnViewState(viewState: NextButtonViewState) {
        when(viewState) {
            is NextButtonViewState.Enable -> {
                binding.beEnterEmailDescriptionNextBtn.isEnabled = true
            }
            is NextButtonViewState.Disable -> {
                binding.beEnterEmailDescriptionNextBtn.isEnabled = false
            }
        }
    }

    private fun onEnterClicked() {
        // Checks raw field text, not the trimmed values, so a field holding only spaces still
        // counts as filled.
        if((binding.beEnterEmailDescriptionNewEdit.text?.isNotEmpty() == true) &&
            (binding.beEnterEmailDescriptionOldEdit.text?.isNotEmpty() == true)
        ) {
            viewModel.nextClicked()
        }
    }

    companion object {

        val TAG = "EnterEmailFragment"

        @JvmStatic
        fun newInstance(email: String) = EnterEmailFragment().apply {
            this.email = email
        }
    }
}
