package ru.wz.android.orders.controlOrder.negotiation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NegotiationApiErrorViewModel_HiltModules {
    private NegotiationApiErrorViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the ViewModel itself rather than a factory. This works because every one of its
         * constructor arguments is injectable.
         */
        @Binds
        @IntoMap
        @LazyClassKey(NegotiationApiErrorViewModel.class)
        public abstract ViewModel binds(NegotiationApiErrorViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Only the key matters here. The constant true marks the class as a Hilt ViewModel.
         */
        @Provides
        @IntoMap
        @LazyClassKey(NegotiationApiErrorViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
