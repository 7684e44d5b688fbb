package ru.wz.android.orders.controlOrder.feedback.worker;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkerFeedbackViewModel_HiltModules {
    private WorkerFeedbackViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the factory, not a ViewModel, because orderId is known only at creation time.
         */
        @Binds
        @IntoMap
        @LazyClassKey(WorkerFeedbackViewModel.class)
        public abstract Object bind(WorkerFeedbackViewModel.Factory viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Only the key matters here. The constant true marks the class as having a Hilt binding.
         */
        @Provides
        @IntoMap
        @LazyClassKey(WorkerFeedbackViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
