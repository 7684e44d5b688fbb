/*
 * Declares the page operations for the blocked-email flow: requesting and checking a code,
 * changing the email, and reading the blocked status and code-request unlock time.
 */
package ru.wz.android.authorization.blockedEmail.fragments.interfaces;

import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IBlockedEmailPageInteractor extends Interactor {
    void requestNewCode();

    void checkCode(String code);

    void updateZenDeskIdentity(String email);
    void changeEmail(String email, String code);

    EmailChangeResponse.EmailChangeStatusModel getEmailBlockedStatus();
    long getCodeRequestUnlockTime();
}
