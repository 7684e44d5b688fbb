/*
 * Supplies the vacancy-specific content for the shared lack-money payment popup: title, text and
 * deposit destination. The base view model handles the rest using the shared repositories. Hilt
 * injects the application and repositories itself. The vacancy id and missing amount come in
 * through Factory at creation time.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney

import android.app.Application

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayViewModel
import ru.wz.android.utils.extensions.byClass.priceString
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel(assistedFactory = CreateVacancyLackMoneyPayViewModel.Factory::class)
internal class CreateVacancyLackMoneyPayViewModel @AssistedInject constructor(
	@Assisted val vacancyId: Int,
	@Assisted lackMoney: Float,
	private val application: Application,
	private val financesRepository: FinancesRepository,
	private val settingsRepository: SettingsRepository
) : AbstractLackMoneyPayViewModel(
	application = application,
	lackMoney = lackMoney,
	financesRepository = financesRepository,
	settingsRepository = settingsRepository
) {

	override val titleRes: Int = R.string.lack_money_create_vacancy_title_card_not_saved

	/**
	 * A null value here means this popup has no hint text.
	 */
	override val hintRes: Int? = null

	/**
	 * The text is formatted once at construction, with the missing amount rendered by priceString.
	 * It does not change if lackMoney later changes elsewhere.
	 */
	override val textString: String = resources.getString(
		R.string.lack_money_create_vacancy_text_card_not_saved,
		lackMoney.priceString
	)

	/**
	 * Ties the deposit to this vacancy by its id.
	 */
	override val depositDestinationParameters: DepositDestinationParameters =
		DepositDestinationParameters(
			vacancyId = vacancyId
		)


	/**
	 * Hilt generates this factory. The bottom sheet calls create through withCreationCallback,
	 * passing the two values read from its arguments.
	 */
	@AssistedFactory
	interface Factory {

		fun create(
			vacancyId: Int,
			lackMoney: Float
		): CreateVacancyLackMoneyPayViewModel
	}
}
