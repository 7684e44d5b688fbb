/*
 * Fills the settings repository and Uslug99Repository fields of a Uslug99ExamplesViewModel through
 * Dagger's MembersInjector contract. The providers are stored from construction or create.
 * injectMembers gets a value from each, settings first, and passes each value to a static setter
 * that writes the field.
 */
package ru.wz.android.popups.uslug99Examples;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.uslug99.Uslug99Repository;

public final class Uslug99ExamplesViewModel_MembersInjector
    implements MembersInjector<Uslug99ExamplesViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Uslug99Repository> uslug99RepositoryProvider;

  public Uslug99ExamplesViewModel_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Uslug99Repository> uslug99RepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.uslug99RepositoryProvider = uslug99RepositoryProvider;
  }

  public static MembersInjector<Uslug99ExamplesViewModel> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Uslug99Repository> uslug99RepositoryProvider) {
    return new Uslug99ExamplesViewModel_MembersInjector(settingsRepositoryProvider, uslug99RepositoryProvider);
  }

  /**
   * Both providers are asked anew on every call, so a second injection replaces both fields; a
   * throw from the settings provider leaves both untouched.
   */
  @Override
  public void injectMembers(Uslug99ExamplesViewModel instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectUslug99Repository(instance, uslug99RepositoryProvider.get());
  }

  public static void injectSettingsRepository(Uslug99ExamplesViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Stores the argument as given and can be called without a provider.
   */
  public static void injectUslug99Repository(Uslug99ExamplesViewModel instance,
      Uslug99Repository uslug99Repository) {
    instance.uslug99Repository = uslug99Repository;
  }
}
