/*
 * Callback contract that error views use to report back to their host: close the error for a step,
 * refresh the options menu, or run an error's action.
 */
package ru.wz.android.mainUserScreens.worker.views;

import android.app.Activity;

import ru.wz.android.models.WorkerNecessaryStepsEnum;

public interface ErrorProcessorDelegate {
    /**
     * Закрыть текущее окно с ошибкой.
     */
    void closeError(WorkerNecessaryStepsEnum currentError);

    /**
     * Обновить меню.
     */
    void invalidateOptions();

    void onErrorAction(WorkerNecessaryStepsEnum error, Activity activity);
}
