/*
 * Registers WorkerFeedbackViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the ViewModelComponent, puts the assisted Factory into the assisted
 * map keyed by the view-model class, so the view model is built through that factory with an order
 * id. KeyModule, installed in the ActivityRetainedComponent, adds the class to the key set that
 * marks it as a Hilt view model.
 */
package ru.wz.android.orders.controlOrder.feedback.worker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkerFeedbackViewModel_HiltModules {
    /**
     * Private because the type only groups the two modules and is never instantiated.
     */
    private WorkerFeedbackViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(WorkerFeedbackViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(WorkerFeedbackViewModel.Factory viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(WorkerFeedbackViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value is always true.
            return true;
        }
    }
}
