/*
 * Declares a singleton-scoped injection component that combines seven modules, including the
 * release config and network ones, under MainComponent's contract; Dagger generates its
 * implementation.
 */
package ru.wz.android.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                ApplicationModule.class,
                DataModule.class,
                ControllerModule.class,
                RepositoryModule.class,
                DomainModule.class,
                ReleaseConfigModule.class,
                ReleaseNetworkModule.class
        }
)
interface ReleaseComponent extends MainComponent {
}
