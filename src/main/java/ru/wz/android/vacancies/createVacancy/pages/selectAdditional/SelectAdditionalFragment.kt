/*
 * Two-way binding between four text fields and the additional info of the vacancy being edited.
 * Typing in a field calls the matching view model setter, and each new additionalInfo value is
 * written back into all four fields. The binding exists only between onCreateView and
 * onDestroyView, while the view model outlives it.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateVacancySelectAdditionalBinding
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment

/**
 * Additional info page of vacancy creation: each field goes to the editing vacancy as it is typed.
 */
@AndroidEntryPoint(AbstractVacancyPageFragment::class)
class SelectAdditionalFragment : Hilt_SelectAdditionalFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; otherwise it is null.
     */
    private var _binding: FragCreateVacancySelectAdditionalBinding? = null
    /**
     * Reading this outside that span throws NullPointerException, for example from a callback that
     * arrives late.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation and
     * configuration changes.
     */
    val viewModel: SelectAdditionalViewModel by viewModels()

    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.vacancy_create_additional_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToParent false, the fragment manager adds the returned root to the container
        // itself.
        _binding = FragCreateVacancySelectAdditionalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be garbage-collected while the fragment
        // waits in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createVacancyAdditionalEmployerInfo.setHint(R.string.vacancy_create_additional_employer_info)
        binding.createVacancyAdditionalRequirements.setHint(R.string.vacancy_create_additional_requirements)
        binding.createVacancyAdditionalConditions.setHint(R.string.vacancy_create_additional_conditions)
        binding.createVacancyAdditionalNotes.setHint(R.string.vacancy_create_additional_notes)

        // updateText sets only changed text, so a value coming back does not loop.
        binding.createVacancyAdditionalEmployerInfo.onEdited { viewModel.updateEmployerInfo(it) }
        binding.createVacancyAdditionalRequirements.onEdited { viewModel.updateRequirements(it) }
        binding.createVacancyAdditionalConditions.onEdited { viewModel.updateConditions(it) }
        binding.createVacancyAdditionalNotes.onEdited { viewModel.updateNotes(it) }

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // it never touches a cleared binding.
        viewModel.additionalInfo.observe(viewLifecycleOwner) { info ->
            binding.createVacancyAdditionalEmployerInfo.updateText(info?.employerInfo ?: "")
            binding.createVacancyAdditionalRequirements.updateText(info?.requirements ?: "")
            binding.createVacancyAdditionalConditions.updateText(info?.conditions ?: "")
            binding.createVacancyAdditionalNotes.updateText(info?.notes ?: "")
        }
    }

    /**
     * Attaches a text watcher that reports the whole text after every change, not just the edited
     * part.
     */
    private fun EditText.onEdited(action: (String) -> Unit) {
        // A null Editable is reported as an empty string, so the view model setters always receive
        // non-null text.
        doAfterTextChanged { text -> action(text?.toString() ?: "") }
    }
}
