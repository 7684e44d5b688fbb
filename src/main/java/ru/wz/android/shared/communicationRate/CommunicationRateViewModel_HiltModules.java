package ru.wz.android.shared.communicationRate;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommunicationRateViewModel_HiltModules {
  private CommunicationRateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class key to its assisted factory, typed as Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommunicationRateViewModel.class)
    public abstract Object bind(CommunicationRateViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to a Boolean map. The value is always true, so the key's presence is
     * what is recorded.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationRateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
