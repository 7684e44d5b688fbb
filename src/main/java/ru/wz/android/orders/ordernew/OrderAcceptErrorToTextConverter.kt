package ru.wz.android.orders.ordernew

import ru.wz.android.R

/**
 * Перевод ошибки, пришедшей при попытке принять заказ, в текст, показываемый пользователю
 */
object OrderAcceptErrorToTextConverter {

    /**
     * Takes the server error code and returns a string resource id. Unknown codes fall back to the
     * generic accept-status text.
     */
    fun convert(code: Int): Int {
        return when (code) {
            2 -> R.string.request_accept_new_not_open
            1001 -> R.string.request_accept_new_file_or_message
            1002 -> R.string.request_accept_new_decline_already
            1003 -> R.string.request_accept_new_accept_already
            1005 -> R.string.request_accept_new_no_responsibility_agreement
            1006 -> R.string.request_accept_new_no_english
            // NecessaryStepViewModel also reacts to code 1007, by loading and showing the worker's
            // necessary step.
            1007 -> R.string.request_accept_new_cannot_see
            1008 -> R.string.request_accept_new_price_offer_missing
            1009 -> R.string.request_accept_new_price_offer_unacceptable
            1049 -> R.string.request_create_template_cyrillic_limit
            1252 -> R.string.request_accept_new_price_too_small
            1253 -> R.string.request_accept_new_price_too_big
            else -> R.string.request_accept_new_status
        }
    }
}
