/*
 * Fills the five dependency fields of a FinancesRefillInteractor, covering finances, the finance
 * repository, the session, preferences and settings, from Dagger providers captured at
 * construction. create is a static factory taking the same arguments, in the same order, as the
 * constructor. injectMembers calls get() on each provider in field order and passes the result to
 * a static per-field setter that assigns it directly. Because the setters check nothing, a
 * provider that throws stops injection partway, leaving the fields that come after it unset.
 */
package ru.wz.android.finances.refill;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class FinancesRefillInteractor_MembersInjector implements MembersInjector<FinancesRefillInteractor> {
  /**
   * Unlike the other four, this field is named without a Provider suffix even though it holds a
   * Provider of FinancesProvider.
   */
  private final Provider<FinancesProvider> financesProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The five arguments share no type, so a mismatched order fails to compile instead of swapping
   * dependencies silently.
   */
  public FinancesRefillInteractor_MembersInjector(
      Provider<FinancesProvider> financesProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.financesProvider = financesProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<FinancesRefillInteractor> create(
      Provider<FinancesProvider> financesProvider,
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FinancesRefillInteractor_MembersInjector(financesProvider, financesRepositoryProvider, sessionRepositoryProvider, preferencesProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(FinancesRefillInteractor instance) {
    // Fixed order: finances provider, finance repository, session, preferences, settings; an
    // exception in any get() leaves the later fields as they were before injection.
    injectFinancesProvider(instance, financesProvider.get());
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Like the other setters below, it writes the given value as is, null included, and can be used
   * alone to replace one dependency.
   */
  public static void injectFinancesProvider(FinancesRefillInteractor instance,
      FinancesProvider financesProvider) {
    instance.financesProvider = financesProvider;
  }

  public static void injectFinancesRepository(FinancesRefillInteractor instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  public static void injectSessionRepository(FinancesRefillInteractor instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferencesProvider(FinancesRefillInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectSettingsRepository(FinancesRefillInteractor instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
