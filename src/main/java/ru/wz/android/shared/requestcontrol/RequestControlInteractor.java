/*
 * Carries out the retry and cleanup actions the request-control presenter asks for. Its
 * constructor pulls a NetworkProvider and two repositories from the application's singleton Hilt
 * component through an entry point, which lets a class built by hand from a Context reach
 * singleton bindings. retryRequest hands a failed OkHttpTask back to the network provider, and
 * removeEditingVacancy clears the vacancy being edited in the vacancy repository.
 */
package ru.wz.android.shared.requestcontrol;

import android.content.Context;
import android.util.Log;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.spitter.OkHttpTask;
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlInteractor;

public class RequestControlInteractor implements IRequestControlInteractor {
    static final String TAG = RequestControlInteractor.class.getSimpleName();
    NetworkProvider networkProvider;
    CreateVacancyRepository createVacancyRepository;
    CreateOrderRepository createOrderRepository;

    /**
     * Hilt implements these accessors from the singleton component, so each call returns what that
     * component binds for the type.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface RequestControlInteractorInterface {
        NetworkProvider networkProvider();

        CreateVacancyRepository createVacancyRepository();
        CreateOrderRepository createOrderRepository();
    }

    public RequestControlInteractor(Context appContext) {
        RequestControlInteractorInterface rcii = EntryPoints.get(appContext, RequestControlInteractorInterface.class);
        this.createVacancyRepository = rcii.createVacancyRepository();
        this.createOrderRepository = rcii.createOrderRepository();
        this.networkProvider = rcii.networkProvider();
    }

    @Override
    public void retryRequest(OkHttpTask request) {
        networkProvider.restoreRequest(request);
    }

    @Override
    public void removeEditingVacancy() {
        Log.e(TAG, "Remove EditingVacancy");
        createVacancyRepository.removeEditingVacancy();
    }
}
