package ru.wz.android.profile;

import com.google.gson.annotations.SerializedName;

public enum PhoneConfirmStatus {
    @SerializedName("0")
    NumberIsNotSpecified(0),

    /**
     * Код отправлен на номер телефона
     */
    @SerializedName("1")
    CodeSent(1),
    /**
     * Код успешно проверен. Номер телефона подтвержден
     */
    @SerializedName("2")
    CodeVerified(2),
    /**
     * Телефон подтвержден
     */
    @SerializedName("3")
    Confirmed(3),
    /**
     * Код отправлен на телефон
     */
    @SerializedName("4")
    PhoneCodeSent(4),
    /**
     * Номер телефона установлен
     */
    @SerializedName("5")
    NumberIsSpecified(5),
    /**
     * Код отправлен СМС сервисом на устройство для подтверждения телефона
     */
    @SerializedName("6")
    AutoSmsCodeSent(6);

    private int code;

    PhoneConfirmStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unknown codes, such as 7 or -1, fall back to NumberIsNotSpecified rather than null.
     */
    public static PhoneConfirmStatus status(int code) {
        for (PhoneConfirmStatus status: values()) {
            if (status.code == code) {
                return status;
            }
        }
        return NumberIsNotSpecified;
    }
}
