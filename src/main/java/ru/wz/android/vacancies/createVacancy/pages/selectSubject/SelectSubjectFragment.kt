/*
 * Shows the vacancy-creation page where the user types the vacancy subject, and keeps that field
 * in step with SelectSubjectViewModel. Each edit goes from the text watcher to the view model,
 * which stores it in the repository. The repository's new state comes back through viewState to
 * updateViewState, which writes the text, the characters-left count and the length limit back to
 * the view. The binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragCreateVacancySelectSubjectBinding
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.limitMaxLength
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.updateText
import java.util.regex.Pattern
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment

@AndroidEntryPoint(AbstractVacancyPageFragment::class)
class SelectSubjectFragment : Hilt_SelectSubjectFragment() {

    private var _binding: FragCreateVacancySelectSubjectBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    val viewModel: SelectSubjectViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragCreateVacancySelectSubjectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view.
        _binding = null
    }

    override fun getTitle(): String {
        return WZApplication.appContext.resources.getString(R.string.vacancy_create_subject_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createVacancySelectSubjectEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Sends every change, including each keystroke, to the repository; the field is
                // later rewritten from the resulting state.
                viewModel.updateSubject(s.toString())
            }
        })

        binding.createVacancySelectSubjectEditText.filters = arrayOf(subjectFilter)

        // Tied to the view lifecycle, so updates stop when the binding is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Opens the keyboard only for an empty field, so returning to an already filled subject
        // does not pop it up.
        if (binding.createVacancySelectSubjectEditText.editableText.isNullOrEmpty()
        ) {
            lifecycleScope.launch {
                binding.createVacancySelectSubjectEditText.showKeyboard()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        binding.createVacancySelectSubjectEditText.hideKeyboard()
    }

    private fun updateViewState(viewState: SelectSubjectViewState) {
        binding.createVacancySelectSubjectEditText.updateText(viewState.subject)
        viewState.subjectCharsLeft?.also {
            // The count picks the plural form: with a limit of 100 and a 97-character subject,
            // this shows the form for 3.
            binding.createVacancySelectSubjectCharsLeft.text = WZApplication.appContext.resources.getQuantityString(R.plurals.edit_chars_left, it, viewState.subjectCharsLeft)
        }
        viewState.maxSubjectLength?.also {
            // Applied again on every state in which the limit is known.
            binding.createVacancySelectSubjectEditText.limitMaxLength(it)
        }
    }

    private val subjectPattern: Pattern = Pattern.compile("[\\p{L}\\d!@#\\$%\\^&\\*()_+\\\\/\\-=:”\";’'}{\\]\\[№\\., ]+")

    // Matches the input against the allowed characters; the input itself is always kept
    private val subjectFilter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source != null) {
            val now = "" + source
            now.matches(subjectPattern.toRegex())
        }

        return@InputFilter null
    }
}
