package ru.wz.android.orders.controlOrder.feedback.employer;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployerFeedbackViewModel_HiltModules {
  private EmployerFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key-only entry for Hilt's view model lookup. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EmployerFeedbackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory under the view model's class key, since orderId must be given when the
     * view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmployerFeedbackViewModel.class)
    public abstract Object bind(EmployerFeedbackViewModel.Factory factory);
  }
}
