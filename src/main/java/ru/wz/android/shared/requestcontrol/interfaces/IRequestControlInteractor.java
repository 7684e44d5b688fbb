/*
 * Interactor operations for request control: re-sending a request task and dropping the vacancy
 * being edited.
 */
package ru.wz.android.shared.requestcontrol.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;
import ru.wz.android.network.spitter.OkHttpTask;

public interface IRequestControlInteractor extends Interactor {
    void retryRequest(OkHttpTask task);
    void removeEditingVacancy();
}
