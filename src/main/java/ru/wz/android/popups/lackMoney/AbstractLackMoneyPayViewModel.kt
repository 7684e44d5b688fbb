/*
 * Drives a popup that offers ways to cover a lacking balance of lackMoney. viewState starts as
 * Loading and waits for the employer order settings LiveData to emit. Only then does it observe
 * the lacking-sum and YooKassa init results and send the first request, so the observers are in
 * place before any answer arrives. Results are mapped to a State whose buttons hold either
 * navigation targets or a Process callback into refillBySavedCard. Saved-card and YooKassa auto
 * payments report back through navigation, which posts a toast and then either finishes or falls
 * back to a plain Pay.
 */
package ru.wz.android.popups.lackMoney

import android.app.Application
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlin.math.max
import ru.wz.android.R
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.data.finances.models.LackingSumPayResult.Error
import ru.wz.android.data.finances.models.LackingSumPayResult.Success
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse.SubscriptionInfo
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse.SubscriptionInfo.Type.Customer
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse.SubscriptionInfo.Type.CustomerSafeDeal
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState.Loading
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState.OnClickProcessor.Navigate
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState.OnClickProcessor.Navigate.Pay
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState.OnClickProcessor.Navigate.PayAndSaveCard
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState.OnClickProcessor.Navigate.PayByOther
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState.OnClickProcessor.Process
import ru.wz.android.popups.lackMoney.LackMoneyPayViewState.State
import ru.wz.android.utils.LiveDataTransformations
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.getResources

/**
 * Subclasses supply the deposit destination, the texts, and an optional hint. With forceSaveCard
 * set, a successful lacking-sum result skips the button state and navigates straight to
 * PayAndSaveCard.
 */
