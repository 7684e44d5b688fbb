/*
 * Builds the release dependency graph from a data module and a controller module. After the base
 * controllers start, it registers an analytics controller on the analytic bus.
 */
package ru.wz.android.app;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.AnalyticsController;
import ru.wz.android.dagger.ControllerModule;
import ru.wz.android.dagger.DaggerReleaseComponent;
import ru.wz.android.dagger.DataModule;
import ru.wz.android.dagger.MainComponent;

public class ReleaseApplication extends WZApplication {

    @Override
    protected MainComponent createMainComponent() {
        DataModule dataModule = new DataModule(getApplicationContext());
        ControllerModule controllerModule = new ControllerModule();
        return DaggerReleaseComponent.builder()
                .dataModule(dataModule)
                .controllerModule(controllerModule)
                .build();
    }

    @Override
    protected void startControllers() {
        super.startControllers();
        // AnalyticsController pulls its fields from Injector's main component in its constructor,
        // so that component must already exist here.
        AnalyticBus.register(new AnalyticsController());
    }
}
