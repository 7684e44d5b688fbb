/*
 * Read-only view of phone confirmation state: whether a number is given and confirmed, whether the
 * code is verified, and the attempt counters.
 */
package ru.wz.android.models.interfaces;

public interface IPhoneConfirmInfo {
    boolean isNumberSpecified();

    boolean isPhoneConfirmed();

    int getPhoneEnterRemainAttempts();

    boolean isCodeVerified();

    int getCodeEnterAttempts();

    int getCodeRemainAttempts();

}
