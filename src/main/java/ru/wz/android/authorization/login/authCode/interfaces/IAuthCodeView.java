/*
 * Display contract for the code-entry screen. It switches the shown auth method and destination,
 * the description and captcha prompts, code errors and exhausted-attempt states. It also controls
 * the send, new-code and email buttons, a countdown timer, a server error and an embedded
 * phone-entry fragment, with most elements in show and hide pairs.
 */
package ru.wz.android.authorization.login.authCode.interfaces;

import ru.wz.android.mvp.interfaces.IView;

public interface IAuthCodeView extends IView {

    void updateAuthMethod(int method, String destination);

    void showDescription(String description, boolean isDescriptionClickable);

    void showEnterCaptionDescription();

    void showEnterCaptionDescriptionWithError();

    void showEnterCountEnded();

    void showRequestsCountEnded();

    void showCodeError(int count);

    void hideCodeError();

    void showSendButton();

    void hideSendButton();

    void showInsertCodePopupMenu(String code);

    void clearCode();

    void showNewCodeButton(boolean allowRequest);

    void hideNewCodeButton();

    void showEmailButton();

    void hideEmailButton();

    void showTimer(int countdownTimeInSeconds);

    void hideTimer();

    void showServerError();

    void showEnterPhoneFragment();

    void hideEnterPhoneFragment();

    void showAllAttemptsExceededView();
}
