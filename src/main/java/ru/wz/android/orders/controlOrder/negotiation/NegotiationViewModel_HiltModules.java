/*
 * Registers NegotiationViewModel with Hilt through an assisted binding. BindsModule, installed in
 * the ViewModelComponent, puts NegotiationViewModel.Factory into the assisted map under the
 * view-model class, so the view model is created through that factory with order id, action and
 * initial data. KeyModule, installed in the ActivityRetainedComponent, adds the class to the key
 * set of known Hilt view models.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NegotiationViewModel_HiltModules {
    private NegotiationViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(NegotiationViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(NegotiationViewModel.Factory factory);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NegotiationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value is always true.
            return true;
        }
    }
}
