/*
 * Provides the title, text and deposit parameters for the lack-of-money sheet. The sheet supplies
 * the assisted values through Factory, and lackMoney and the injected dependencies go to the
 * abstract parent. tips decides the title and the premium fields, and hideOrder alone decides
 * hideOrderId.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney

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

@HiltViewModel(assistedFactory = ApproveTipsLackMoneyPayViewModel.Factory::class)
class ApproveTipsLackMoneyPayViewModel @AssistedInject constructor(
    @Assisted orderId: Int,
    @Assisted("tips") tips: Float?,
    @Assisted hideOrder: Boolean?,
    @Assisted("lackMoney") lackMoney: Float,
    private val application: Application,
    private val financesRepository: FinancesRepository,
    private val settingsRepository: SettingsRepository
) : AbstractLackMoneyPayViewModel(
    lackMoney,
    application,
    financesRepository = financesRepository,
    settingsRepository = settingsRepository
) {

    /**
     * Null tips count as 0. For example, tips = 50f picks the tips title, while null or 0f picks
     * the hide-order title.
     */
    override val titleRes: Int = if ((tips ?: 0f) > 0f) {
        R.string.lack_money_tips_title_card_not_saved
    } else {
        R.string.lack_money_tips_hide_order_title_card_not_saved
    }

    override val textString: String = resources.getString(
        R.string.lack_money_tips_text_card_not_saved,
        lackMoney.priceString
    )

    /**
     * For example, tips = 50f with hideOrder = true gives premiumOrderId = orderId, premiumSum =
     * 50f and hideOrderId = orderId. tips = null with hideOrder = false leaves all three fields
     * null.
     */
    override val depositDestinationParameters: DepositDestinationParameters = DepositDestinationParameters(
            premiumOrderId = orderId.takeIf { (tips ?: 0f) > 0f },
            premiumSum = tips.takeIf { (tips ?: 0f) > 0f },
            hideOrderId = orderId.takeIf { hideOrder == true }
        )

    /**
     * Stays null, since the setter is private and this class never assigns it.
     */
    override var hintRes: Int? = null
        private set
    val orderId = orderId

    /**
     * The names "tips" and "lackMoney" keep the two Float parameters apart and must match the
     * constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted orderId: Int,
            @Assisted("tips") tips: Float?,
            @Assisted hideOrder: Boolean?,
            @Assisted("lackMoney") lackMoney: Float
        ): ApproveTipsLackMoneyPayViewModel
    }
}
