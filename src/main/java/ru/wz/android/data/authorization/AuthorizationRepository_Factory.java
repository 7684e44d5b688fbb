/*
 * Assembles AuthorizationRepository for Dagger from seven dependencies: device info, network,
 * preferences, onboarding, session, auth info and logout. The seven providers are captured once,
 * through the constructor or the static create, and kept in final fields. Each get call resolves
 * every provider and forwards the results, in a fixed order, to newInstance, which is the only
 * caller of the AuthorizationRepository constructor. The factory keeps no state besides the
 * providers and caches nothing.
 */
package ru.wz.android.data.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class AuthorizationRepository_Factory implements Factory<AuthorizationRepository> {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched only when get
   * runs, not when the factory is built.
   */
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  /**
   * The providers are stored without checks. A null one is accepted here and only surfaces as a
   * NullPointerException on the first get call.
   */
  public AuthorizationRepository_Factory(Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<NetworkProvider> networkProvider, Provider<PreferencesProvider> preferencesProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in declared order,
   * device info first and logout last. If one provider throws, the later ones are never asked and
   * no repository is built.
   */
  @Override
  public AuthorizationRepository get() {
    return newInstance(deviceInfoProvider.get(), networkProvider.get(), preferencesProvider.get(), onboardingRepositoryProvider.get(), sessionRepositoryProvider.get(), authInfoProvider.get(), logoutRepositoryProvider.get());
  }

  public static AuthorizationRepository_Factory create(
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<NetworkProvider> networkProvider, Provider<PreferencesProvider> preferencesProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new AuthorizationRepository_Factory(deviceInfoProvider, networkProvider, preferencesProvider, onboardingRepositoryProvider, sessionRepositoryProvider, authInfoProvider, logoutRepositoryProvider);
  }

  /**
   * Keep this parameter order aligned with get and with the AuthorizationRepository constructor.
   * Adding a dependency means extending the fields, the constructor, create, get and this method
   * together.
   */
  public static AuthorizationRepository newInstance(DeviceInfoProvider deviceInfoProvider,
      NetworkProvider networkProvider, PreferencesProvider preferencesProvider,
      OnboardingRepository onboardingRepository, SessionRepository sessionRepository,
      AuthInfoProvider authInfoProvider, LogoutRepository logoutRepository) {
    return new AuthorizationRepository(deviceInfoProvider, networkProvider, preferencesProvider, onboardingRepository, sessionRepository, authInfoProvider, logoutRepository);
  }
}
