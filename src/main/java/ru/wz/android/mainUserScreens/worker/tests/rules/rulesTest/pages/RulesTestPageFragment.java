/*
 * Shows one test question with its answers as a radio group. The question can be given before the
 * view exists and is rendered once views are bound. Picking an answer stores it on the question
 * model and posts a RulesTestAnswerSelectedEvent on the event bus. Because the choice is written
 * back to the model, a recreated page re-checks it without posting the event again.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.pages;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestAnswerSelectedEvent;
import ru.wz.android.models.RulesTestAnswer;
import ru.wz.android.models.RulesTestQuestion;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.ViewUtil;

public class RulesTestPageFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Suffixed in the constructor with this instance's hash code, so log lines from different
     * pages can be told apart.
     */
    private String TAG = "RulesTestPageFragment";

    @BindView(R.id.f_rules_test_answers_radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.f_rules_test_title)
    TextView tvTitle;

    @BindView(R.id.f_rules_test_question)
    TextView tvQuestion;

    private RulesTestQuestion question;
    private int questionNumber;


    public RulesTestPageFragment() {
        TAG += "-" + Integer.toHexString(hashCode());
    }

    /**
     * The pager adapter calls this before the fragment has a view; tvQuestion is still null then,
     * so rendering waits for onViewCreated.
     */
    public void setQuestion(RulesTestQuestion question, int questionNumber) {
        this.question = question;
        this.questionNumber = questionNumber;
        if (tvQuestion != null) update();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_rules_test_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The listener is attached before update(), which detaches and re-attaches it around
        // restoring a saved choice.
        radioGroup.setOnCheckedChangeListener(this);
        // With no question set, the page stays as inflated and empty.
        if (question == null) return;
        update();
    }

    private void update() {
        // questionNumber is one-based (the adapter passes position + 1) and fills the title's
        // format argument.
        tvTitle.setText(getResources().getString(R.string.test_logic_question_title, questionNumber));
        tvQuestion.setText(question.getQuestion());
        // Clearing first keeps a repeated update() from adding a second set of buttons.
        radioGroup.removeAllViews();
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.default_margin_huge);
        for (RulesTestAnswer item : question.getAnswers()) {
            RadioButton rb = createRadioButton(item);
            radioGroup.addView(rb, params);
            // Button ids equal answer ids, so a stored selectedAnswerId matches its button here.
            // Example: answers 5 and 7 with 7 stored checks the second button.
            if (question.getSelectedAnswerId() == item.getAnswerId()) {
                // Muted so restoring a saved choice does not call onCheckedChanged, which would
                // store it again and post a duplicate event.
                radioGroup.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                // Shows the checked state at once instead of animating into it.
                rb.jumpDrawablesToCurrentState();
                radioGroup.setOnCheckedChangeListener(this);
            }
        }
        radioGroup.invalidate();

        updateRadioButtonsColors();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        updateRadioButtonsColors();
        // Kept on the model so update() can restore the choice when this page's view is rebuilt.
        question.setSelectedAnswerId(checkedId);
        EBusUtil.post(new RulesTestAnswerSelectedEvent(question.getQuestionId(), checkedId));
    }

    private RadioButton createRadioButton(RulesTestAnswer answer) {
        RadioButton button = new RadioButton(radioGroup.getContext());
        // The answer id becomes the view id, so the group reports answer ids directly.
        button.setId(answer.getAnswerId());
        button.setText(answer.getAnswer());
        button.setTextColor(getResources().getColor(R.color.text_color_primary));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.body1_text_size));
        // The platform radio drawable is set as a compound drawable at the start of the text.
        Drawable drawable = getResources().getDrawable(android.R.drawable.btn_radio);
        button.setCompoundDrawables(drawable, null, null, null);
        button.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.default_margin_medium));
        return button;
    }

    /**
     * Runs both after a render and after each change, so every button's colour follows its checked
     * state.
     */
    private void updateRadioButtonsColors() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ViewUtil.syncRadioButton((RadioButton) radioGroup.getChildAt(i), R.color.accent, R.color.black_with_50transp);
        }
    }
}
