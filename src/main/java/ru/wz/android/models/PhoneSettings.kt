/*
 * Phone-verification state as Kotlin data classes, with one nested block per verification flow and
 * enums that Gson reads and writes as numeric strings.
 */
package ru.wz.android.models

import com.google.gson.annotations.SerializedName

data class PhoneSettings(
    var isNumberConfirmed: Boolean,
    var isNumberSpecified: Boolean,
    var isVerificationForbidden: Boolean,
    var firstPhoneNumbers: String?,
    var switchVerificationMethodTimeout: Long?,
    var verificationMethod: VerificationMethod?,
    var verificationByPhoneCallFromUserData: VerificationByPhoneCallFromUserData?,
    val verificationBySmsOrPhoneCallToUserData: VerificationBySmsOrPhoneCallToUserData?
    ) {
    /**
     * State for the flow where a code reaches the user by SMS or call; unless given, all counters
     * and the resend timeout start at 0 and the call option at true.
     */
    data class VerificationBySmsOrPhoneCallToUserData(
        var step: Step,
        var firstPhoneNumbers: String? = null,
        var useCallVerification: Boolean = true,
        var codeSendRemainAttempts: Int = 0,
        var codeEnterRemainAttempts: Int = 0,
        var phoneEnterRemainAttempts: Int = 0,
        var resendCodeTimeout: Long = 0,
        var needShowHelpBlock: Boolean = false,
        var needClearTypedPhone: Boolean = false,
        var needShowRecheckDialog: Boolean = false
    ) {
        enum class Step {
            /**
             * Gson maps each step to the JSON string in its annotation, so "3" reads as CodeSent.
             */
            @SerializedName("0")  Forbidden,
            @SerializedName("1") PhoneNotSet,
            @SerializedName("2") PhoneSet,
            @SerializedName("3") CodeSent,
            @SerializedName("4") Confirmed
        }
    }

    /**
     * State for the flow where the user places the call; only the attempt count has no default.
     */
    data class VerificationByPhoneCallFromUserData(val availableAttemptsCount: Int,
                                                   val needShowFeedbackForm: Boolean = false,
                                                   val phoneToCall: String? = null,
                                                   val phoneToCallExpirationTimeoutMilliseconds: Long? = null)

    /**
     * As with Step, the JSON values are "0" to "2", not the constant names.
     */
    enum class VerificationMethod {
        @SerializedName("0")
        CallToUser,
        @SerializedName("1")
        SmsToUser,
        @SerializedName("2")
        CallFromUser
    }
}
