package ru.wz.android.views.complain

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.wz.android.R
import ru.wz.android.databinding.FragComplainViewBinding
import ru.wz.android.models.ComplaintType
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.limitMaxLength
import ru.wz.android.utils.extensions.byClass.syncRadioButton
import ru.wz.android.utils.extensions.byFunction.getDp
import ru.wz.android.views.ExpandedBottomSheetDialog

/**
 * Bottom sheet for picking a complaint type and typing a description. Subclasses supply the view
 * model and must call setupViewState themselves, since nothing in this class calls it.
 */
abstract class ComplainBottomSheet<VM : IComplainViewModel> : BottomSheetDialogFragment() {

    protected abstract val viewModel: VM

    private var _binding: FragComplainViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    protected val binding get() = _binding!!

    var id: Int? by FragmentArgumentDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogStyle
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme that setStyle applied in onCreate, which runs before the dialog is
        // created.
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        id
        _binding = FragComplainViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.complainSendButton.setOnClickListener {
            binding.complainDescriptionET.hideKeyboard()
            // The checked button id equals a ComplaintType id because createRadioButton assigns
            // it. RadioGroup reports -1 when nothing is checked.
            viewModel.complainOrder(
                binding.complainRadioGroup.checkedRadioButtonId,
                binding.complainDescriptionET.text.toString()
            )
            // Finishes the hosting activity right after handing the complaint to the view model,
            // without waiting for any result.
            requireActivity().finish()
        }
        binding.complainCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
            binding.complainDescriptionET.hideKeyboard()
        }
        binding.complainCancelButton.setOnClickListener {
            dismissAllowingStateLoss()
            binding.complainDescriptionET.hideKeyboard()
        }
        // Any selection change recolours the buttons and reveals the description field.
        binding.complainRadioGroup.setOnCheckedChangeListener { _, _ -> radioGroupChecked() }
        binding.complainDescriptionET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Re-evaluated on every edit. With the default minimum of 20, 19 characters leave
                // Send disabled and 20 enable it.
                binding.complainSendButton.isEnabled = isSendEnabled()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    protected fun setupViewState() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is non-null inside them. Loading hides the list and disables Send. State shows the list,
        // caps the text length and rebuilds the buttons.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ComplainViewState.Loading -> {
                    binding.complainProgress.visibility = View.VISIBLE
                    binding.complainRadioGroup.visibility = View.GONE
                    binding.complainSendButton.isEnabled = false
                }
                is ComplainViewState.State -> {
                    binding.complainProgress.visibility = View.GONE
                    binding.complainRadioGroup.visibility = View.VISIBLE
                    binding.complainSendButton.isEnabled = isSendEnabled()
                    binding.complainDescriptionET.limitMaxLength(viewState.maxTextLength)
                    fillComplaintTypes(viewState.types)
                }
            }
        }
    }

    protected fun fillComplaintTypes(answers: List<ComplaintType>) {
        val buttonLayoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.MATCH_PARENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        buttonLayoutParams.topMargin = 4.getDp()
        buttonLayoutParams.bottomMargin = 4.getDp()
        // Clears old buttons first so that each State emission replaces the list rather than
        // appending to it.
        binding.complainRadioGroup.removeAllViews()
        answers.forEach { answer ->
            binding.complainRadioGroup.addView(createRadioButton(answer), buttonLayoutParams)
        }
        updateRadioButtonsColors()
        binding.complainRadioGroup.invalidate()
    }

    protected fun createRadioButton(answer: ComplaintType): RadioButton {
        val button = RadioButton(binding.complainRadioGroup.context)
        // The button id is the complaint type id, so ids in the list must be distinct for
        // selection to work.
        button.id = answer.id
        button.text = answer.description
        button.setTextAppearance(R.style.textStyleM3BodyMedium)
        button.syncRadioButton(R.color.accent, R.color.black_with_50transp)
        return button
    }

    private fun updateRadioButtonsColors() {
        // Every child is cast to RadioButton, so the group must hold only radio buttons.
        for (i in 0 until binding.complainRadioGroup.childCount) {
            (binding.complainRadioGroup.getChildAt(i) as RadioButton)
                .syncRadioButton(R.color.accent, R.color.black_with_50transp)
        }
    }

    /**
     * Depends only on the description text. Whether a type is selected is not checked here.
     */
    protected fun isSendEnabled(): Boolean = viewModel.isSendEnabled(binding.complainDescriptionET.text.toString())

    private fun radioGroupChecked() {
        updateRadioButtonsColors()
        binding.complainDescriptionInputLayout.visibility = View.VISIBLE
    }

}
