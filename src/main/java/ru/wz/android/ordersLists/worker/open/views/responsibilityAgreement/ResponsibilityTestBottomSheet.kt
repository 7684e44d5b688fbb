/*
 * Shows a multiple-choice test in a bottom sheet and redraws it from whatever state the view model
 * publishes. Button taps go to ResponsibilityTestViewModel, which answers through its viewState
 * LiveData. updateViewState then switches the sheet to a progress indicator, a question with two
 * answer buttons, a passed or failed result with a single button, or dismissal. Every rendering
 * helper reads the view binding, which exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.FragResponsibilityAgreementBottomsheetBinding
import ru.wz.android.views.ExpandedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ResponsibilityTestBottomSheet : Hilt_ResponsibilityTestBottomSheet() {
    private var _binding: FragResponsibilityAgreementBottomsheetBinding? = null
    /**
     * Throws if read while _binding is null, so it may be used only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so the test state survives
     * configuration changes while the sheet stays open.
     */
    private val viewModel: ResponsibilityTestViewModel by viewModels()

    // Illustration shown for each question, indexed by question number
    private val menImages = intArrayOf(
        R.drawable.pic_men_with_list,
        R.drawable.pic_man_with_paper,
        R.drawable.pic_man_terrorist,
        R.drawable.pic_man_thief,
        R.drawable.pic_man_themis,
        R.drawable.pic_man_with_phone
    )

    /**
     * Replaces the default dialog with ExpandedBottomSheetDialog, built with this fragment's
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireContext(),
            theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding =
            FragResponsibilityAgreementBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that are gone; any later
        // read of binding would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon dismisses directly and does not tell the view model.
        binding.respAgreementBottomSheetClose.setOnClickListener {
            dismiss()
        }

        // The left and right buttons stand for answers 0 and 1, which the ShowQuestion branch
        // writes onto them.
        binding.respAgreementBottomSheetButtonLeft.setOnClickListener {
            viewModel.leftButtonClicked()
        }

        binding.respAgreementBottomSheetButtonRight.setOnClickListener {
            viewModel.rightButtonClicked()
        }

        binding.respAgreementBottomSheetButtonEnd.setOnClickListener {
            viewModel.endButtonClicked()
        }

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so
        // updateViewState runs only while the binding is set.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
    }

    private fun updateViewState(viewState: ResponsibilityTestViewState) {
        Log.v(TAG, "Received $viewState")
        when (viewState) {
            is ResponsibilityTestViewState.Loading -> {
                showProgress()
            }
            is ResponsibilityTestViewState.ShowQuestion -> {
                hideProgress()
                // questNumber is zero-based and is shown one-based: question 0 of 6 fills the
                // string with 1 and 6.
                val questionTitle = getString(
                    R.string.worker_responsibility_test_question_number,
                    viewState.questNumber + 1,
                    viewState.questsCount
                )
                // menImages is indexed by the zero-based questNumber, so that number must stay
                // within 0..5 for the six images.
                setupView(
                    questionTitle,
                    viewState.question.question,
                    R.drawable.pic_banner_mobile_bg,
                    menImages[viewState.questNumber],
                    R.color.frag_resp_agree_bg_questions
                )
                // hideProgress does not bring buttons back, so each branch chooses the button
                // layout itself: two answer buttons here.
                binding.respAgreementBottomSheetButtonEnd.visibility = View.GONE
                binding.respAgreementBottomSheetButtonTwoButtonGroup.visibility = View.VISIBLE
                // The question must have at least two answers, and only the first two are shown.
                binding.respAgreementBottomSheetButtonLeft.text =
                    viewState.question.answers[0].answer
                binding.respAgreementBottomSheetButtonRight.text =
                    viewState.question.answers[1].answer
            }
            is ResponsibilityTestViewState.TestPassed -> {
                hideProgress()
                val title = resources.getString(R.string.worker_responsibility_test_accepted_title)
                val message = resources.getString(R.string.worker_responsibility_test_accepted_text)
                setupView(
                    title,
                    message,
                    R.drawable.pic_banner_mobile_bg_success,
                    R.drawable.pic_man_ok,
                    R.color.frag_resp_agree_bg_success
                )
                // The result screens hide the answer pair and show the single end button. Its tap
                // goes to endButtonClicked for both passed and failed results.
                binding.respAgreementBottomSheetButtonEnd.visibility = View.VISIBLE
                binding.respAgreementBottomSheetButtonTwoButtonGroup.visibility = View.GONE
                binding.respAgreementBottomSheetButtonEnd.setText(
                    R.string.worker_responsibility_test_accepted_button
                )
            }
            is ResponsibilityTestViewState.WrongAnswers -> {
                hideProgress()
                val title = resources.getString(R.string.worker_responsibility_test_wrong_title)
                val message = resources.getString(R.string.worker_responsibility_test_wrong_text)
                setupView(
                    title,
                    message,
                    R.drawable.pic_banner_mobile_bg_warning,
                    R.drawable.pic_man_sad,
                    R.color.frag_resp_agree_bg_warning
                )
                binding.respAgreementBottomSheetButtonEnd.visibility = View.VISIBLE
                binding.respAgreementBottomSheetButtonTwoButtonGroup.visibility = View.GONE
                binding.respAgreementBottomSheetButtonEnd.setText(
                    R.string.worker_responsibility_test_wrong_button
                )
            }
            is ResponsibilityTestViewState.Close -> {
                dismiss()
            }
        }
    }

    private fun showProgress() {
        // INVISIBLE hides the title and text but keeps their layout space. The buttons are made
        // GONE.
        binding.respAgreementBottomSheetTitle.visibility = View.INVISIBLE
        binding.respAgreementBottomSheetText.visibility = View.INVISIBLE
        binding.respAgreementBottomSheetButtonEnd.visibility = View.GONE
        binding.respAgreementBottomSheetButtonTwoButtonGroup.visibility = View.GONE
        binding.respAgreementBottomSheetProgress.visibility = View.VISIBLE
    }

    /**
     * Shows only the title and text again. Callers then set up the buttons for their state.
     */
    private fun hideProgress() {
        binding.respAgreementBottomSheetTitle.visibility = View.VISIBLE
        binding.respAgreementBottomSheetText.visibility = View.VISIBLE
        binding.respAgreementBottomSheetProgress.visibility = View.GONE
    }

    private fun setupView(
        title: String,
        text: String,
        @DrawableRes bg: Int,
        @DrawableRes men: Int,
        @ColorRes bgColor: Int
    ) {
        binding.respAgreementBottomSheetTitle.text = title
        binding.respAgreementBottomSheetText.text = text
        binding.respAgreementBottomSheetBg.setImageResource(bg)
        binding.respAgreementBottomSheetMenIco.setImageResource(men)
        // The same view gets both an image and a background colour, and the colour fills the area
        // behind the image.
        binding.respAgreementBottomSheetBg.setBackgroundColor(resources.getColor(bgColor))
    }

    companion object {
        val TAG: String = "ResponsibilityTestBottomSheet"
    }
}
