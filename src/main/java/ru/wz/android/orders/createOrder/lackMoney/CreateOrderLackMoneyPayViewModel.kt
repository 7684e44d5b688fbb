/*
 * Adapts the shared lack-of-money payment view model to order creation, passing the missing
 * amount, save-card flag and repositories to the base class. It supplies order-specific title,
 * text and hint resources. Its deposit destination points at the given order id.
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
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayViewModel
import ru.wz.android.utils.extensions.byClass.priceString
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel(assistedFactory = CreateOrderLackMoneyPayViewModel.Factory::class)
class CreateOrderLackMoneyPayViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    @Assisted lackMoney: Float,
    @Assisted forceSaveCard: Boolean,
    private val application: Application,
    private val financesRepository: FinancesRepository,
    private val settingsRepository: SettingsRepository
) : AbstractLackMoneyPayViewModel(
    lackMoney = lackMoney,
    application = application,
    forceSaveCard = forceSaveCard,
    financesRepository = financesRepository,
    settingsRepository = settingsRepository
) {

    /**
     * Hilt uses this factory to supply the three runtime arguments, which the bottom sheet passes
     * from its stored fragment values.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted orderId: Int,
            @Assisted lackMoney: Float,
            @Assisted forceSaveCard: Boolean
        ): CreateOrderLackMoneyPayViewModel
    }

    override val titleRes = R.string.lack_money_create_order_title_card_not_saved

    /**
     * Resolved once at construction, so the formatted amount reflects the lackMoney passed in and
     * does not change afterwards.
     */
    override val textString = resources.getString(
        R.string.lack_money_create_order_text_card_not_saved,
        lackMoney.priceString
    )

    override val hintRes: Int? = R.string.lack_money_create_order_hint_card_not_saved

    /**
     * Ties the deposit to this order's id rather than to a general balance.
     */
    override val depositDestinationParameters = DepositDestinationParameters(orderId = orderId)

}
