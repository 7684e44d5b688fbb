/*
 * Shows one logic-test question with an answer field, choosing the question text, stored answer
 * and error state by a 0-based index. Data arrives through setQuestion, which may come before or
 * after the views exist. It redraws at once only when the views are bound; otherwise onResume
 * draws once questions are set. Edits in the answer field clear the error and post a
 * LogicQuestionAnswerChangedEvent with the index and the new text. setAnswer writes model text
 * back into the field but leaves it alone when it already matches.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.pages;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicQuestionAnswerChangedEvent;
import ru.wz.android.models.LogicAnswers;
import ru.wz.android.models.LogicQuestions;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.KeyboardUtils;

public class QuestionPageFragment extends Fragment {

    private static final String TAG = QuestionPageFragment.class.getSimpleName();

    private int number;
    private LogicQuestions questions;
    private LogicAnswers answers;
    /**
     * Last text seen in the answer field, compared in answerChanged so that unchanged text posts
     * no event. It starts empty, so the first non-empty answer written by update does post one.
     */
    private String answer = "";
    /**
     * Whether this page's index is in the wrong-answer set; it decides whether update shows the
     * error under the answer field.
     */
    private boolean error;

    @BindView(R.id.f_logic_question_text)
    TextView tvText;
    @BindView(R.id.f_logic_question_text_2)
    TextView tvText2;
    @BindView(R.id.f_logic_question_title)
    TextView tvTitle;
    @BindView(R.id.f_logic_question_edit)
    EditText etAnswer;
    @BindView(R.id.f_logic_question_edit_parent)
    TextInputLayout layAnswer;
    @BindView(R.id.f_logic_question_scroll)
    ScrollView scrollView;

    public QuestionPageFragment() {
    }

    public void setQuestion(int number, LogicQuestions questions, LogicAnswers answers, boolean error) {
        this.number = number;
        this.questions = questions;
        this.answers = answers;
        this.error = error;
        // tvText is bound in onViewCreated, so null means the views do not exist yet and drawing
        // is left to onResume.
        if (tvText != null) {
            update();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_logic_question_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // When the listener reports the keyboard as visible, the scroll view moves to its bottom.
        // The post defers the scroll until queued layout work has run.
        KeyboardUtils.setKeyboardVisibilityListener(getActivity(), new KeyboardUtils.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
                if (keyboardVisible) {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, scrollView.getBottom());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null questions mean setQuestion has not been called yet, and update would fail on them.
        if (questions == null) return;
        update();
    }

    private void update() {
        // The title shows a 1-based number, so index 0 displays as 1.
        tvTitle.setText(getResources().getString(R.string.test_logic_question_title, number + 1));
        lockFieldsByQuestionNumber(number);
        switch (number) {
            case 0:
                tvText.setText(questions.getQuestion1());
                setAnswer(answers.getAnswer1());
                break;
            case 1:
                tvText.setText(questions.getQuestion2());
                setAnswer(answers.getAnswer2());
                break;
            case 2:
                tvText.setText(questions.getQuestion3Header());
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(questions.getQuestion3());
                setAnswer(answers.getAnswer3());
                break;
            case 3:
                // Each occurrence of the plain domain text in question four is wrapped in an
                // anchor before HTML parsing, and LinkMovementMethod makes the resulting link
                // respond to taps.
                tvText.setText(Html.fromHtml(questions.getQuestion4().replaceAll("tasks.example", "<a href=\"https://tasks.example\">tasks.example</a>")));
                tvText.setMovementMethod(LinkMovementMethod.getInstance());
                tvText2.setVisibility(View.VISIBLE);
                tvText2.setText(questions.getQuestion4Tip());
                setAnswer(answers.getAnswer4());
                break;
            // An index outside 0 to 3 leaves the text and answer as they were, but the error
            // handling below still runs.
            default:
                Log.e(TAG, "Unhandled question number " + number);
        }
        // Typing clears the error in answerChanged without resetting this flag, so a later update
        // shows the error again while the flag is set.
        if (error) {
            Log.v(TAG, "Page " + number + " show error");
            layAnswer.setErrorEnabled(true);
            layAnswer.setError(getResources().getString(R.string.test_logic_question_edit_error));
        } else {
            Log.v(TAG, "Page " + number + " hide error");
            layAnswer.setErrorEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.f_logic_question_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void answerChanged(Editable s) {
        String text = s.toString();
        // Posting only on a real change keeps repeated watcher calls with already-reported text
        // from reaching the bus.
        if (!answer.equals(text)) {
            answer = text;
            Log.v(TAG, "Page " + number + " hide error after text changed");
            layAnswer.setErrorEnabled(false);
            EBusUtil.post(new LogicQuestionAnswerChangedEvent(number, answer));
        }
    }

    private void setAnswer(String newAnswer) {
        String answer = etAnswer.getText().toString();
        // Comparing first avoids calling setText when the field already holds the model text;
        // setText would fire answerChanged again and move the cursor.
        if (!answer.equals(newAnswer)) {
            etAnswer.setText(newAnswer);
            // While the field has focus the cursor goes to the end of the new text; for example, a
            // 5-character answer puts it at position 5.
            if (etAnswer.hasFocus()) {
                etAnswer.setSelection(newAnswer.length());
            }
        }
    }

    /**
     * Only index 2 restricts its answer field: the selection menu is suppressed and long-press is
     * disabled, so text cannot be selected, copied or pasted through the menu.
     */
    private void lockFieldsByQuestionNumber(int number) {
        switch (number) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                etAnswer.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(android.view.ActionMode actionMode, Menu menu) {
                        // Returning false here cancels the selection action mode, so no copy, cut
                        // or paste toolbar appears.
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(android.view.ActionMode actionMode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(android.view.ActionMode actionMode, MenuItem menuItem) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(android.view.ActionMode actionMode) {

                    }
                });
                etAnswer.setLongClickable(false);
                etAnswer.setTextIsSelectable(false);
                break;
            case 3:
                break;
        }
        // The first question's text is made selectable so the user can select and copy it.
        if (number == 0) tvText.setTextIsSelectable(true);
    }
}
