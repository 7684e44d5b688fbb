/*
 * Builds RegistrationActivityViewModel from four repository providers plus an isEmployer flag that
 * the caller passes on each request. Because get takes that argument, the class does not implement
 * the no-argument Factory interface used by the plain view-model factories.
 * RegistrationActivityViewModel_Factory_Impl wraps it to satisfy
 * RegistrationActivityViewModel.Factory. The static newInstance holds the single constructor call
 * that get funnels through.
 */
package ru.wz.android.authorization.registration;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class RegistrationActivityViewModel_Factory {
  /**
   * None of the four providers is resolved when the factory is built; repositories are requested
   * only when get runs.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RegistrationActivityViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Each call asks all four providers, in the order session, registration, authorization,
   * preferences. It passes isEmployer through unchanged, so a null Boolean reaches the constructor
   * as is. For example, get(true) yields a view model built with isEmployer true and whatever the
   * providers return at that moment.
   */
  public RegistrationActivityViewModel get(Boolean isEmployer) {
    return newInstance(isEmployer, sessionRepositoryProvider.get(), registrationRepositoryProvider.get(), authorizationRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static RegistrationActivityViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new RegistrationActivityViewModel_Factory(sessionRepositoryProvider, registrationRepositoryProvider, authorizationRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * The parameter order mirrors the view model constructor, with isEmployer first and then the
   * four repositories. Reordering either side would break the call or swap same-typed arguments.
   */
  public static RegistrationActivityViewModel newInstance(Boolean isEmployer,
      SessionRepository sessionRepository, RegistrationRepository registrationRepository,
      AuthorizationRepository authorizationRepository,
      PreferencesRepository preferencesRepository) {
    return new RegistrationActivityViewModel(isEmployer, sessionRepository, registrationRepository, authorizationRepository, preferencesRepository);
  }
}
