/*
 * Bottom sheet shown on a social-login error. A close button dismisses it, and a tappable part of
 * its subtitle dismisses it and then calls the listener's onRegistrationClick. setupDialog builds
 * the sheet by inflating the layout, binding the views, and placing a clickable span over the
 * position of the clickable string inside the subtitle.
 */
package ru.wz.android.authorization.welcomeScreen;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.wz.android.R;
import ru.wz.android.utils.ClickableNoUnderLineSpan;
import ru.wz.android.views.ExpandedBottomSheetDialog;

public class AuthSocialErrorBottomSheet extends BottomSheetDialogFragment {
    private AuthSocialErrorListener listener;
    @BindView(R.id.tvAuthSocialErrorSubtitle) TextView tvAuthSocialErrorSubtitle;


    public static AuthSocialErrorBottomSheet newInstance(AuthSocialErrorListener listener) {
        AuthSocialErrorBottomSheet bottomSheet = new AuthSocialErrorBottomSheet();
        bottomSheet.setListener(listener);
        // Back press and outside taps do not close it; the close button and the link do.
        bottomSheet.setCancelable(false);
        return bottomSheet;
    }

    public void setListener(AuthSocialErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ExpandedBottomSheetDialog(getActivity(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.frag_error_auth_social, null);
        dialog.setContentView(contentView);
        // Binding must come before the subtitle code below, which uses the bound TextView.
        ButterKnife.bind(this, contentView);

        String subtitle = getResources().getString(R.string.login_error_auth_social_subtitle);
        String clickable = getResources().getString(R.string.login_error_auth_social_subtitle_clickable);
        // The span covers the first occurrence of the clickable text. For example, subtitle "Go to
        // sign up" with clickable "sign up" gives start 6 and end 13.
        int startSpan = subtitle.indexOf(clickable);
        int endSpan = startSpan + clickable.length();

        Spannable spannable = new SpannableString(subtitle);
        spannable.setSpan(new ClickableNoUnderLineSpan() {
            @Override
            public void onClick(View widget) {
                dismiss();
                listener.onRegistrationClick();
            }
        }, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAuthSocialErrorSubtitle.setText(spannable);
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable span.
        tvAuthSocialErrorSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.ibAuthSocialErrorClose)
    public void clickedClose() {
        dismiss();
    }

    interface AuthSocialErrorListener {
        void onRegistrationClick();
    }
}
