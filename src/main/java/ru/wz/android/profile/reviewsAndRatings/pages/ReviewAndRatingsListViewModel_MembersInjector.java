/*
 * Populates three repository fields of a ReviewAndRatingsListViewModel after it is built: user
 * info, session and communication rate. create and the constructor take the three providers in
 * that order and keep them. injectMembers asks each provider for one value and passes it to the
 * matching static setter. The setters do not depend on each other, so each field can also be set
 * on its own.
 */
package ru.wz.android.profile.reviewsAndRatings.pages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.communicationRate.CommunicationRateRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class ReviewAndRatingsListViewModel_MembersInjector implements MembersInjector<ReviewAndRatingsListViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CommunicationRateRepository> communicationRateRepositoryProvider;

  /**
   * The three providers have different types, so swapping arguments fails to compile instead of
   * putting a repository in the wrong field.
   */
  public ReviewAndRatingsListViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.communicationRateRepositoryProvider = communicationRateRepositoryProvider;
  }

  public static MembersInjector<ReviewAndRatingsListViewModel> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    return new ReviewAndRatingsListViewModel_MembersInjector(userInfoRepositoryProvider, sessionRepositoryProvider, communicationRateRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewAndRatingsListViewModel instance) {
    // Fields are set in the order user info, session, communication rate. A provider that throws
    // leaves the later fields unset, while the earlier ones are already written.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCommunicationRateRepository(instance, communicationRateRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(ReviewAndRatingsListViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectSessionRepository(ReviewAndRatingsListViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCommunicationRateRepository(ReviewAndRatingsListViewModel instance,
      CommunicationRateRepository communicationRateRepository) {
    // Like the other setters, this is a plain field write that replaces any earlier value.
    instance.communicationRateRepository = communicationRateRepository;
  }
}
