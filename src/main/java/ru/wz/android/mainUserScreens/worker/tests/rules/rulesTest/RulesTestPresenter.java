/*
 * Runs the rules test. It requests questions on start and on retry, tracks the current page, and
 * enables Next only when that page's question has a non-zero selected answer id. When Next is
 * pressed it either advances or submits the answers. Results come back as EventBus events handled
 * on the main thread: the question list, a selected answer or a failed test. The latest question
 * list is shared with onPageSelected and nextClicked, so neither may run before questions arrive.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest;

import android.util.Log;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestAnswerSelectedEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestFailedEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestQuestionsEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestInteractor;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestNavigator;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestPresenter;
import ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.interfaces.IRulesTestView;
import ru.wz.android.models.RulesTestQuestion;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(RulesTestInteractor.class)
public class RulesTestPresenter extends BasePresenter<IRulesTestNavigator, IRulesTestInteractor, IRulesTestView> implements IRulesTestPresenter {
    private static final String TAG = "RulesTestPresenter";

    public RulesTestPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    /**
     * Index of the page the view last reported; nextClicked uses it to choose between advancing
     * and submitting.
     */
    private int currentPage;
    private List<RulesTestQuestion> questions;

    @Override
    public void onStart() {
        super.onStart();
        // Loading starts before the request and stops only in the question and failure handlers.
        view.onLoadingStart();
        interactor.getQuestions();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPageSelected(int index) {
        currentPage = index;
        Log.v(TAG, "onPageSelected: " + currentPage + "; answer: " + questions.get(currentPage).getSelectedAnswerId());

        view.updateIndicatorStates(currentPage);
        // An answer id of 0 marks an unanswered question, so Next stays disabled until an answer
        // is chosen.
        if (questions.get(currentPage).getSelectedAnswerId() == 0) {
            view.disableNextButton();
        } else {
            view.enableNextButton();
        }
    }

    @Override
    public void readRulesClicked() {
        Log.v(TAG, "Read Rules clicked!");
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test_rules", "testrules_fail_rules"));
        navigator.gotoRulesRead();
    }

    @Override
    public void retryTestClicked() {
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test_rules", "testrules_fail_test"));
        view.onLoadingStart();
        interactor.getQuestions();
    }

    @Override
    public void nextClicked() {
        // With 3 questions, currentPage 0 or 1 moves to the next page, while currentPage 2 shows
        // loading and submits the answers.
        if (currentPage < questions.size() - 1) {
            //There is more questions
            view.gotoPage(currentPage + 1);
            if (questions.get(currentPage).getSelectedAnswerId() == 0) {
                view.disableNextButton();
            }
        } else {
            view.onLoadingStart();
            interactor.sendAnswers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedQuestions(RulesTestQuestionsEvent event) {
        view.onLoadingStop();

        // Stored before view.setQuestions, because that call makes the view evaluate page 0
        // through onPageSelected, which reads this field.
        questions = event.getQuestions();
        view.setQuestions(questions);

        // Opens the first unanswered page: answers 4, 0, 0 open page 1 with Next disabled. If
        // every question is answered, for example 2 and 5, the last page opens, and from there
        // Next submits.
        boolean foundUnanswered = false;
        for (RulesTestQuestion question : questions) {
            if (question.getSelectedAnswerId() == 0) {
                foundUnanswered = true;
                Log.v(TAG, "Go to first unanswered: " + questions.indexOf(question));
                view.gotoPage(questions.indexOf(question));
                view.disableNextButton();
                break;
            }
        }
        if (!foundUnanswered) {
            view.gotoPage(questions.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedAnswerSelected(RulesTestAnswerSelectedEvent event) {
        // Records the answer with the provider and enables Next without waiting for any
        // confirmation.
        interactor.setAnswer(event.getQuestionId(), event.getAnswerId());
        view.enableNextButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedTestFailed(RulesTestFailedEvent event) {
        // Stops the loading shown by onStart, retry or submit, then swaps in the failure panel.
        AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "test_rules", "testrules_fail"));

        view.onLoadingStop();
        view.showTestFailedStub();
    }
}
