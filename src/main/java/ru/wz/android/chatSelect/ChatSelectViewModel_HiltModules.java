package ru.wz.android.chatSelect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatSelectViewModel_HiltModules {
  private ChatSelectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself, because it needs no runtime arguments, unlike ChatViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatSelectViewModel.class)
    public abstract ViewModel binds(ChatSelectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key entry marks ChatSelectViewModel as injectable. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatSelectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
