/*
 * Supplies the title, message and deposit target for the lack-money sheet when an order's price is
 * raised. The fragment's assisted factory supplies the order id, lacking amount and raise sum. The
 * lacking amount goes to the base view model and is also formatted into the message text. The
 * order id and raise sum become the deposit destination.
 */
package ru.wz.android.orders.order.lackMoney

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayViewModel
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.getResources

@HiltViewModel(assistedFactory = IncreasePriceLackMoneyPayViewModel.Factory::class)
class IncreasePriceLackMoneyPayViewModel @AssistedInject constructor(
    @Assisted("orderId") val orderId: Int,
    @Assisted lackMoney: Float,
    @Assisted("raisePriceSum") val raisePriceSum: Int,
    private val application: Application,
    private val financesRepository: FinancesRepository,
    private val settingsRepository: SettingsRepository
) : AbstractLackMoneyPayViewModel(
    lackMoney,
    application,
    financesRepository = financesRepository,
    settingsRepository = settingsRepository
) {

    override val titleRes: Int = R.string.lack_money_increase_price_title_card_not_saved
    override val hintRes: Int? = null
    /**
     * The text is built once, at construction, with lackMoney formatted by getPriceString.
     */
    override val textString: String = getResources().getString(
        R.string.lack_money_increase_price_text_card_not_saved,
        lackMoney.getPriceString()
    )
    /**
     * The raise sum is converted to Float here, so a raise of 150 is passed as 150.0.
     */
    override val depositDestinationParameters = DepositDestinationParameters(
        raisePriceOrderId = orderId,
        raisePriceSum = raisePriceSum.toFloat()
    )

    @AssistedFactory
    interface Factory {
        // These @Assisted identifiers must match the constructor's exactly, or Dagger rejects the
        // factory.
        fun create(
            @Assisted("orderId") orderId: Int,
            @Assisted lackMoney: Float,
            @Assisted("raisePriceSum") raisePriceSum: Int
        ): IncreasePriceLackMoneyPayViewModel
    }
}
