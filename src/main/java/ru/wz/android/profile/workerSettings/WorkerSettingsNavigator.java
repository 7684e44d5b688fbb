/*
 * Navigator for worker settings that defines nothing beyond a constructor passing its view to
 * BaseRequestControlNavigator, so all its behaviour is inherited.
 */
package ru.wz.android.profile.workerSettings;

import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.profile.workerSettings.interfaces.IWorkerSettingsNavigator;

public class WorkerSettingsNavigator extends BaseRequestControlNavigator implements IWorkerSettingsNavigator {
    public WorkerSettingsNavigator(IView view) {
        super(view);
    }
}
