/*
 * Runs the responsibility test as a sequence of two-answer questions. setQuestions sorts the list
 * by id and calls setupView. setupView finds the first unanswered question and shows it, or, once
 * all are answered, sends the list to the interactor for checking. Each answer click records an
 * answer id on the current question and calls setupView again. The check result comes back as an
 * event: a wrong result lets the end button reset all answers and restart, and a pass makes the
 * end button close the sheet.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityAgreementBottomSheetCloseEvent;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityTestPassed;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityTestWrongAnswers;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestInteractor;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestNavigator;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestPresenter;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestView;
import ru.wz.android.models.ResponsibilityPossibleAnswer;
import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.EBusUtil;

@Interactor(ResponsibilityTestInteractor.class)
public class ResponsibilityTestPresenter
        extends BasePresenter<IResponsibilityTestNavigator, IResponsibilityTestInteractor, IResponsibilityTestView>
        implements IResponsibilityTestPresenter {

    /**
     * This is the same list object the fragment read from its arguments. It is sorted in place and
     * has answers written onto its elements.
     */
    private ArrayList<ResponsibilityQuestion> questions;

    /**
     * Position of the question on screen within the sorted list, or -1 while the answers are being
     * checked.
     */
    private int questionIndex;
    /**
     * Set only by the pass event. It decides whether the end button closes the sheet or restarts
     * the test.
     */
    private boolean isTestEnded = false;

    /**
     * Cycled by question index modulo 6, so the question at index 6 shows the first picture again.
     */
    private int[] menImages = {
            R.drawable.pic_men_with_list,
            R.drawable.pic_man_with_paper,
            R.drawable.pic_man_terrorist,
            R.drawable.pic_man_thief,
            R.drawable.pic_man_themis,
            R.drawable.pic_man_with_phone
    };

    public ResponsibilityTestPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void setQuestions(final ArrayList<ResponsibilityQuestion> questions) {
        this.questions = questions;

        // Sorts in place by ascending id. The comparison is written out explicitly rather than by
        // subtraction, so large ids cannot overflow.
        Collections.sort(questions, new Comparator<ResponsibilityQuestion>() {
            @Override
            public int compare(ResponsibilityQuestion o1, ResponsibilityQuestion o2) {
                if (o1.getId() == o2.getId()) return 0;
                return o1.getId() < o2.getId() ? -1 : 1;
            }
        });

        setupView();
    }

    private void setupView() {
        // The index comes from the question's order value, not from its position in the list. For
        // example, a first unanswered question with order 3 gives index 2. That index is only
        // correct if order values 1..n match the id-sorted positions.
        questionIndex = calculateQuestionNumber();

        // All questions are answered, so the list goes to the controller. The buttons stay
        // disabled until a pass or wrong-answers event arrives.
        if (questionIndex < 0){
            interactor.checkResponsibilityTest(questions);
            view.onLoadingStart();
            return;
        }

        ResponsibilityQuestion question = questions.get(questionIndex);

        String title = WZApplication.getAppContext().getString(R.string.worker_responsibility_test_question_number,
                                    questionIndex + 1, questions.size());
        String body = question.getQuestion();

        view.setupView(
                title,
                body,
                R.drawable.pic_banner_mobile_bg,
                menImages[questionIndex % menImages.length],
                R.color.frag_resp_agree_bg_questions
        );

        // Only the first two answers are shown, so every question needs at least two. The left
        // button gets answer 0 and the right button gets answer 1.
        List<ResponsibilityPossibleAnswer> answers = question.getAnswers();
        view.setupTwoButtons(
                answers.get(0).getAnswer(),
                answers.get(1).getAnswer()
        );

        view.onLoadingStop();
    }

    // Index of the first unanswered question (by its order), or -1 when every question is answered
    private int calculateQuestionNumber(){
        int index = 0;

        for (ResponsibilityQuestion rq : questions){
            if (rq.getAnswer() == null) {
                index = rq.getOrder();
                break;
            }
        }

        // If no question is unanswered, index stays 0 and becomes -1 here. An unanswered question
        // with order 0 would also give -1.
        index--;

        return index;
    }

    @Override
    public void close() {
        EBusUtil.post(new ResponsibilityAgreementBottomSheetCloseEvent());
    }

    @Override
    public void clickedLeft() {
        // Uses the same answer positions as setupTwoButtons: left is answer 0 and right is answer
        // 1.
        clicked(questions.get(questionIndex).getAnswers().get(0).getId());
    }

    @Override
    public void clickedRight() {
        clicked(questions.get(questionIndex).getAnswers().get(1).getId());
    }

    @Override
    public void endClicked() {
        // Before a pass, this clears every answer and shows the first question again.
        if (isTestEnded) close();
        else {
            resetAnswers();
            setupView();
        }
    }

    private void resetAnswers(){
        for (ResponsibilityQuestion question : questions)
            question.setAnswer(null);
    }

    private void clicked(int answerId) {
        // Records the chosen answer id. setupView then moves on to the next unanswered question,
        // or starts the check if none is left.
        questions.get(questionIndex).setAnswer(answerId);
        setupView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsibilityTestWrong(ResponsibilityTestWrongAnswers event){
        view.showWrongAnswers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsibilityTestPassed(ResponsibilityTestPassed event){
        // Set before updating the view, so that the end button shown next closes the sheet.
        isTestEnded = true;
        view.showTestAccepted();
    }

}
