/*
 * Drives the home screen by publishing which section to show through viewState and sending
 * one-shot navigation and dialog events. The first read of viewState starts everything: it checks
 * for an account, subscribes to the session profile and runs background setup. The state comes
 * from a pending start mode, or else from the saved bottom-bar position together with the current
 * user role. Role changes from the profile rebuild the state, while notification taps and
 * bottom-bar clicks post new states or navigation directly.
 */
package ru.wz.android.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.signalr.HubConnectionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.wz.android.app.SynchronizationWorker
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.authorization.LogoutRepository
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.remoteConfig.RemoteConfigRepository
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.repositories.models.NotifyAggregated
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.socket.SocketRepository
import ru.wz.android.home.moreScreen.MoreRecyclerAdapter
import ru.wz.android.models.Notify
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.ordersLists.OrdersListEnum
import ru.wz.android.utils.CrashlyticsWZ
import ru.wz.android.utils.delegates.SavedStateDelegate

@HiltViewModel
class HomeViewModel @Inject constructor(
	private val stateHandle: SavedStateHandle,
	private val application: Application,
	private val sessionRepository: SessionRepository,
	private val networkProvider: NetworkProvider,
	private val pushRepository: PushRepository,
	private val settingsRepository: SettingsRepository,
	private val socketRepository: SocketRepository,
	private val financesRepository: FinancesRepository,
	private val preferencesRepository: PreferencesRepository,
	private val filesRepository: FilesRepository,
	private val authInfoProvider: AuthInfoProvider,
	private val remoteConfigRepository: RemoteConfigRepository,
	private val logoutRepository: LogoutRepository
): ViewModel() {

	private val TAG = javaClass.simpleName

	/**
	 * Stays null until a role arrives from the profile flow or from setUserRole, and it picks the
	 * employer or worker variant of each screen.
	 */
	private var roleSelected: UserRoleEnum? = null

	/**
	 * Holds the ordinal of the last selected BottomBarItemEnum in the SavedStateHandle, starting
	 * at 0, so initState can restore the tab after the state is rebuilt.
	 */
	private var currentPosition: Int by SavedStateDelegate(stateHandle, 0)

	/**
	 * While viewState is still Loading, the mode is kept for initState to use once. Otherwise it
	 * is applied at once and cleared. For example, setting Profile while Orders is shown posts
	 * More(PROFILE) and leaves the field null.
	 */
	var startMode: HomeStartMode? = null
		set(value) {
			field = value
			value?.let {
				if (viewState.value != HomeViewState.Loading) {
					viewState.postValue(getStateByStartMode(it))
					field = null
				}
			}
		}

	/**
	 * Setup runs lazily on first access. With no account it logs out and returns, so the state
	 * stays Loading, the profile is never observed and startSetup never runs.
	 */
	internal val viewState: MediatorLiveData<HomeViewState> by lazy {
		MediatorLiveData<HomeViewState>(HomeViewState.Loading)
			.also { state ->
				if (authInfoProvider.account == null) {
					logoutRepository.logout()
					return@also
				}
				Log.v(TAG, "Start position: $currentPosition")
				// A role set through setUserRole before this first access lets the state be built
				// right away instead of waiting for a profile emission.
				if (roleSelected != null) {
					initState(state)
				}
				val profileFlowLiveData = sessionRepository.profileFlow.asLiveData()
				// Null profiles are skipped. An UNDEFINED role with nothing selected asks the user
				// to pick one. Any other role that differs from roleSelected rebuilds the state,
				// and an unchanged role does nothing, so repeated profile emissions keep the
				// current tab.
				state.addSource(profileFlowLiveData) {
					it ?: return@addSource
					if (it.userRole == UserRoleEnum.UNDEFINED && roleSelected == null
					) {
						dialogs.postValue(HomeDialogsViewState.SelectUserRoleDialog)
					}
					else if (it.userRole != roleSelected) {
						Log.v(TAG, "User role updated: $roleSelected -> ${it.userRole}")
						roleSelected = it.userRole
						initState(state)
					}
				}
				startSetup()
			}
	}

	val navigation = SingleLiveEvent<HomeActivityNavigation>()

	val dialogs = SingleLiveEvent<HomeDialogsViewState>()

	/**
	 * A pending start mode wins and is used up. Clearing it goes through the setter with null,
	 * which posts nothing. Without a start mode, the saved position is mapped for the role.
	 */
	private fun initState(state: MediatorLiveData<HomeViewState>) {
		Log.v(TAG, "Init state. Current position = $currentPosition")
		var newState = startMode?.let {
			getStateByStartMode(it).also { startMode = null }
		}
		if (newState == null) {
			newState = HomeViewState.getStateByPosition(currentPosition, roleSelected)
		}
		state.postValue(newState)
	}

	/**
	 * The branches are checked in order and only the first match acts. A notification with both a
	 * vacancy and an order id is therefore routed as a vacancy.
	 */
	fun notifyOpen(notify: NotifyAggregated) {
		if (notify.id == 0) { // user clicked on additional notice
			dialogs.postValue(HomeDialogsViewState.NotificationsHelpDialog)
		} else if (notify.vacancyId != null) {
			if (notify.vacancyMy != null) {
				// Offer to vacancy or application success clicked
				navigation.postValue(HomeActivityNavigation.MyVacancy(notify.vacancyId))
			} else {
				// Go to vacancies
				onBottomBarItemSelected(BottomBarItemEnum.VACANCIES)
				viewState.postValue(calculateVacanciesList())
			}
		} else if (notify.resource == Notify.Resource.SafeDealPayoutFailedAttachAnotherCard) {
			// Failed to transfer payment to card
			navigation.postValue(HomeActivityNavigation.CardAttach)
		} else if (notify.resource == Notify.Resource.SafeDealRecurrentPaymentFail) {
			// The lack-of-money sheet needs both the order id and the amount. The amount is cut to
			// an Int by toInt, so 150.9 becomes 150.
			if (notify.orderId != null
				&& notify.amount != null) {
				// Failed to complete payment
				dialogs.postValue(HomeDialogsViewState.CreateOrderLackMoneyBottomSheet(notify.orderId, notify.amount!!.toInt()))
			}
		} else if (notify.orderId != null) {
			// Without a status there is no order to open, so only the Orders tab is shown.
			if (notify.orderStatus != null) {
				if (notify.orderStatus == OrderStatusCode.DRAFT.statusCode) {
					navigation.postValue(HomeActivityNavigation.CreateOrder(notify.orderId))
				} else {
					if (notify.role == UserRoleEnum.WORKER
						&& notify.orderStatus in OrderStatusCode.OPEN_CODES) {
						// Worker clicked on notify of new order
						navigation.postValue(HomeActivityNavigation.OpenOrderNew(notify.orderId))
					} else {
						// Any notify
						navigation.postValue(HomeActivityNavigation.OpenOrder(notify.orderId))
					}
				}
			} else {
				// Go to orders
				viewState.postValue(HomeViewState.Orders())
			}
		} else if (notify.insolvoOrderId != null) {
			navigation.postValue(HomeActivityNavigation.WebIntent(notify.insolvoUrl))
		}
	}

	/**
	 * Called once, from the viewState initializer, after the profile source is attached.
	 */
	private fun startSetup() {
		networkProvider.setAuthenticatedMode()
		SynchronizationWorker.enqueue(application)
		pushRepository.registerTokenIfNecessary()
		pushRepository.sendPushesStatus()
		CrashlyticsWZ.updateIdentity(
			preferencesRepository.getLoginEmail(),
			sessionRepository.profileFlow.value
		)
		settingsRepository.getCommonOrderSettings()
		filesRepository.requestStorageSettings()
		// Deposit success info is requested here only when the socket is not CONNECTED at this
		// moment.
		if (socketRepository.connectionStateFlow.value
			!= HubConnectionState.CONNECTED) {
			financesRepository.requestDepositSuccessInfo()
		}
		// The flag is cleared right after posting, so the rate dialog appears once until something
		// sets the flag again.
		if (preferencesRepository.getNeedToRateApp()) {
			dialogs.postValue(HomeDialogsViewState.RateDialog)
			preferencesRepository.setNeedToRateApp(false)
		}
		remoteConfigRepository.initialize()
	}

	/**
	 * For orders and vacancies, any role other than EMPLOYER, null included, gets the worker
	 * variant. Modes not listed fall back to the saved position.
	 */
	private fun getStateByStartMode(startMode: HomeStartMode): HomeViewState =
		when (startMode) {
			HomeStartMode.Profile -> {
				HomeViewState.More(MoreRecyclerAdapter.ItemEnum.PROFILE)
			}
			HomeStartMode.CurrentOrders -> {
				HomeViewState.Orders(
					if (roleSelected == UserRoleEnum.EMPLOYER) OrdersListEnum.EmployerCurrent
					else OrdersListEnum.WorkerCurrent
				)
			}
			HomeStartMode.HistoryOrders -> {
				HomeViewState.Orders(
					if (roleSelected == UserRoleEnum.EMPLOYER) OrdersListEnum.EmployerHistory
					else OrdersListEnum.WorkerHistory
				)
			}
			HomeStartMode.DraftOrders -> {
				HomeViewState.Orders(OrdersListEnum.EmployerDraft)
			}
			HomeStartMode.WorkerOrders -> {
				HomeViewState.Orders()
			}
			HomeStartMode.WorkerNewOrders -> {
				HomeViewState.Orders(OrdersListEnum.WorkerOpen)
			}
			HomeStartMode.Vacancies -> {
				if (roleSelected == UserRoleEnum.EMPLOYER) HomeViewState.VacanciesEmployer
				else HomeViewState.VacanciesWorker
			}
			HomeStartMode.PromoCodes -> {
				HomeViewState.More(MoreRecyclerAdapter.ItemEnum.BONUSES)
			}
			else -> HomeViewState.getStateByPosition(currentPosition, roleSelected)
		}

	/**
	 * roleSelected is set before the session is updated, so a profile emission carrying the same
	 * role matches it and does not rebuild the state a second time.
	 */
	fun setUserRole(userRole: UserRoleEnum) {
		roleSelected = userRole
		sessionRepository.setUserRole(userRole)
	}

	fun onUserRoleSelected(userRole: UserRoleEnum) {
		Log.v(TAG, "onUserRoleSelected($userRole)")
		// viewModelScope dispatches on Main.immediate, so on the main thread this coroutine is
		// already suspended in first() before setUserRole posts the role. Only a Success result
		// moves on to the follow-up.
		viewModelScope.launch {
			sessionRepository.userRolePostResultFlow.first { it is ApiResult.Success }
			afterUserRoleSelected(userRole)
		}
		setUserRole(userRole)
		// Orders is shown at once, without waiting for the role post to finish.
		viewState.postValue(HomeViewState.Orders())
	}

	/**
	 * Employers go straight to creating an order or vacancy. Workers get the subscription dialog
	 * once page settings arrive, and because collect keeps listening, each later non-null settings
	 * value posts the dialog again.
	 */
	private suspend fun afterUserRoleSelected(userRole: UserRoleEnum) {
		if (userRole == UserRoleEnum.EMPLOYER) {
			navigation.postValue(HomeActivityNavigation.CreateOrderOrVacancy)
		} else {
			settingsRepository.requestPageSettings()
			settingsRepository.pageSettingsFlow.collect {
				it?.let {
					dialogs.postValue(
						HomeDialogsViewState.VacanciesSubscriptionDialog(userRole, it)
					)
				}
			}
		}
	}

	/**
	 * The state is posted first, then the ordinal is saved, so later calls to initState restore
	 * this tab. For example, choosing FINANCES stores FINANCES.ordinal in the SavedStateHandle.
	 */
	fun onBottomBarItemSelected(bottomBarItemEnum: BottomBarItemEnum, moreItemEnum: MoreRecyclerAdapter.ItemEnum? = null) {
		Log.v(TAG, "onBottomBarItemSelected(${bottomBarItemEnum.name}, ${moreItemEnum?.name})")
		when (bottomBarItemEnum) {
			BottomBarItemEnum.ORDERS -> viewState.postValue(HomeViewState.Orders())
			BottomBarItemEnum.FINANCES -> viewState.postValue(HomeViewState.Finances)
			BottomBarItemEnum.VACANCIES -> viewState.postValue(calculateVacanciesList())
			BottomBarItemEnum.MORE -> viewState.postValue(HomeViewState.More(moreItemEnum))
		}
		currentPosition = bottomBarItemEnum.ordinal
		Log.v(TAG, "Set position: $currentPosition")
	}

	/**
	 * Only MORE and ORDERS react to a reselect. The other tabs ignore it, and the saved position
	 * is not changed here.
	 */
	fun onBottomBarItemReselected(bottomBarItemEnum: BottomBarItemEnum) {
		Log.v(TAG, "onBottomBarItemReselected(${bottomBarItemEnum.name})")
		when (bottomBarItemEnum) {
			BottomBarItemEnum.MORE -> viewState.postValue(HomeViewState.MoreReselected)
			BottomBarItemEnum.ORDERS -> viewState.postValue(HomeViewState.OrdersReselected)
			else -> {}
		}
	}

	fun hasUserSession() = !sessionRepository.isLoggedOut()

	/**
	 * Unlike getStateByStartMode, a null or non-WORKER role gets the employer vacancies here.
	 */
	private fun calculateVacanciesList(): HomeViewState =
		if (roleSelected == UserRoleEnum.WORKER) HomeViewState.VacanciesWorker
		else HomeViewState.VacanciesEmployer

	/**
	 * The request is made only for workers. For any other role, including null, the call does
	 * nothing.
	 */
	fun getFreelancerPageSettings() {
		if (roleSelected == UserRoleEnum.WORKER) {
			settingsRepository.requestFreelancerPageSettings()
		}
	}
}
