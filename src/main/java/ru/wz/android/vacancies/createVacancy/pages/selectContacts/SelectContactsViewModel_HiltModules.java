package ru.wz.android.vacancies.createVacancy.pages.selectContacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectContactsViewModel_HiltModules {
  private SelectContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key lets the view model map be keyed without loading the view model class
     * early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelectContactsViewModel.class)
    public abstract ViewModel binds(SelectContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectContactsViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters, so the value is always true.
      return true;
    }
  }
}
