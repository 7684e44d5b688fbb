/*
 * Fills the four injected fields of BlockedEmailInteractor from Dagger providers. injectMembers
 * takes one value from each provider per call, in field order, and assigns it through the matching
 * static method. A component can also call those static methods to set a single field. Assignment
 * is direct, so the target fields must be at least package-visible.
 */
package ru.wz.android.authorization.blockedEmail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;

public final class BlockedEmailInteractor_MembersInjector implements MembersInjector<BlockedEmailInteractor> {
  private final Provider<AuthorizationProvider> authorizationProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  /**
   * Providers are stored, not resolved. Values are obtained only at injection time, and the
   * bindings' scopes decide whether instances are shared.
   */
  public BlockedEmailInteractor_MembersInjector(Provider<AuthorizationProvider> authorizationProvider, Provider<SessionProvider> sessionProvider, Provider<PreferencesProvider> preferencesProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.authorizationProvider = authorizationProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<BlockedEmailInteractor> create(Provider<AuthorizationProvider> authorizationProvider, Provider<SessionProvider> sessionProvider, Provider<PreferencesProvider> preferencesProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new BlockedEmailInteractor_MembersInjector(authorizationProvider, sessionProvider, preferencesProvider, authInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(BlockedEmailInteractor instance) {
    // Fields are assigned one after another, so a provider that throws leaves the later fields
    // unset.
    injectAuthorizationProvider(instance, authorizationProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectAuthInfoRepository(instance, authInfoRepositoryProvider.get());
  }

  public static void injectAuthorizationProvider(BlockedEmailInteractor instance,
      AuthorizationProvider authorizationProvider) {
    instance.authorizationProvider = authorizationProvider;
  }

  public static void injectSessionProvider(BlockedEmailInteractor instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectPreferencesProvider(BlockedEmailInteractor instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectAuthInfoRepository(BlockedEmailInteractor instance,
      AuthInfoRepository authInfoRepository) {
    instance.authInfoRepository = authInfoRepository;
  }
}
