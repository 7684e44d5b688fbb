/*
 * Shows one responsibility-test question at a time with two answer buttons, then a result screen
 * with a single end button. newInstance stores the question list in the fragment arguments.
 * onViewCreated reads the list back and hands it to the presenter. The presenter then drives the
 * screen through setupView, setupTwoButtons, showWrongAnswers, showTestAccepted and the loading
 * callbacks. Every button click is forwarded to the presenter, and this class makes no decisions
 * of its own.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestNavigator;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestPresenter;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.interfaces.IResponsibilityTestView;
import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;

@Navigator(ResponsibilityTestNavigator.class)
@Presenter(ResponsibilityTestPresenter.class)
public class ResponsibilityTestFragment
        extends BaseMVPFragment<IResponsibilityTestPresenter, IResponsibilityTestNavigator>
        implements IResponsibilityTestView {

    /**
     * Bundle key that newInstance writes and onViewCreated reads, so both must use this same
     * constant.
     */
    private static final String ARG_RESP_QUESTION = "ARG_RESP_QUESTION";

    @BindView(R.id.frag_resp_agree_title)
    TextView tvTitle;

    @BindView(R.id.frag_resp_agree_text)
    TextView tvText;

    @BindView(R.id.frag_resp_agree_bg)
    ImageView bgImage;

    @BindView(R.id.frag_resp_agree_men)
    ImageView menImage;

    @BindView(R.id.frag_resp_agree_button_end)
    Button endButton;

    @BindView(R.id.frag_resp_agree_button_left)
    Button leftButton;

    @BindView(R.id.frag_resp_agree_button_right)
    Button rightButton;

    @BindView(R.id.frag_resp_agree_button_two_button_layout)
    View twoButtonLayout;

    public ResponsibilityTestFragment() {}

    /**
     * The fragment must be built through this factory, because onViewCreated expects the list to
     * be present in the arguments.
     */
    public static BaseMVPFragment newInstance(ArrayList<ResponsibilityQuestion> questions) {
        ResponsibilityTestFragment fragment = new ResponsibilityTestFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_RESP_QUESTION, questions);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The cast is unchecked. If the fragment was made with the bare constructor,
        // getArguments() returns null and this line throws.
        ArrayList<ResponsibilityQuestion> questions =
                (ArrayList<ResponsibilityQuestion>) getArguments().getSerializable(ARG_RESP_QUESTION);

        // Hands the list to the presenter, which sorts it in place and either shows the first
        // unanswered question or, if every question is answered, starts the check straight away.
        presenter.setQuestions(questions);
    }

    @OnClick(R.id.frag_resp_agree_close)
    protected void closeClicked(){
        presenter.close();
    }

    @Override
    public void setupView(String title, String text, int bgImageRes, int menImageRes, int bgColorRes) {
        tvTitle.setText(title);
        tvText.setText(text);

        bgImage.setImageResource(bgImageRes);
        bgImage.setBackgroundResource(bgColorRes);

        menImage.setImageResource(menImageRes);
    }

    @Override
    public void setupTwoButtons(String left, String right) {
        twoButtonLayout.setVisibility(View.VISIBLE);
        endButton.setVisibility(View.GONE);
        leftButton.setText(left);
        rightButton.setText(right);
    }

    @Override
    public void showWrongAnswers() {
        setupView(
                getResources().getString(R.string.worker_responsibility_test_wrong_title),
                getResources().getString(R.string.worker_responsibility_test_wrong_text),
                R.drawable.pic_banner_mobile_bg_warning,
                R.drawable.pic_man_sad,
                R.color.frag_resp_agree_bg_warning
        );
        twoButtonLayout.setVisibility(View.GONE);
        endButton.setVisibility(View.VISIBLE);
        endButton.setText(R.string.worker_responsibility_test_wrong_button);
    }

    @Override
    public void showTestAccepted() {
        setupView(
                getResources().getString(R.string.worker_responsibility_test_accepted_title),
                getResources().getString(R.string.worker_responsibility_test_accepted_text),
                R.drawable.pic_banner_mobile_bg_success,
                R.drawable.pic_man_ok,
                R.color.frag_resp_agree_bg_success
        );
        twoButtonLayout.setVisibility(View.GONE);
        endButton.setVisibility(View.VISIBLE);
        endButton.setText(R.string.worker_responsibility_test_accepted_button);
    }

    @Override
    public void onLoadingStart() {
        super.onLoadingStart();
        leftButton.setEnabled(false);
        rightButton.setEnabled(false);
    }

    @Override
    public void onLoadingStop() {
        // The presenter calls this after it has set up a question, which turns answering back on.
        super.onLoadingStop();
        leftButton.setEnabled(true);
        rightButton.setEnabled(true);
    }

    /**
     * The click handlers are wired by the binding class and only forward to the presenter.
     */
    @OnClick(R.id.frag_resp_agree_button_left)
    protected void leftClicked() { presenter.clickedLeft(); }

    @OnClick(R.id.frag_resp_agree_button_right)
    protected void rightClicked() { presenter.clickedRight(); }

    @OnClick(R.id.frag_resp_agree_button_end)
    protected void endClicked() { presenter.endClicked(); }

    @Override
    protected int getLayoutResId() { return R.layout.frag_responsibility_agreement; }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
