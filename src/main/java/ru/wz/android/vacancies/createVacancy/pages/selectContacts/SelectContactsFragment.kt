/*
 * Two-way binding between the phone, e-mail and Skype fields and the contacts of the vacancy being
 * edited. Each change of text goes to the matching view model setter, and every contacts value the
 * view model emits is written back into all three fields. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectContacts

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
import ru.wz.android.databinding.FragCreateVacancySelectContactsBinding
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment

/**
 * Contacts page of vacancy creation: each field goes to the editing vacancy as it is typed.
 */
@AndroidEntryPoint(AbstractVacancyPageFragment::class)
class SelectContactsFragment : Hilt_SelectContactsFragment() {

    private var _binding: FragCreateVacancySelectContactsBinding? = null
    /**
     * Throws NullPointerException if used after onDestroyView or before onCreateView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model keeps its data across view recreation.
     */
    val viewModel: SelectContactsViewModel by viewModels()

    override fun getTitle(): String =
        WZApplication.appContext.resources.getString(R.string.vacancy_create_contacts_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragCreateVacancySelectContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment itself may stay alive in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createVacancySelectContactsPhone.setHint(R.string.vacancy_create_contacts_phone)
        binding.createVacancySelectContactsEmail.setHint(R.string.vacancy_create_contacts_email)
        binding.createVacancySelectContactsSkype.setHint(R.string.vacancy_create_contacts_skype)

        // updateText sets only changed text, so a value coming back does not loop.
        binding.createVacancySelectContactsPhone.onEdited { viewModel.updatePhone(it) }
        binding.createVacancySelectContactsEmail.onEdited { viewModel.updateEmail(it) }
        binding.createVacancySelectContactsSkype.onEdited { viewModel.updateSkype(it) }

        // Tied to the view's lifecycle, so updates stop before the binding is cleared.
        viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            binding.createVacancySelectContactsPhone.updateText(contacts?.phone ?: "")
            binding.createVacancySelectContactsEmail.updateText(contacts?.email ?: "")
            binding.createVacancySelectContactsSkype.updateText(contacts?.skype ?: "")
        }
    }

    private fun EditText.onEdited(action: (String) -> Unit) {
        // Turns a null Editable into "", so setters never receive null.
        doAfterTextChanged { text -> action(text?.toString() ?: "") }
    }
}
