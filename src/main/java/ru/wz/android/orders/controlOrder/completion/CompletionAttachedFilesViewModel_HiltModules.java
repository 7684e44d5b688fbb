package ru.wz.android.orders.controlOrder.completion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletionAttachedFilesViewModel_HiltModules {
  private CompletionAttachedFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key-only entry that tells Hilt this class is an injectable view model. The value is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompletionAttachedFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself into the ViewModel map, so it must stay a ViewModel subtype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompletionAttachedFilesViewModel.class)
    public abstract ViewModel binds(CompletionAttachedFilesViewModel vm);
  }
}
