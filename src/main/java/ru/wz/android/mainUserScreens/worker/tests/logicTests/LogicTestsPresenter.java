/*
 * Presenter for the logic test, holding the questions, the current answers, the wrong-answer set
 * and four page states. onStart shows loading and requests questions. The questions event restores
 * saved answers, hands everything to the view and recomputes state. Each changed answer clears its
 * wrong mark and recomputes state. Sending trims and submits the answers. A wrong-answers event
 * refreshes the view, jumps to the lowest wrong entry and reloads questions, and a success event
 * closes the screen. onStop saves the answers.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicQuestionAnswerChangedEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicQuestionsEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicTestCompletedSuccessfullyEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicTestWrongAnswersEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsInteractor;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsNavigator;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsPresenter;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.interfaces.ILogicTestsView;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.pages.LogicTestsPagesChecker;
import ru.wz.android.models.LogicAnswers;
import ru.wz.android.models.LogicQuestions;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.createOrder.Page;

@Interactor(LogicTestsInteractor.class)
public class LogicTestsPresenter extends BasePresenter<ILogicTestsNavigator, ILogicTestsInteractor, ILogicTestsView> implements ILogicTestsPresenter {
    private LogicQuestions questions;
    /**
     * Starts as an empty answers object, so onStop can save even before any questions arrive.
     */
    private LogicAnswers answers = new LogicAnswers();

    /**
     * Stays unset until the first questions event fills it from the interactor. updateState reads
     * it, so it should run only after that.
     */
    private Set<Integer> wrongAnswers;
    private ArrayList<Page> pages;

    public LogicTestsPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        view.onLoadingStart();
        interactor.getQuestions();
    }

    @Override
    public void onStop() {
        super.onStop();
        interactor.saveAnswers(answers);
    }

    @Override
    public void updateState() {
        LogicTestsPagesChecker.updatePagesState(view, pages, answers, wrongAnswers);

        // The send button shows only when every answer is filled and none is marked wrong. One
        // wrong mark hides it even if all answers are filled.
        if (answers.isFilled() && wrongAnswers.isEmpty()) {
            view.showSendButton();
        } else {
            view.hideSendButton();
        }
    }

    @Override
    public void sendAnswers() {
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test", "test_check"));
        view.onLoadingStart();
        // Answers are trimmed before sending, so leading and trailing spaces do not count. Each of
        // the four answers must be non-null here.
        trimAnswers();
        interactor.sendAnswers(answers);
    }

    @Override
    public void onCancel() {
        // Only logs the cancellation. Closing the screen is left to the activity's back handling.
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test", "test_cancellation"));
    }

    // region EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedQuestions(LogicQuestionsEvent event) {
        view.onLoadingStop();
        questions = event.getLogicQuestions();
        pages = new ArrayList<>();
        // Always four pages, one per answer field of LogicAnswers, whatever the event contains.
        for (int i = 0; i < 4; i++) {
            pages.add(new Page());
        }

        LogicAnswers savedAnswers = interactor.getAnswers();
        // With no saved answers the current object is kept. When restored, the question-2 data is
        // taken from the newly loaded questions.
        if (savedAnswers != null) {
            answers = savedAnswers;
            answers.setAnswer2Data(questions.getQuestion2Data());
        }
        wrongAnswers = interactor.getWrongAnswers();

        view.setQuestions(questions, answers, wrongAnswers, pages);
        updateState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedWrongAnswers(LogicTestWrongAnswersEvent event) {
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test", "test_fail"));
        view.onLoadingStop();
        // The wrong set is read again from the interactor rather than from the event, which
        // carries nothing used here.
        wrongAnswers = interactor.getWrongAnswers();
        view.setQuestions(questions, answers, wrongAnswers, pages);
        updateState();

        // The entries are sorted so the jump goes to the smallest. For wrong entries {3, 1} the
        // sorted array is [1, 3] and the view goes to page 1. An empty set would leave no first
        // element.
        Integer[] wrongAnswersArray = wrongAnswers.toArray(new Integer[wrongAnswers.size()]);
        Arrays.sort(wrongAnswersArray);
        view.gotoPage(wrongAnswersArray[0]);

        // Questions are requested again, so a later questions event rebuilds the pages and
        // reapplies the saved answers.
        interactor.getQuestions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void answerChanged(LogicQuestionAnswerChangedEvent event) {
        // setAnswer returns true only when it accepts the change. Only then is the wrong mark for
        // that question removed and the state recomputed.
        if (answers.setAnswer(event.getQuestionNumber(), event.getAnswer())) {
            removeWrongAnswer(event.getQuestionNumber());
            updateState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testCompletedSuccessfully(LogicTestCompletedSuccessfullyEvent event) {
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test", "test_success"));
        // The keyboard is hidden before the navigator finishes the activity.
        view.hideVirtualKeyboard();
        navigator.finish();
    }
    // endregion

    private void removeWrongAnswer(int answerIndex) {
        interactor.removeWrongAnswer(answerIndex);
    }

    private void trimAnswers() {
        answers.setAnswer1(answers.getAnswer1().trim());
        answers.setAnswer2(answers.getAnswer2().trim());
        answers.setAnswer3(answers.getAnswer3().trim());
        answers.setAnswer4(answers.getAnswer4().trim());
    }
}
