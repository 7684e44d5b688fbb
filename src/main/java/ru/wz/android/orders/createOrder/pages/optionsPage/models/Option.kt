/*
 * Wraps an order option setting and maps its type to the title, description and icon resources
 * shown on the option card. Type and price are copied from the setting when the object is built,
 * and the resource ids are picked once from that type.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.wz.android.R
import ru.wz.android.data.settings.models.OrderOptionSetting

class Option(setting: OrderOptionSetting) {
    /**
     * Building an Option from a setting with a null type throws a NullPointerException, so every
     * Option has a non-null type.
     */
    val type = setting.type!!
    val price = setting.price
    /**
     * These when expressions have no else branch, so adding a value to TypeEnum stops the code
     * compiling until each one handles it.
     */
    @StringRes
    val title = when (type) {
        OrderOptionSetting.TypeEnum.PinOrder -> R.string.order_create_option_pin_title
        OrderOptionSetting.TypeEnum.ShowToTops -> R.string.order_create_option_to_tops_title
        OrderOptionSetting.TypeEnum.ShowToNewbie -> R.string.order_create_option_to_newbie_title
        OrderOptionSetting.TypeEnum.ShowToWithPassport -> R.string.order_create_option_passport_title
    }
    @StringRes
    val text = when (type) {
        OrderOptionSetting.TypeEnum.PinOrder -> R.string.order_create_option_pin_text
        OrderOptionSetting.TypeEnum.ShowToTops -> R.string.order_create_option_to_tops_text
        OrderOptionSetting.TypeEnum.ShowToNewbie -> R.string.order_create_option_to_newbie_text
        OrderOptionSetting.TypeEnum.ShowToWithPassport -> R.string.order_create_option_passport_text
    }
    @DrawableRes
    val icon = when (type) {
        OrderOptionSetting.TypeEnum.PinOrder -> R.drawable.ic_option_top
        OrderOptionSetting.TypeEnum.ShowToTops -> R.drawable.ic_option_best
        OrderOptionSetting.TypeEnum.ShowToNewbie -> R.drawable.ic_option_newbie
        OrderOptionSetting.TypeEnum.ShowToWithPassport -> R.drawable.ic_option_passport
    }

}
