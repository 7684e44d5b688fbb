/*
 * Carries out the refill screen's actions by forwarding them to repositories and providers pulled
 * from the Hilt singleton component. The constructor resolves FinancesRefillInteractorInterface
 * once and keeps each dependency in a field, and each method then forwards to one of them with few
 * values changed. Requests return nothing. Results come back through the repositories' flows,
 * exposed as LiveData for the profile or read synchronously in getAutoDepositMethod.
 */
package ru.wz.android.finances.refill;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.finances.models.DepositDestinationParameters;
import ru.wz.android.data.finances.netSubscription.CardType;
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmRequest;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.finances.refill.interfaces.IFinancesRefillInteractor;
import ru.wz.android.models.DepositMethod;

public class FinancesRefillInteractor implements IFinancesRefillInteractor {

    /**
     * Entry point that lets this class, built by a plain constructor rather than injected, pull
     * singleton-scoped dependencies out of Hilt.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface FinancesRefillInteractorInterface {
        FinancesProvider financesProvider();
        FinancesRepository financesRepository();
        SessionRepository sessionRepository();
        PreferencesProvider preferencesProvider();
        SettingsRepository settingsRepository();
    }

    FinancesProvider financesProvider;
    FinancesRepository financesRepository;
    SessionRepository sessionRepository;
    PreferencesProvider preferencesProvider;
    SettingsRepository settingsRepository;

    /**
     * EntryPoints.get reaches the singleton component through the given context, so the context
     * must belong to a Hilt application. All five dependencies are fetched here, once.
     */
    public FinancesRefillInteractor(Context applicationContext) {
        FinancesRefillInteractorInterface hiltEntryPoint = EntryPoints.get(
                applicationContext, FinancesRefillInteractorInterface.class
        );
        this.financesProvider = hiltEntryPoint.financesProvider();
        this.financesRepository = hiltEntryPoint.financesRepository();
        this.sessionRepository = hiltEntryPoint.sessionRepository();
        this.preferencesProvider = hiltEntryPoint.preferencesProvider();
        this.settingsRepository = hiltEntryPoint.settingsRepository();
    }

    @Override
    public void getDepositMethods() {
        financesRepository.requestDepositMethods();
    }

    @Override
    public void refillDeposit(int paymentType, float amount,
                              DepositDestinationParameters depositDestinationParameters) {
        // A plain refill passes null both for the amount with commission and for the SDK result.
        financesRepository.refillDeposit(paymentType, amount, null, null,
                                                    depositDestinationParameters);
    }

    @Override
    public void refillDepositSdk(int paymentType, String sdkResult, float amount, double amountWithCommission,
                              DepositDestinationParameters depositDestinationParameters) {
        // The amount with commission is narrowed from double to float and may lose precision; for
        // example, 100.123456789 becomes about 100.12346.
        financesRepository.refillDeposit(paymentType, amount, (float)amountWithCommission,
                sdkResult, depositDestinationParameters);
    }

    @Override
    public void refillDepositInitSubscription(int paymentType, float amountWithCommission,
                                              CardType cardType,
                                              DepositDestinationParameters depositDestinationParameters) {

        financesRepository.refillDepositInitSubscription(paymentType, amountWithCommission, cardType,
                                                         depositDestinationParameters);
    }

    @Override
    public void refillDepositRenewSubscription(int subscriptionId, CardType cardType) {
        financesRepository.refillDepositRenewSubscription(subscriptionId, cardType);
    }

    @Override
    public void activatePromoCode(String promoCode) {
        financesProvider.activatePromoCode(promoCode);
    }

    @Override
    public void paySubscription(int idForSubscription, Float amountForSubscription) {
        financesProvider.paySubscription(idForSubscription, amountForSubscription);
    }

    @Override
    public void getSubscriptionOptions() {
        financesProvider.getWorkerSubscriptionOptions();
    }

    @Override
    public void updateFinanceInfo() {
        sessionRepository.requestProfile();
    }

    @Override
    public LiveData<UserPrivate> getProfileLiveData() {
        // Each call wraps the profile flow in a new LiveData, so observers of different calls each
        // collect the flow separately.
        return FlowLiveDataConversions.asLiveData(sessionRepository.getProfileFlow());
    }

    @Override
    public void withdrawCustomerSavedCard() {
        // Sends a customer-type subscription confirm request with the flag false; any outcome
        // arrives through the repository, not through a return value.
        financesRepository.requestDepositPaySubscriptionConfirm(DepositPaySubscriptionConfirmRequest.Type.TYPE_CUSTOMER, false);
    }

    /**
     * Reads current flow values synchronously. The profile must already be loaded, and for a
     * worker the subscription options must be too. Otherwise the flow value is null and the
     * getter call throws.
     */
    @Override
    public DepositMethod getAutoDepositMethod() {
        // Branches on the current role: a worker's method comes from the subscription options, and
        // any other role's comes from the employer order settings.
        if (sessionRepository.getProfileFlow().getValue().getUserRole() == UserRoleEnum.WORKER) {
            return financesRepository.getWorkerSubscriptionOptionsFlow().getValue().getPaymentMethod();
        }
        // The settings value is read as soon as this call returns, so the method gets whatever the
        // flow holds at that moment.
        settingsRepository.requestEmployerOrderSettingsIfNeeded();
        return settingsRepository.getEmployerOrderSettingsFlow().getValue().getPaymentMethod();
    }
}
