package ru.wz.android.chat.editor;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatAttachedFilesViewModel_HiltModules {
  private ChatAttachedFilesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under this key, because the view model needs chatId and maxFiles
     * at creation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatAttachedFilesViewModel.class)
    public abstract Object bind(ChatAttachedFilesViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters. The boolean value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatAttachedFilesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