abstract class AbstractLackMoneyPayViewModel(
	val lackMoney: Float,
	application: Application,
	val forceSaveCard: Boolean = false,
	private val financesRepository: FinancesRepository,
	private val settingsRepository: SettingsRepository
) : AndroidViewModel(application) {

	private val TAG = this.javaClass.simpleName

	protected abstract val depositDestinationParameters: DepositDestinationParameters

	@get:StringRes
	protected abstract val titleRes: Int

	protected abstract val textString: String

	@get:StringRes
	protected abstract val hintRes: Int?

	private var yooKassaSafeDealMode = false

	/**
	 * Lazy, so no request is sent until a UI first reads viewState. The initial request is sent
	 * from inside the settings callback, after both result sources are added.
	 */
	val viewState: MediatorLiveData<LackMoneyPayViewState> by lazy {
		MediatorLiveData<LackMoneyPayViewState>().apply {
			value = Loading
			addSource(
				LiveDataTransformations.waitForSingleValue(settingsRepository.employerOrderSettingsFlow.asLiveData())
			) {
				addSource(financesRepository.lackingSumPayResultFlow.asLiveData()) {
					// In this branch nothing is posted to viewState, so it stays Loading while
					// navigation takes over. Reading navigation here also builds its lazy sources.
					if (forceSaveCard && it is Success) {
						navigation.postValue(PayAndSaveCard(lackMoney, depositDestinationParameters, it.data))
					} else if (it is Error && it.code == WZResultCode.YooKassaDepositShouldBeUsed) {
						initYooKassaRequest()
					} else {
						it.viewState().let { viewState -> postValue(viewState) }
					}
				}
				addSource(financesRepository.yooKassaInitResultFlow.asLiveData()) {
					// Set before the result is mapped, so any later saved-card click goes to the
					// YooKassa auto deposit whatever the subscription type is.
					yooKassaSafeDealMode = true
					it.viewState().let {
						postValue(it)
					}
				}
				initialLackMoneyPayRequest()
			}
		}
	}

	/**
	 * Lazy, like viewState. Both sources handle results the same way: success shows the saved-card
	 * toast and finishes the screen, and failure shows the fail toast and falls back to a plain
	 * Pay for the same sum and destination.
	 */
	val navigation: MediatorLiveData<Navigate> by lazy {
		MediatorLiveData<Navigate>().apply {
			addSource(financesRepository.customerPayBySubscriptionResultFlow.asLiveData()) {
				when (it) {
					is ApiResult.Success -> {
						toastState.postValue(R.string.lack_money_refill_by_saved_success)
						finishState.postValue(null)
					}
					is ApiResult.Error -> {
						toastState.postValue(R.string.lack_money_refill_by_saved_fail)
						postValue(
							Pay(
								lackMoney,
								depositDestinationParameters
							)
						)
					}
				}
			}
			addSource(financesRepository.yooKassaAutoResultFlow.asLiveData()) {
				when (it) {
					is ApiResult.Success -> {
						toastState.postValue(R.string.lack_money_refill_by_saved_success)
						finishState.postValue(null)
					}
					is ApiResult.Error -> {
						toastState.postValue(R.string.lack_money_refill_by_saved_fail)
						postValue(Pay(lackMoney, depositDestinationParameters))
					}
				}
			}
		}
	}

	/**
	 * Both are one-shot events. toastState carries string resource ids, and finishState's null
	 * payload serves only as a signal.
	 */
	val toastState = SingleLiveEvent<Int?>()
	val finishState = SingleLiveEvent<Void?>()

	/**
	 * null maps to Loading. Success gives a single card-refill button, since both second-button
	 * fields are null. DepositBySubscriptionShouldBeUsed maps to the saved-card offer. Every other
	 * error code gives a single Pay button, the same as DepositIsNotAllowed.
	 */
	private fun LackingSumPayResult?.viewState(): LackMoneyPayViewState {
		return when (this) {
			null -> Loading
			is Success -> {
				lackMoney.let {
					State(
						titleRes,
						textString,
						hintRes,
						R.string.lack_money_button_refill_by_card,
						null,
						PayAndSaveCard(it, depositDestinationParameters, data),
						null,
						lackMoney
					)
				}
			}
			is Error -> {
				when (code) {
					WZResultCode.DepositIsNotAllowed -> {
						lackMoney.let {
							State(
									titleRes,
									textString,
									hintRes,
									R.string.lack_money_button_refill,
									null,
									Pay(it, depositDestinationParameters),
									null,
									it
							)
						}
					}
					// Предложить привязанную карту.
					WZResultCode.DepositBySubscriptionShouldBeUsed -> {
						createSavedCardViewState(
							errorInfo
						)
					}
					else -> {
						lackMoney.let {
							State(
									titleRes,
									textString,
									hintRes,
									R.string.lack_money_button_refill,
									null,
									Pay(it, depositDestinationParameters),
									null,
									it
							)
						}
					}
				}
			}
		}
	}

	/**
	 * The shown sum is the larger of lackMoney and minAmount. For example, lackMoney 50 and
	 * minAmount 100 shows 100 and appends the minimum-amount note, while lackMoney 150 shows 150
	 * with no note. With null info the card view is empty and the minimum is 0. refillAmount stays
	 * lackMoney in every case.
	 */
	protected open fun createSavedCardViewState(subscriptionInfo: SubscriptionInfo?): State {
		return State(
			titleRes = R.string.lack_money_create_order_title_card_saved,
			text = getResources().getString(
				R.string.lack_money_create_order_text_card_saved,
				subscriptionInfo?.cardView ?: "",
				(max(lackMoney, subscriptionInfo?.minAmount ?: 0f)).getPriceString()
			) + if (lackMoney < (subscriptionInfo?.minAmount ?: 0f)) {
				getResources().getString(R.string.lack_money_create_order_text_min_amount_addition)
			} else {
				""
			},
			firstButtonTextRes = R.string.lack_money_button_refill,
			secondButtonTextRes = R.string.lack_money_button_refill_by_other,
			firstButtonClickProcessor = Process {
				// A null subscriptionInfo passes a null type, which outside YooKassa mode ends in
				// a plain Pay.
				refillBySavedCard(subscriptionInfo?.subscriptionType)
			},
			secondButtonClickProcessor = PayByOther(lackMoney, depositDestinationParameters),
			refillAmount = lackMoney
		)
	}

	/**
	 * Overrides must call super, or the lacking-sum request that fills viewState is never sent.
	 */
	@CallSuper
	protected open fun initialLackMoneyPayRequest() {
		financesRepository.refillDepositLackMoneyPay(
			lackMoney,
			parameters = depositDestinationParameters
		)
	}

	protected fun refillBySavedCard(type: SubscriptionInfo.Type?) {
		// Loading is posted first. Outside YooKassa mode, a null type navigates to a plain Pay.
		viewState.postValue(Loading)
		// YooKassa mode takes precedence over the subscription type. The other routes are used
		// only when no YooKassa init result has arrived.
		if (yooKassaSafeDealMode) {
			financesRepository.requestDepositYooKassaAuto(
				lackMoney,
				parameters = depositDestinationParameters
			)
		} else if (type == CustomerSafeDeal) {
			financesRepository.requestCustomerPayBySafeDealSubscription(depositDestinationParameters)
		} else if (type == Customer) {
			financesRepository.requestCustomerPayBySubscription(depositDestinationParameters)
		} else {
			navigation.postValue(Pay(lackMoney, depositDestinationParameters))
		}
	}

	/**
	 * Sends the same sum and destination as the initial request. The reply switches the popup into
	 * YooKassa mode.
	 */
	private fun initYooKassaRequest() {
		financesRepository.requestDepositYooKassaInit(
			lackMoney,
			parameters = depositDestinationParameters
		)
	}
}
