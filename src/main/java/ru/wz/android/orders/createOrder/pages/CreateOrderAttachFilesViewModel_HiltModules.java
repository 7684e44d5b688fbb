package ru.wz.android.orders.createOrder.pages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateOrderAttachFilesViewModel_HiltModules {
  private CreateOrderAttachFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under a lazy class key, so the class is loaded
     * only when it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateOrderAttachFilesViewModel.class)
    public abstract ViewModel binds(CreateOrderAttachFilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same key in a Boolean map. The value is always true and only marks the key as
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateOrderAttachFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
