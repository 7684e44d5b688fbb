package ru.wz.android.mainUserScreens.worker.tests.logicTests.events;

/**
 * The answer typed on a question page changed. The question number is the zero-based page index.
 */
public class LogicQuestionAnswerChangedEvent {

    private final int questionNumber;
    private final String answer;

    public LogicQuestionAnswerChangedEvent(int questionNumber, String answer) {
        this.questionNumber = questionNumber;
        this.answer = answer;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getAnswer() {
        return answer;
    }
}
