/*
 * Holds phone-confirmation progress as a numeric status code plus counters for the SMS wait and
 * for entry attempts. The boolean checks pass the stored code to PhoneConfirmStatus.status and
 * compare the result with enum constants, while the status setters store either an enum's getCode
 * value or a raw int. The attempt accessors are named after codes but read and write the sms
 * fields, so getCodeRemainAttempts returns smsRemainAttempts and getCodeEnterAttempts returns
 * smsEnterAttempts.
 */
package ru.wz.android.models;

import ru.wz.android.models.interfaces.IPhoneConfirmInfo;
import ru.wz.android.profile.PhoneConfirmStatus;

@Deprecated
public class PhoneConfirmInfo implements IPhoneConfirmInfo {
    public int apiError = 0;

    int secondsToWaitForSms;
    int smsEnterAttempts;
    int smsRemainAttempts;
    int phoneEnterRemainAttempts;
    protected int status;

    @Override
    public boolean isPhoneConfirmed() {
        return PhoneConfirmStatus.status(this.status) == PhoneConfirmStatus.Confirmed;
    }

    @Override
    public boolean isNumberSpecified() {
        // The number counts as specified in two states: when it has just been set, and when the
        // automatic SMS code has already been sent.
        return (PhoneConfirmStatus.status(this.status) == PhoneConfirmStatus.NumberIsSpecified)
                || (PhoneConfirmStatus.status(this.status) == PhoneConfirmStatus.AutoSmsCodeSent);
    }

    @Override
    public boolean isCodeVerified() {
        return PhoneConfirmStatus.status(this.status) == PhoneConfirmStatus.CodeVerified;
    }

    @Override
    public int getCodeRemainAttempts() {
        return smsRemainAttempts;
    }

    @Override
    public int getCodeEnterAttempts() {
        return smsEnterAttempts;
    }

    @Override
    public int getPhoneEnterRemainAttempts() {
        return phoneEnterRemainAttempts;
    }

    public void setCodeRemainAttempts(final int smsRemainAttempts) {
        this.smsRemainAttempts = smsRemainAttempts;
    }

    public void setCodeEnterAttempts(final int smsEnterAttempts) {
        this.smsEnterAttempts = smsEnterAttempts;
    }

    public void setPhoneEnterRemainAttempts(final int phoneEnterRemainAttempts) {
        this.phoneEnterRemainAttempts = phoneEnterRemainAttempts;
    }

    public void setPhoneConfirmed() {
        this.status = PhoneConfirmStatus.Confirmed.getCode();
    }

    public void setCodeVerified() {
        this.status = PhoneConfirmStatus.CodeVerified.getCode();
    }

    /**
     * Of the two setStatus overloads, this one takes the enum and stores its code, and the int
     * overload stores the code exactly as given.
     */
    public void setStatus(final PhoneConfirmStatus status) {
        this.status = status.getCode();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public int getSecondsToWaitForSms() {
        return secondsToWaitForSms;
    }

    public void setSecondsToWaitForSms(int secondsToWaitForSms) {
        this.secondsToWaitForSms = secondsToWaitForSms;
    }

    /**
     * Leaves out secondsToWaitForSms and apiError; because this class does not override hashCode,
     * the hex value is Object's identity hash, which tells instances apart.
     */
    @Override
    public String toString() {
        return "Hash = " + Integer.toHexString(this.hashCode()) + "; " +
                "status = " + this.status + "; " +
                "smsEnterAttempts = " + smsEnterAttempts + "; " +
                "smsRemainAttempts = " + smsRemainAttempts + "; " +
                "phoneEnterRemainAttempts = " + phoneEnterRemainAttempts;
    }
}
