/*
 * Supplies the seven collaborators an AuthorizationRepository needs: device info, networking,
 * preferences, onboarding and session state, auth info and the authorization controller. The
 * constructor and create() only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get() on each provider in turn and hands the value to a static setter
 * that assigns one field of the target. The static setters can also be called alone, for example
 * to set a single field in a test.
 */
package ru.wz.android.data.authorization;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class AuthorizationRepository_MembersInjector
    implements MembersInjector<AuthorizationRepository> {
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<AuthorizationController> authorizationControllerProvider;

  /**
   * Parameter order must match create() and the call inside it. All seven are Provider types with
   * distinct element types, so swapping two of them would fail to compile rather than miswire.
   */
  public AuthorizationRepository_MembersInjector(
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<AuthorizationController> authorizationControllerProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
    this.authorizationControllerProvider = authorizationControllerProvider;
  }

  public static MembersInjector<AuthorizationRepository> create(
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<AuthorizationController> authorizationControllerProvider) {
    return new AuthorizationRepository_MembersInjector(
      deviceInfoProvider, networkProvider, preferencesProvider, onboardingRepositoryProvider, sessionRepositoryProvider, authInfoProvider, authorizationControllerProvider);
  }

  /**
   * Fields are assigned in declaration order, device info first and authorization controller last.
   * An exception from any get() stops the sequence, leaving earlier fields set and later ones
   * untouched, so a partly filled repository may remain. Each call queries the providers afresh,
   * so the scope of each binding decides whether objects are shared.
   */
  @Override
  public void injectMembers(AuthorizationRepository instance) {
    injectDeviceInfoProvider(instance, deviceInfoProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
    injectAuthorizationController(instance, authorizationControllerProvider.get());
  }

  public static void injectDeviceInfoProvider(AuthorizationRepository instance,
      DeviceInfoProvider deviceInfoProvider) {
    // Each setter writes straight to a field of the target, so those fields cannot be private. A
    // null instance fails with NullPointerException, while a null dependency is stored as is.
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectNetworkProvider(AuthorizationRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectPreferencesProvider(AuthorizationRepository instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectOnboardingRepository(AuthorizationRepository instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }

  public static void injectSessionRepository(AuthorizationRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAuthInfoProvider(AuthorizationRepository instance,
      AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }

  public static void injectAuthorizationController(AuthorizationRepository instance,
      AuthorizationController authorizationController) {
    instance.authorizationController = authorizationController;
  }
}
