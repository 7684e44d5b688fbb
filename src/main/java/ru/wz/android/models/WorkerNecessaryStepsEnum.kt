package ru.wz.android.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the numeric server codes through SerializedName. Changing one of those strings changes
 * which code parses to which step.
 */
enum class WorkerNecessaryStepsEnum {
    @SerializedName("0")AllDone, /// Все данные заполнены

    @SerializedName("1")Forbidden, /// Запрет работы с сервисом.

    @SerializedName("2")LogicTest, // Необходимо пройти логический тест.

    @SerializedName("3")RulesReadTest, // Подтверждение об ознакомлении с правилами необходимо.

    @SerializedName("4")RulesTest, // Необходимо пройти тест на знание правил.

    @SerializedName("5")PhoneConfirmation, // необходимо подтвердить номер телефона

    @SerializedName("6")NewSubscription, // необходимо оплатить подписку

    @SerializedName("7")RenewSubscription, // необходимо продлить подписку

    @SerializedName("8")NameInitialization, // необходимо указать ФИО

    @SerializedName("9")CityInitialization, // необходимо указать город

    @SerializedName("10")AvatarUploading, // необходимо загрузить фото

    @SerializedName("11")ResponsibilityAgreement, // необходимо согласие с пользовательским соглашением

    @SerializedName("12")BankCardAttachment, // необходимо привязать карту

    /**
     * These two have no SerializedName, so Gson matches them only by constant name, never by a
     * numeric code.
     */
    SubscriptionEndSoon72h,

    SubscriptionEndSoon24h
}
