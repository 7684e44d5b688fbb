/*
 * Shows one question of a rules test as a page, driven entirely by its view model's state. While
 * that state is Loading, only a progress indicator is visible. Once the question arrives, the
 * answers fill a radio group, one button per answer, and the stored selection is checked. A tap
 * goes back through the group listener to the view model, which saves the answer. The repository
 * then emits again and the new state re-checks the button. The page number must be set via
 * newInstance before the view model is first touched, because the factory reads it with a non-null
 * assertion.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.forEachIndexed
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.data.tests.database.RulesTestAnswerEntity
import ru.wz.android.databinding.FragRulesTestPageBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.syncRadioButton

@AndroidEntryPoint(Fragment::class)
class RulesTestPageFragment : Hilt_RulesTestPageFragment() {

    companion object {
        /**
         * pageNumber is a zero-based index into the question list; the view model shows it as
         * pageNumber + 1, so page 0 is titled as question 1.
         */
        fun newInstance(pageNumber: Int): RulesTestPageFragment {
            val result = RulesTestPageFragment()
            result.pageNumber = pageNumber
            return result
        }
    }

    private val TAG = "RulesTestPageFragment"

    private var _binding: FragRulesTestPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragRulesTestPageBinding
        get() = _binding!!

    var pageNumber: Int? by FragmentArgumentDelegate()

    /**
     * The view model is created through its assisted factory with this page's number, so each page
     * gets its own view model bound to one question.
     */
    private val viewModel: RulesTestPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RulesTestPageViewModel.Factory> { factory ->
                factory.create(pageNumber!!)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragRulesTestPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageNumber

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }

        binding.apply {
            // Fires for user taps and also for the check and clearCheck calls in updateViewState.
            // clearCheck reports -1, which is skipped so nothing is saved. The colors are
            // refreshed in every case.
            rulesTestPageAnswersRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                Log.v(TAG, "Check changed. id = $checkedId")

                updateRadioButtonsColors()
                if (checkedId != -1) {
                    viewModel.selectAnswer(checkedId)
                }
            }
        }
    }

    private fun updateViewState(viewState: RulesTestPageViewState) {
        Log.v(TAG, "Update ViewState: $viewState")
        when (viewState) {
            RulesTestPageViewState.Loading -> {
                binding.apply {
                    rulesTestPageMainViewsGroup.visibility = View.GONE
                    rulesTestPageProgress.visibility = View.VISIBLE
                }
            }
            is RulesTestPageViewState.State -> {
                binding.apply {
                    rulesTestPageMainViewsGroup.visibility = View.VISIBLE
                    rulesTestPageProgress.visibility = View.GONE

                    rulesTestPageTitleTV.text = resources.getString(
                        R.string.test_logic_question_title,
                        viewState.questionNumber
                    )

                    rulesTestPageQuestionTV.text = viewState.question

                    // Buttons are built only from the first State to arrive. Later states reuse
                    // them and only change which one is checked.
                    if (rulesTestPageAnswersRadioGroup.childCount == 0) {
                        fillAnswers(viewState.answers)
                    }

                    // The selection always mirrors the stored answer. If no answer is stored, any
                    // visible check is cleared.
                    if (viewState.selectedAnswerId != null) {
                        rulesTestPageAnswersRadioGroup.check(viewState.selectedAnswerId)
                    } else {
                        rulesTestPageAnswersRadioGroup.clearCheck()
                    }
                }
            }
        }
    }

    private fun fillAnswers(answers: List<RulesTestAnswerEntity>) {
        val params = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // One shared LayoutParams instance spaces every answer button with the same top margin.
        params.topMargin = resources.getDimensionPixelSize(R.dimen.default_margin_huge)


        answers.forEach { answer ->
            val radioButton: RadioButton = createRadioButton(answer)
            binding.rulesTestPageAnswersRadioGroup.addView(radioButton, params)
        }
        binding.rulesTestPageAnswersRadioGroup.invalidate()

        updateRadioButtonsColors()
    }

    private fun createRadioButton(answer: RulesTestAnswerEntity): RadioButton {
        val rb = RadioButton(binding.rulesTestPageAnswersRadioGroup.context)
        // Each button's view id is the answer's id, so checkedId in the listener and
        // selectedAnswerId in the state refer directly to answers.
        rb.id = answer.answerId
        rb.text = answer.answer
        rb.setTextColor(resources.getColor(R.color.text_color_primary))
        rb.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.body1_text_size)
        )
        rb.setCompoundDrawables(
            resources.getDrawable(android.R.drawable.btn_radio),
            null,
            null,
            null
        )
        // Padding between the radio drawable and the answer text.
        rb.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.default_margin_medium)

        return rb
    }

    /**
     * Recolors every child according to its checked state. Each child is cast to RadioButton, so
     * the group must hold nothing else.
     */
    private fun updateRadioButtonsColors() {
        binding.rulesTestPageAnswersRadioGroup.forEachIndexed { _, view ->
            (view as RadioButton).syncRadioButton(
                R.color.accent,
                R.color.black_with_50transp
            )
        }
    }

}
