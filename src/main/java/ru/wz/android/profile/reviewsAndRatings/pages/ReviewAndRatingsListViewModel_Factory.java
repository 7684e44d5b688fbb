/*
 * Builds ReviewAndRatingsListViewModel from a caller-supplied user role plus three repositories
 * taken from providers. It implements no factory interface, because get needs the role as an
 * argument. ReviewAndRatingsListViewModel_Factory_Impl wraps it to satisfy the view model's own
 * Factory interface. newInstance calls the constructor with the arguments in the same order.
 */
package ru.wz.android.profile.reviewsAndRatings.pages;

import javax.inject.Provider;

import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class ReviewAndRatingsListViewModel_Factory {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CommunicationRateRepository> communicationRateRepositoryProvider;

  /**
   * Only stores the providers; no repository is fetched until get runs.
   */
  public ReviewAndRatingsListViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.communicationRateRepositoryProvider = communicationRateRepositoryProvider;
  }

  public ReviewAndRatingsListViewModel get(UserRoleEnum userRole) {
    // The role comes from the caller, and each repository is fetched from its provider on every
    // call, so each call builds a new view model. The argument order must match newInstance.
    return newInstance(userRole, userInfoRepositoryProvider.get(), sessionRepositoryProvider.get(), communicationRateRepositoryProvider.get());
  }

  public static ReviewAndRatingsListViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    return new ReviewAndRatingsListViewModel_Factory(userInfoRepositoryProvider, sessionRepositoryProvider, communicationRateRepositoryProvider);
  }

  public static ReviewAndRatingsListViewModel newInstance(UserRoleEnum userRole,
      UserInfoRepository userInfoRepository, SessionRepository sessionRepository,
      CommunicationRateRepository communicationRateRepository) {
    return new ReviewAndRatingsListViewModel(userRole, userInfoRepository, sessionRepository, communicationRateRepository);
  }
}
