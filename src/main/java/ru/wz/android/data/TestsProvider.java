/*
 * Keeps the state of two test flows: logic tests, and rules reading followed by a rules test.
 * Start and finish methods send requests through the network provider, and save/set methods take
 * server data and announce it with event-bus events. Logic questions and answers are cached in
 * fields and persisted through the preferences provider, while wrong logic answers and rules read
 * pages live only in memory. Rules test questions and their selected answers are persisted in
 * Realm, and a field caches a detached copy of them.
 */
package ru.wz.android.data;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicQuestionsEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicTestCompletedSuccessfullyEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicTestWrongAnswersEvent;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.net.LogicTestCompleteRequest;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.net.LogicTestStartRequest;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesReadFinishedEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesReadPagesEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestCompletedSuccessfullyEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestFailedEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestQuestionsEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.net.RulesReadCompleteRequest;
import ru.wz.android.mainUserScreens.worker.tests.rules.net.RulesReadStartRequest;
import ru.wz.android.mainUserScreens.worker.tests.rules.net.RulesTestCompleteRequest;
import ru.wz.android.mainUserScreens.worker.tests.rules.net.RulesTestStartRequest;
import ru.wz.android.models.LogicAnswers;
import ru.wz.android.models.LogicQuestions;
import ru.wz.android.models.RulesReadPage;
import ru.wz.android.models.RulesTestAnswer;
import ru.wz.android.models.RulesTestQuestion;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.utils.EBusUtil;

public class TestsProvider {

    private static final String TAG = TestsProvider.class.getSimpleName();

    protected PreferencesProvider preferencesProvider;
    protected RealmProvider realmProvider;
    protected NetworkProvider networkProvider;

    private LogicQuestions logicQuestions;
    private LogicAnswers logicAnswers;

    /**
     * Holds zero-based question indexes and lives only in memory; clearLogicAnswers empties it.
     * The getter and LogicTestWrongAnswersEvent hand out this same live set, so holders see later
     * removals.
     */
    private Set<Integer> wrongLogicAnswers = new HashSet<>();

    private List<RulesReadPage> rulesReadPages;
    private List<RulesTestQuestion> rulesTestQuestions;

    public TestsProvider(PreferencesProvider preferencesProvider,
                         RealmProvider realmProvider,
                         NetworkProvider networkProvider){
        this.preferencesProvider = preferencesProvider;
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
    }

    /*
     * Logic tests
     */

    public void startLogicTests() {
        // Loads the stored questions so that saveLogicQuestions can compare incoming questions
        // against them even after a restart.
        if (this.logicQuestions == null){
            this.logicQuestions = preferencesProvider.getLogicQuestions();
        }
        networkProvider.sendRequest(new LogicTestStartRequest());
    }

    /**
     * Saves logic questions received from server.
     * iff there is a new questions, discards logic answers.
     * @param logicQuestions Questions
     */
    public void saveLogicQuestions(LogicQuestions logicQuestions) {
        // Answers survive only while the incoming questions equal the cached ones. A different set
        // replaces the cache, is persisted, and discards the answers given to the old set. The
        // event is posted either way.
        if (!logicQuestions.equals(this.logicQuestions)) {
            Log.i(TAG, "Logic questions changed.");
            this.logicQuestions = logicQuestions;
            preferencesProvider.saveLogicTestQuestions(logicQuestions);
            clearLogicAnswers();
        }
        EBusUtil.post(new LogicQuestionsEvent(this.logicQuestions));
    }

    public void saveLogicAnswers(LogicAnswers answers) {
        logicAnswers = answers;
        preferencesProvider.saveLogicTestAnswers(answers);
    }

    public LogicAnswers getLogicAnswers() {
        if (logicAnswers==null) {
            logicAnswers = preferencesProvider.getLogicAnswers();
        }
        return logicAnswers;
    }

    public Set<Integer> getWrongLogicAnswers(){
        return wrongLogicAnswers;
    }

    public void finishLogicTests(LogicAnswers answers) {
        networkProvider.sendRequest(new LogicTestCompleteRequest(answers));
    }

    public void saveWrongLogicAnswers(int[] wrongAnswers){
        // Replaces the previous marks instead of merging with them.
        wrongLogicAnswers.clear();

        for (int answer : wrongAnswers){
            // Server numbers are one-based and are stored as zero-based indexes, so {1, 3} becomes
            // {0, 2}.
            this.wrongLogicAnswers.add(answer-1);
        }

        EBusUtil.post(new LogicTestWrongAnswersEvent(wrongLogicAnswers));
    }

    public void removeWrongLogicAnswer(int number){
        // Expects the same zero-based index that saveWrongLogicAnswers stores; removing an absent
        // index does nothing.
        wrongLogicAnswers.remove(number);
    }

    public void logicTestCompletedSuccessfully(){
        clearLogicAnswers();

        // Sticky, so a subscriber that registers later still receives the completion.
        EBusUtil.postSticky(new LogicTestCompletedSuccessfullyEvent());
    }

