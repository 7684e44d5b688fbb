/*
 * Maps the result code from a failed attempt to accept an order to the string resource shown to
 * the user. Twelve codes have their own message. Any other code, including unknown ones, falls
 * back to a general status message. Callers pass the raw code and get back a resource id, not
 * text.
 */
package ru.wz.android.orders.ordernew

import ru.wz.android.R
import ru.wz.android.network.WZResultCode

/**
 * Перевод ошибки, пришедшей при попытке принять заказ, в текст, показываемый пользователю
 */
object OrderAcceptErrorToTextConverter {

    fun convert(code: Int): Int {
        // Branches are checked top to bottom, and the first constant equal to the code decides the
        // message.
        return when (code) {
            WZResultCode.WrongOrderStatus -> R.string.request_accept_new_not_open
            WZResultCode.NeedInitialMessageOrFile -> R.string.request_accept_new_file_or_message
            WZResultCode.CandidateAlreadyDeclinedOrder -> R.string.request_accept_new_decline_already
            WZResultCode.CandidateAlreadyAcceptedOrder -> R.string.request_accept_new_accept_already
            WZResultCode.CandidateNoResponsibilityAgreement -> R.string.request_accept_new_no_responsibility_agreement
            WZResultCode.CandidateNoEnglishTests -> R.string.request_accept_new_no_english
            WZResultCode.CandidateCantSeeNewOrders -> R.string.request_accept_new_cannot_see
            WZResultCode.CandidateOfferPriceMissing -> R.string.request_accept_new_price_offer_missing
            WZResultCode.CandidateOfferPriceUnacceptable -> R.string.request_accept_new_price_offer_unacceptable
            // This code reuses the message from template creation rather than one specific to
            // acceptance.
            WZResultCode.InitialMessageCyrillicLimit -> R.string.request_create_template_cyrillic_limit
            WZResultCode.OrderPriceTooSmall -> R.string.request_accept_new_price_too_small
            WZResultCode.OrderPriceTooBig -> R.string.request_accept_new_price_too_big
            else -> R.string.request_accept_new_status
        }
    }
}
