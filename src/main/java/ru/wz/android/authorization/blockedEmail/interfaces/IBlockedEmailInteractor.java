/*
 * Declares one operation that loads email-change information for a given hash.
 */
package ru.wz.android.authorization.blockedEmail.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IBlockedEmailInteractor extends Interactor{
    void getEmailChangeInfo(String hash);
}
