package ru.wz.android.popups.orderExamples;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The ViewModel entry and the marker entry share the OrderExamplesViewModel key. Changing one
 * without the other breaks the lookup.
 */
public final class OrderExamplesViewModel_HiltModules {
  private OrderExamplesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderExamplesViewModel.class)
    public abstract ViewModel binds(OrderExamplesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence is read. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderExamplesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
