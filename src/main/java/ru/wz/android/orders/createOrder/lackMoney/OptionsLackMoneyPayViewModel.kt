/*
 * Drives the popup shown when the balance cannot cover the paid options chosen for an order. The
 * assisted factory supplies the order id, the missing amount and the options, and every text is
 * built from them. The text lists each option with its title and price, then picks a "full" or
 * "part" message by comparing the options' total with the missing amount. For the case where a
 * card is saved, createSavedCardViewState builds the same text with the card appended and wires
 * two buttons: refill by the saved card, or pay by other means. The deposit parameters tie each
 * chosen option type to this order.
 */
package ru.wz.android.orders.createOrder.lackMoney

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.orders.createOrder.pages.optionsPage.models.Option
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayViewModel
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState
import ru.wz.android.utils.extensions.byClass.priceString
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel(assistedFactory = OptionsLackMoneyPayViewModel.Factory::class)
class OptionsLackMoneyPayViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    @Assisted lackMoney: Float,
    @Assisted val options: List<OrderOptionSetting>,

    private val application: Application,
    private val financesRepository: FinancesRepository,
    private val settingsRepository: SettingsRepository
) : AbstractLackMoneyPayViewModel(
    lackMoney,
    application,
    financesRepository = financesRepository,
    settingsRepository = settingsRepository
) {

    //<editor-fold desc="AbstractLackMoneyPayViewModel">
    override val titleRes: Int = R.string.lack_money_options_title

    /**
     * Looks up each requested option by type in the current employer settings and drops any that
     * the settings lack, or all of them if the settings are null. It is read once, when the object
     * is built, so settings that load later are not reflected. It must be declared above
     * textString, because Kotlin runs initializers in declaration order.
     */
    private val optionsString: String = this.options.map {
        settingsRepository.employerOrderSettingsFlow.value?.getOptions()?.firstOrNull { option -> option.type == it.type }
    }.filterNotNull().map { Option(it) }
        .joinToString("\n") { "- ${resources.getString(it.title)} ${it.price.priceString}" }

    override val textString: String = run {
        val textReturn = StringBuilder()
        textReturn.append(optionsString)
        textReturn.append("\n")
        // The total uses prices from the passed options, not from the matched settings, and is
        // compared with lackMoney by exact float equality. Options priced 100 and 50 with
        // lackMoney 150 give the full text; with lackMoney 30 they give the part text showing both
        // 150 and 30.
        val sum = options.map { it.price }.sum()
        textReturn.append(
            if (sum == lackMoney) {
                resources.getString(
                    R.string.lack_money_options_text_card_not_saved_full,
                    sum.priceString
                )
            } else {
                resources.getString(
                    R.string.lack_money_options_text_card_not_saved_part,
                    sum.priceString, lackMoney.priceString
                )
            }
        )
        textReturn.toString()
    }

    /**
     * This popup shows no hint.
     */
    override val hintRes: Nothing? = null

    /**
     * Each id is set to orderId only if an option of that type was chosen. PinOrder plus
     * ShowToTops give pinOrderId and showToTopsOrderId, and the other two stay null.
     */
    override val depositDestinationParameters: DepositDestinationParameters = DepositDestinationParameters(
        pinOrderId = if (options.any { it.type == OrderOptionSetting.TypeEnum.PinOrder }) orderId else null,
        showToTopsOrderId = if (options.any { it.type == OrderOptionSetting.TypeEnum.ShowToTops }) orderId else null,
        showToNewbieOrderId = if (options.any { it.type == OrderOptionSetting.TypeEnum.ShowToNewbie }) orderId else null,
        showToWithPassportOrderId =
            if (options.any { it.type == OrderOptionSetting.TypeEnum.ShowToWithPassport }) orderId else null
    )

    /**
     * Repeats the textString logic with the saved-card strings. The card text is empty when
     * subscriptionInfo or its cardView is null.
     */
    override fun createSavedCardViewState(subscriptionInfo: CustomerLackingSumPayPostResponse.SubscriptionInfo?): LackMoneyPayViewState.State {
        val textReturn = StringBuilder()
        textReturn.append(optionsString)
        textReturn.append("\n")
        val sum = options.map { it.price }.sum()
        val card = subscriptionInfo?.cardView ?: ""
        textReturn.append(
            if (sum == lackMoney) {
                resources.getString(
                    R.string.lack_money_options_text_card_saved_full,
                    sum.priceString, card
                )
            } else {
                resources.getString(
                    R.string.lack_money_options_text_card_saved_part,
                    sum.priceString, lackMoney.priceString, card
                )
            }
        )
        return LackMoneyPayViewState.State(
            titleRes = R.string.lack_money_options_title,
            text = textReturn.toString(),
            firstButtonTextRes = R.string.lack_money_button_refill,
            secondButtonTextRes = R.string.lack_money_button_refill_by_other,
            firstButtonClickProcessor = LackMoneyPayViewState.OnClickProcessor.Process {
                // Runs the base class's saved-card refill with the subscription type, which is
                // null when there is no subscription info.
                refillBySavedCard(subscriptionInfo?.subscriptionType)
            },
            secondButtonClickProcessor = LackMoneyPayViewState.OnClickProcessor.Navigate.PayByOther(
                amount = lackMoney,
                destinationParameters = depositDestinationParameters
            ),
            refillAmount = lackMoney
        )
    }
    // </editor-fold>

    @AssistedFactory
    interface Factory {
        /**
         * Hilt calls this with the values known only at runtime, and it injects the repositories
         * and the Application itself.
         */
        fun create(
            @Assisted orderId: Int,
            @Assisted lackMoney: Float,
            @Assisted options: List<OrderOptionSetting>
        ): OptionsLackMoneyPayViewModel
    }
}
