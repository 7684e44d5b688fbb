package ru.wz.android.authorization.blockedEmail;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * BlockedEmail binds its Factory rather than the view model, because the view model needs an email
 * argument.
 */
public final class BlockedEmailViewModel_HiltModules {
  private BlockedEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is typed Object so that a factory can sit alongside view models.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BlockedEmailViewModel.class)
    public abstract Object bind(BlockedEmailViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. Only the presence of the class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BlockedEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
