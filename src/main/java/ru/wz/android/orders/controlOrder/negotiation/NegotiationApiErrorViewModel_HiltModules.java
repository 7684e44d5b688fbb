/*
 * Registers NegotiationApiErrorViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the ViewModelComponent, binds the view model itself as a ViewModel in
 * the map keyed by its class, because it needs no assisted arguments. KeyModule, installed in the
 * ActivityRetainedComponent, adds the class to the key set of view models Hilt can create.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NegotiationApiErrorViewModel_HiltModules {
    private NegotiationApiErrorViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(NegotiationApiErrorViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NegotiationApiErrorViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NegotiationApiErrorViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value is always true.
            return true;
        }
    }
}
