/*
 * Assembles BlockedEmailViewModel from one caller-supplied value, the email, plus two injected
 * repositories. The stored providers are resolved on each get(email) call and passed with the
 * email to newInstance, which calls the constructor. BlockedEmailViewModel_Factory_Impl forwards
 * its create(email) here.
 */
package ru.wz.android.authorization.blockedEmail;

import javax.inject.Provider;

import ru.wz.android.data.authorization.EmailChangeRepository;
import ru.wz.android.data.repositories.PreferencesRepository;

public final class BlockedEmailViewModel_Factory {
  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public BlockedEmailViewModel_Factory(Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The email is neither checked nor stored here and goes straight to the view model, so a null or
   * empty value reaches its constructor unchanged.
   */
  public BlockedEmailViewModel get(String email) {
    return newInstance(email, emailChangeRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static BlockedEmailViewModel_Factory create(
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new BlockedEmailViewModel_Factory(emailChangeRepositoryProvider, preferencesRepositoryProvider);
  }

  public static BlockedEmailViewModel newInstance(String email,
      EmailChangeRepository emailChangeRepository, PreferencesRepository preferencesRepository) {
    return new BlockedEmailViewModel(email, emailChangeRepository, preferencesRepository);
  }
}
