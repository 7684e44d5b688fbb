package ru.wz.android.orders.controlOrder.negotiation;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NegotiationViewModel_HiltModules {
    private NegotiationViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the factory, not the ViewModel, because orderId, action and the initial data are
         * known only when the screen is created.
         */
        @Binds
        @IntoMap
        @LazyClassKey(NegotiationViewModel.class)
        public abstract Object bind(NegotiationViewModel.Factory factory);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Only the key matters here. The constant true marks NegotiationViewModel as
         * Hilt-provided.
         */
        @Provides
        @IntoMap
        @LazyClassKey(NegotiationViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
