/*
 * Registers ChatAttachedFilesViewModel in two modules. BindsModule, in the ViewModelComponent,
 * binds ChatAttachedFilesViewModel.Factory into the assisted map under the view model's class.
 * KeyModule, in the ActivityRetainedComponent, adds that class to the key set.
 */
package ru.wz.android.chat.editor;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatAttachedFilesViewModel_HiltModules {
  private ChatAttachedFilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map holds the Factory instead of a view model because chatId and maxFiles are known only
     * when a view model is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatAttachedFilesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ChatAttachedFilesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatAttachedFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
