package ru.wz.android.home.moreScreen.englishKnowledge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnglishKnowledgeViewModel_HiltModules {
  private EnglishKnowledgeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to the class-keyed view model map. The lazy key avoids loading the
     * class until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        EnglishKnowledgeViewModel.class
    )
    public abstract ViewModel binds(EnglishKnowledgeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EnglishKnowledgeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
