/*
 * Fills the finances and settings repository fields of an AbstractLackMoneyPayViewModel through
 * Dagger's MembersInjector contract. The two providers are kept from construction, and create
 * builds the same object. injectMembers takes one value from each provider, finances first and
 * then settings, and hands each value to its static setter, which writes the field directly.
 */
package ru.wz.android.popups.lackMoney;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class AbstractLackMoneyPayViewModel_MembersInjector
        implements MembersInjector<AbstractLackMoneyPayViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AbstractLackMoneyPayViewModel_MembersInjector(
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<AbstractLackMoneyPayViewModel> create(
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AbstractLackMoneyPayViewModel_MembersInjector(financesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Both providers are asked again on each call, so injecting the same instance twice replaces
   * both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(AbstractLackMoneyPayViewModel instance) {
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Being static, it can be called without an injector; it stores the value as given, null
   * included.
   */
  public static void injectFinancesRepository(AbstractLackMoneyPayViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  public static void injectSettingsRepository(AbstractLackMoneyPayViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