    /**
     * Removes saved logic test answers and clears the wrong answer marks.
     */
    public void clearLogicAnswers() {
        Log.v(TAG, "clear logic answers");
        preferencesProvider.removeLogicAnswers();
        this.logicAnswers = null;
        wrongLogicAnswers.clear();
    }

    /*
     * RULES TESTS ================================================================================
     */

    public List<RulesReadPage> getRulesReadPages() {
        // Returns null while the pages are not loaded and sends a request on every such call. The
        // pages arrive later through saveRulesReadPages and RulesReadPagesEvent.
        if (rulesReadPages == null){
            networkProvider.sendRequest(new RulesReadStartRequest());
        }
        return rulesReadPages;
    }

    public void saveRulesReadPages(List<RulesReadPage> rulesReadPageList){
        this.rulesReadPages = rulesReadPageList;

        EBusUtil.post(new RulesReadPagesEvent(rulesReadPageList));
    }

    public void finishRulesRead(){
        networkProvider.sendRequest(new RulesReadCompleteRequest());
    }

    public void setRulesReadFinished(){
        EBusUtil.post(new RulesReadFinishedEvent());
    }

    public void startRulesTest(){
        networkProvider.sendRequest(new RulesTestStartRequest());
    }


    public void saveRulesTestQuestions(final List<RulesTestQuestion> rulesTestQuestions){
        // Each Realm access opens its own instance and closes it in finally. copyFromRealm is used
        // so that the objects stay usable after the close.
        final Realm realm = RealmProvider.getRealm();

        try {
            // On the first call, restores previously stored questions, together with their
            // selected answers, from Realm.
            if (this.rulesTestQuestions == null) {
                RealmResults<RulesTestQuestion> localList = realm.where(RulesTestQuestion.class)
                        .findAll();

                if (!localList.isEmpty()) {
                    this.rulesTestQuestions = realm.copyFromRealm(localList);
                }

            }

            // The incoming list must be non-empty. Questions count as new only when the first
            // questionId differs, so questions 7,8,9 against stored 7,8,10 keep the stored set and
            // its selections.
            if (this.rulesTestQuestions == null
					|| rulesTestQuestions.get(0).getQuestionId()
					!= this.rulesTestQuestions.get(0).getQuestionId()) {

                this.rulesTestQuestions = rulesTestQuestions;

                // Deletes old answers and questions before copying, so that selections from a
                // replaced test do not carry over.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(RulesTestAnswer.class);
                        realm.delete(RulesTestQuestion.class);

                        realm.copyToRealm(rulesTestQuestions);
                    }
                });
            }

            // Posts the cached list, which may be the restored copy carrying earlier selections.
            EBusUtil.post(new RulesTestQuestionsEvent(this.rulesTestQuestions));
        } finally {
            realm.close();
        }

    }

    public void setRulesTestAnswer(int questionId, final int answerId){
        final Realm realm = RealmProvider.getRealm();

        try {
            // Changes only the Realm row, not the cached list, and silently ignores an unknown
            // questionId.
            final RulesTestQuestion realmQuestion = realm.where(RulesTestQuestion.class).equalTo("questionId", questionId).findFirst();

            if (realmQuestion!=null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmQuestion.setSelectedAnswerId(answerId);
                    }
                });
            }
        } finally {
            realm.close();
        }

    }

    public void finishRulesTest(){
        final Realm realm = RealmProvider.getRealm();

        try {
            RealmResults<RulesTestQuestion> localList = realm.where(RulesTestQuestion.class)
                    .findAll();

            // Sends every stored question with its current selection as a detached copy, because
            // the Realm is closed right after.
            networkProvider.sendIfNotExecuted(
                    new RulesTestCompleteRequest(
                            realm.copyFromRealm(localList)));
        } finally {
            realm.close();
        }


    }

    public void rulesTestCompletedSuccessfully(){
        final Realm realm = RealmProvider.getRealm();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removes the stored questions before the sticky success event is posted.
                    realm.delete(RulesTestQuestion.class);
                }
            });
        } finally {
            realm.close();
        }

        EBusUtil.postSticky(new RulesTestCompletedSuccessfullyEvent());
    }

    public void rulesTestFailed(){
        // A failed test keeps the questions but resets all selections, so that the same test can
        // be retaken.
        clearRulesTestAnswers();
        EBusUtil.post(new RulesTestFailedEvent());
    }

    public void clearRulesTestAnswers() {
        Realm realm = RealmProvider.getRealm();
        try {
            RealmResults<RulesTestQuestion> localList = realm.where(RulesTestQuestion.class)
                    .findAll();

            realm.beginTransaction();

            for (RulesTestQuestion question : localList) {
                // 0 resets the selected answer of every stored question.
                question.setSelectedAnswerId(0);
            }

            realm.commitTransaction();

            // Dropping the cache makes the next saveRulesTestQuestions reload from Realm, where
            // the selections are now reset.
            rulesTestQuestions = null;
        } finally {
            realm.close();
        }

    }

}
