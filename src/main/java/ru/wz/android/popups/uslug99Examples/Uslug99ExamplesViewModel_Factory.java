/*
 * Builds Uslug99ExamplesViewModel instances that need a value known only at runtime besides two
 * injected repositories. Unlike the other view model factories, it does not implement Dagger's
 * Factory. Its get() takes offersBannerGroupNumber from the caller, draws a SettingsRepository and
 * a Uslug99Repository from their providers, and forwards all three to newInstance.
 * Uslug99ExamplesViewModel_Factory_Impl is the class that calls get().
 */
package ru.wz.android.popups.uslug99Examples;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.uslug99.Uslug99Repository;

public final class Uslug99ExamplesViewModel_Factory {
  /**
   * Both providers are fixed at construction, while offersBannerGroupNumber varies per get() call.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Uslug99Repository> uslug99RepositoryProvider;

  public Uslug99ExamplesViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Uslug99Repository> uslug99RepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.uslug99RepositoryProvider = uslug99RepositoryProvider;
  }

  /**
   * offersBannerGroupNumber is an Integer, so null is accepted and passed straight through to the
   * constructor with no check here.
   */
  public Uslug99ExamplesViewModel get(Integer offersBannerGroupNumber) {
    return newInstance(offersBannerGroupNumber, settingsRepositoryProvider.get(), uslug99RepositoryProvider.get());
  }

  public static Uslug99ExamplesViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Uslug99Repository> uslug99RepositoryProvider) {
    return new Uslug99ExamplesViewModel_Factory(settingsRepositoryProvider, uslug99RepositoryProvider);
  }

  /**
   * The runtime value comes first, then the two repositories, matching the
   * Uslug99ExamplesViewModel constructor.
   */
  public static Uslug99ExamplesViewModel newInstance(Integer offersBannerGroupNumber,
      SettingsRepository settingsRepository, Uslug99Repository uslug99Repository) {
    return new Uslug99ExamplesViewModel(offersBannerGroupNumber, settingsRepository, uslug99Repository);
  }
}
