/*
 * Holds one provider per injected dependency, taken at construction, and uses them to fill the
 * fields of a NetworkResponsesController that has already been built. injectMembers resolves each
 * provider and passes the value to the matching static inject method, which writes one field. The
 * static methods can also be called on their own to set a single field.
 */
package ru.wz.android.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.LogoutRepository;
import ru.wz.android.data.candidates.CandidatesRepository;

/**
 * Assigns the five injected fields of a NetworkResponsesController after construction (and, through
 * injectLogoutRepository alone, its logout repository). The fields are written directly, so they
 * must not be private or final.
 */
public final class NetworkResponsesController_MembersInjector
    implements MembersInjector<NetworkResponsesController> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call asks for a value
   * again.
   */
  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;
  private final Provider<DeviceInfoProvider> deviceInfoProvider;
  private final Provider<NetworkProvider> networkProvider;
  private final Provider<AuthInfoProvider> authInfoProvider;

  public NetworkResponsesController_MembersInjector(
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;

    this.sessionProvider = sessionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkProvider = networkProvider;
    this.authInfoProvider = authInfoProvider;
  }

  /**
   * Static factory that takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<NetworkResponsesController> create(
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    return new NetworkResponsesController_MembersInjector(
        candidatesRepositoryProvider,
            sessionProvider,
        deviceInfoProvider,
        networkProvider,
        authInfoProvider);
  }

  /**
   * Calls get() once on each of the five providers, in this order, for every instance. The logout
   * repository is not touched here and keeps whatever value it already had.
   */
  @Override
  public void injectMembers(NetworkResponsesController instance) {
    // If a get() throws, the fields after it stay unset, while the fields before it are already
    // written.
    injectCandidatesRepository(instance, candidatesRepositoryProvider.get());

    injectSessionProvider(instance, sessionProvider.get());
    injectDeviceInfoProvider(instance, deviceInfoProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
  }

  public static void injectCandidatesRepository(
      NetworkResponsesController instance, CandidatesRepository candidatesRepository) {
    instance.candidatesRepository = candidatesRepository;
  }

  public static void injectSessionProvider(
          NetworkResponsesController instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }


  public static void injectDeviceInfoProvider(
      NetworkResponsesController instance, DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectNetworkProvider(
      NetworkResponsesController instance, NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectAuthInfoProvider(
      NetworkResponsesController instance, AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }

  /**
   * No provider of this class supplies a logout repository, so a caller must pass one in
   * explicitly.
   */
  public static void injectLogoutRepository(
      NetworkResponsesController instance, LogoutRepository logoutRepository) {
    instance.logoutRepository = logoutRepository;
  }
}
