/*
 * Shows a full-screen dialog that tells the user email registration went through, with the address
 * placed in the message text, and offers a back button and a button to open a mail app.
 * newInstance stores the email in the arguments, and setupDialog reads it back, inflates and binds
 * the layout, and styles the window. The email then travels in a
 * RegistrationAcceptedDialogClosedEvent on the event bus, posted when the dialog is dismissed or
 * the back button is pressed, so listeners decide where to go next.
 */
package ru.wz.android.authorization.registration;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.wz.android.R;
import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.authorization.registration.events.RegistrationAcceptedDialogClosedEvent;
import ru.wz.android.authorization.registration.view.PicEmailSendingDrawBackground;
import ru.wz.android.authorization.registration.view.RegistrationAcceptedDialogDrawBackgroundView;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.EBusUtil;

public class RegistrationAcceptedDialog extends DialogFragment {

    /**
     * Use this rather than the constructor: the email rides in the arguments Bundle, which the
     * fragment keeps when it is recreated.
     */
    public static RegistrationAcceptedDialog newInstance(String email) {
        RegistrationAcceptedDialog dialog = new RegistrationAcceptedDialog();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        dialog.setArguments(args);
        return dialog;
    }

    @BindView(R.id.dia_registration_accepted_title)
    TextView tvTitle;

    @BindView(R.id.dia_registration_accepted_text)
    TextView tvText;

    @BindView(R.id.act_pass_recovery_img_bg)
    PicEmailSendingDrawBackground imgBg;

    @BindView(R.id.dia_registration_accepted_layout)
    RegistrationAcceptedDialogDrawBackgroundView layout;

    private static final String ARG_EMAIL = "arg_email";

    private String email;

    @SuppressLint("InflateParams")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        email = getArguments().getString(ARG_EMAIL);

        @SuppressLint("InflateParams")
        View content = View.inflate(getContext(), R.layout.dia_registration_accepted, null);
        dialog.setContentView(content);

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // Binding has to follow inflation; the four view fields stay null until this call fills
        // them from content.
        ButterKnife.bind(this, content);

        // Android skips onDraw for views with willNotDraw set, which ViewGroups have by default;
        // clearing it lets these custom views paint their backgrounds.
        layout.setWillNotDraw(false);
        imgBg.setWillNotDraw(false);

        tvTitle.setText(R.string.registration_email_success_info_title);
        tvText.setText(getString(R.string.registration_email_success_info_text, email));

        // density is the scale against a 160 dpi baseline: 1.5 on a 240 dpi screen hides the image
        // below, while 2.0 on a 320 dpi screen keeps it.
        float density = getResources().getDisplayMetrics().density;

        if (density <= 1.5)
            imgBg.setVisibility(View.GONE);

        // setStatusBarColor exists only from API 21 (LOLLIPOP), hence the guard.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(getResources().getColor(R.color.status_bar_default));

        window.setBackgroundDrawableResource(R.drawable.gradient_registration_accepted_dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posting here sends the closed event however the dialog goes away, not only through the
        // back button.
        sendEvent();
    }

    private void sendEvent() {
        EBusUtil.post(new RegistrationAcceptedDialogClosedEvent(email));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it runs before the dialog is created, which is why it sits
        // in onCreate.
        int theme = R.style.DialogTheme;
        setStyle(STYLE_NO_TITLE, theme);
    }

    @OnClick(R.id.act_pass_recovery_btn_back)
    public void goToLogin(){
        // Only posts the closed event with the stored email; this method does not dismiss the
        // dialog.
        sendEvent();
    }

    @OnClick(R.id.act_pass_recovery_btn_check_mail)
    public void openMail(){
        // Records the tap with the pair "registration" and "check_email" before the mail app is
        // opened.
        AnalyticBus.post(new SimpleAnalyticsEvent("registration", "check_email"));
        CommonUtils.openEmailApp(getContext());
    }
}
