/*
 * Plain mutable holder for an email-change state: whether a change is allowed, a numeric changing
 * status, a hash and a string of leading phone digits. Each is exposed through a getter and setter
 * with no checks.
 */
package ru.wz.android.authorization.blockedEmail.models;

public class EmailBlockedStatus {
    /**
     * These are the named values for changingStatus, but setChangingStatus stores any int. A fresh
     * instance reads 0, which equals PHONE_CODE_SENT.
     */
    public static final int PHONE_CODE_SENT = 0;
    public static final int SMS_CODE_SENT = 1;
    public static final int COMPLETED = 2;

    private boolean emailChangeAllowed;
    private int changingStatus;
    private String hash;
    private String firstPhoneNumbers;

    public boolean isEmailChangeAllowed() {
        return emailChangeAllowed;
    }

    public void setEmailChangeAllowed(boolean emailChangeAllowed) {
        this.emailChangeAllowed = emailChangeAllowed;
    }

    public int getChangingStatus() {
        return changingStatus;
    }

    public void setChangingStatus(int changingStatus) {
        this.changingStatus = changingStatus;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getFirstPhoneNumbers() {
        return firstPhoneNumbers;
    }

    public void setFirstPhoneNumbers(String firstPhoneNumbers) {
        this.firstPhoneNumbers = firstPhoneNumbers;
    }
}
