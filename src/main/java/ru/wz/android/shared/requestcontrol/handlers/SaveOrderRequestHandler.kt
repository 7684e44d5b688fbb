/*
 * Maps the result of an order save to message data. Each listed result code picks a message
 * string, an action string and, for two limit cases, a title. Price errors also pass the formatted
 * minimum or maximum price as hint parameters. The raw code is kept as payload. navigate reads
 * that payload to choose between phone confirmation and reopening the order form, using the order
 * id from the original request. remove does nothing, and network problems produce no data.
 */
package ru.wz.android.shared.requestcontrol.handlers

import ru.wz.android.R
import ru.wz.android.data.orders.createOrder.net.SaveOrderRequest
import ru.wz.android.data.orders.createOrder.net.SaveOrderResponse
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator
import ru.wz.android.utils.extensions.byClass.getPriceString

class SaveOrderRequestHandler: BaseHandler() {

    override fun buildData(event: NetworkEvent): RequestHandleData {
        val eventResult = (event as SaveOrderResponse).result
        val data = when (eventResult) {
            WZResultCode.OrderPriceTooSmall -> {
                // If errorInfo or minPrice is null, setHintParams is skipped and the message is
                // built without a price.
                val minPriceString = event.errorInfo?.minPrice?.getPriceString()
                RequestHandleData(event, R.string.order_create_error_price_small,
                    R.string.order_create_error_edit)
                        .apply { minPriceString?.let { setHintParams(it) } }
            }
            WZResultCode.OrderPriceTooBig -> {
                val maxPriceString = event.errorInfo?.maxPrice?.getPriceString()
                RequestHandleData(event, R.string.order_create_error_price_big,
                    R.string.order_create_error_edit)
                        .apply { maxPriceString?.let { setHintParams(it) } }
            }
            WZResultCode.OrderDurationWrong -> RequestHandleData(event, R.string.order_create_error_duration_limit,
                R.string.order_create_error_edit)
            // The third argument is a title string. The action here is only dialog_ok, and
            // EnabledLimitedTaskAccess below follows the same pattern.
            WZResultCode.NoMoreOrdersPublish -> RequestHandleData(event, R.string.order_create_error_open_limit_description,
                R.string.dialog_ok, R.string.order_create_error_open_limit_title)
            WZResultCode.OrderVeryOftenCreating -> RequestHandleData(event, R.string.order_create_error_often, -1)
            WZResultCode.OrderPersonalUserBanned -> RequestHandleData(event, R.string.order_create_error_user_banned,
                R.string.order_create_error_edit)
            // This code reuses the generic message with -1 and no fourth argument. Unlisted codes
            // fall to the else branch, which uses the same message but offers edit and passes
            // true.
            WZResultCode.SelfOrderNotAllowed -> RequestHandleData(event, R.string.order_create_error_generic, -1)
            WZResultCode.PhoneNotConfirmed -> RequestHandleData(event, R.string.order_create_error_not_confirmed,
                R.string.order_create_error_not_confirmed_prompt)
            WZResultCode.EnabledLimitedTaskAccess -> RequestHandleData(event, R.string.order_create_error_enabled_limit_task_description,
                R.string.dialog_ok, R.string.order_create_error_enabled_limit_task_title)
            WZResultCode.OrderDescriptionWrong -> RequestHandleData(event, R.string.order_create_error_description_wrong,
                R.string.order_create_error_edit)
            WZResultCode.PriceOffersDisabled -> RequestHandleData(event, R.string.order_create_error_price_offers_disabled,
                R.string.order_create_error_edit)
            else -> RequestHandleData(event, R.string.order_create_error_generic,
                R.string.order_create_error_edit, true)

        }.apply {
            // event.result is the same value as eventResult. navigate later casts it to Int, so it
            // must stay an Int.
            payload = event.result
        }
        return data
    }

    override fun apply(event: NetworkEvent): Boolean {
        return event is SaveOrderResponse
    }

    override fun navigate(data: RequestHandleData, navigator: IRequestControlNavigator) {
        // buildData sets the payload on every path, so the cast finds the result code set there.
        val payload = data.payload as Int
        // Only PhoneNotConfirmed leads to phone confirmation. Every other code, including
        // OrderVeryOftenCreating, which uses -1 as its action, goes to the order form when
        // navigate is called.
        if (payload == WZResultCode.PhoneNotConfirmed)
            navigator.goToPhoneConfirm()
        else
            navigator.goToCreateOrder(extractOrderId(data))
    }

    /**
     * Nothing is cleared when an order message is removed, unlike the vacancy draft case.
     */
    override fun remove(data: RequestHandleData, interactor: IRequestControlInteractor) {}

    private fun extractOrderId(data: RequestHandleData): Int {
        // The id is read from the order in the sent request, since the response carries only the
        // result.
        return (data.event.request as SaveOrderRequest).order.id
    }

    /**
     * Returns null for every event, so this handler supplies no network-problem message.
     */
    override fun buildNetworkProblemData(event: NetworkEvent): RequestHandleData? {
        return null
    }
}
