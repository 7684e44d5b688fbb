/*
 * Dagger module that supplies the application Context, read from WZApplication's static accessor,
 * and one shared LivingServiceStarter.
 */
package ru.wz.android.dagger;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.wz.android.app.WZApplication;
import ru.wz.android.shared.starters.LivingServiceStarter;

@DisableInstallInCheck
@Module
public class ApplicationModule {

    /**
     * Static and unscoped, so it needs no module instance and returns whatever getAppContext
     * yields at each request.
     */
    @Provides
    public static Context provideContext() {
        return WZApplication.getAppContext();
    }

    @Provides
    @Singleton
    public LivingServiceStarter provideLivingServiceStarter() {
        return new LivingServiceStarter();
    }
}
