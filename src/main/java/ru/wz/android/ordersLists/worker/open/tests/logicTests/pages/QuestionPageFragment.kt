/*
 * Shows one question page of the logic test and edits the worker's answer to it. The view model
 * comes from an assisted Hilt factory that is given the page position stored in the arguments. Its
 * state fills the title, texts, image, paste permission, answer and error. The text watcher sends
 * every edit back and clears the error. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import ru.wz.android.R
import ru.wz.android.databinding.FragLogicQuestionPageBinding

/**
 * One question of the logic test and the worker's answer to it. The page finds its question by
 * its position in the test.
 */
@AndroidEntryPoint(Fragment::class)
class QuestionPageFragment : Hilt_QuestionPageFragment() {

    companion object {
        private const val ARG_POSITION = "questionPosition"

        /**
         * The position lives in the arguments so it survives recreation; the view model factory
         * reads it from there.
         */
        fun newInstance(position: Int) = QuestionPageFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }

    private var _binding: FragLogicQuestionPageBinding? = null
    /**
     * Throws if used outside the view's lifetime, so it must not be touched after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * requireArguments throws if the fragment was created without newInstance, since the factory
     * needs the position.
     */
    private val viewModel: QuestionPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<QuestionPageViewModel.Factory> { factory ->
                factory.create(requireArguments().getInt(ARG_POSITION))
            }
        }
    )

    private val answerWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Each edit hides the error and pushes the text. The state that comes back carries the
        // same answer, so the equality check in updateViewState leaves the field and its cursor
        // alone.
        override fun afterTextChanged(s: Editable?) {
            binding.logicQuestionInputLayout.isErrorEnabled = false
            viewModel.updateAnswer(s?.toString() ?: "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragLogicQuestionPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
    }

    private fun updateViewState(viewState: QuestionPageViewState) {
        // Any state other than State leaves the page as it was.
        if (viewState !is QuestionPageViewState.State) return

        binding.logicQuestionTitleTV.text = getString(R.string.test_logic_question_title, viewState.questionNumber)
        binding.logicQuestionHeaderTV.showText(viewState.header)
        binding.logicQuestionTextTV.showText(viewState.text)
        binding.logicQuestionTipTV.showText(viewState.tip)

        // A null or empty image hides the view; otherwise Glide loads it, tied to this fragment's
        // lifecycle.
        if (viewState.image.isNullOrEmpty()) {
            binding.logicQuestionImageIV.visibility = View.GONE
        } else {
            binding.logicQuestionImageIV.visibility = View.VISIBLE
            Glide.with(this).load(viewState.image).into(binding.logicQuestionImageIV)
        }

        // Copy and paste into the answer field are offered only where the question allows them.
        binding.logicQuestionET.isLongClickable = viewState.canPaste

        // The text is set only when it differs, so the cursor stays while the user types.
        if (binding.logicQuestionET.text?.toString() != viewState.answer) {
            // The watcher is detached first, so setting the text from the state is not sent back
            // to the view model as a user edit.
            binding.logicQuestionET.removeTextChangedListener(answerWatcher)
            binding.logicQuestionET.setText(viewState.answer)
            binding.logicQuestionET.setSelection(viewState.answer.length)
        }
        // Removing and then adding keeps exactly one watcher attached whichever branch ran above;
        // adding twice would report each edit twice.
        binding.logicQuestionET.removeTextChangedListener(answerWatcher)
        binding.logicQuestionET.addTextChangedListener(answerWatcher)

        // The error follows the state, so a later edit clears it through the watcher.
        binding.logicQuestionInputLayout.isErrorEnabled = viewState.isWrong
        binding.logicQuestionInputLayout.error =
            if (viewState.isWrong) getString(R.string.test_logic_question_edit_error) else null
    }

    /**
     * Null or empty text hides the view, and the text is still assigned.
     */
    private fun android.widget.TextView.showText(value: String?) {
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = value
    }
}
