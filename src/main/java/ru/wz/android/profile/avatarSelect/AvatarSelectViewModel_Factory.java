/*
 * Creates AvatarSelectViewModel objects from two providers, one for SessionRepository and one for
 * PersonalDataUseCase. get asks each provider for an instance on every call and passes them,
 * repository first, to newInstance, which runs the constructor. create only wraps the two
 * providers in a new factory, so no dependency is fetched until get runs.
 */
package ru.wz.android.profile.avatarSelect;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.PersonalDataUseCase;
import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarSelectViewModel_Factory implements Factory<AvatarSelectViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PersonalDataUseCase> personalDataUseCaseProvider;

  public AvatarSelectViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PersonalDataUseCase> personalDataUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
  }

  @Override
  public AvatarSelectViewModel get() {
    // The arguments follow the constructor's parameter order. The two types differ, so a swapped
    // order fails to compile instead of binding the wrong object.
    return newInstance(sessionRepositoryProvider.get(), personalDataUseCaseProvider.get());
  }

  public static AvatarSelectViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PersonalDataUseCase> personalDataUseCaseProvider) {
    return new AvatarSelectViewModel_Factory(sessionRepositoryProvider, personalDataUseCaseProvider);
  }

  public static AvatarSelectViewModel newInstance(SessionRepository sessionRepository,
      PersonalDataUseCase personalDataUseCase) {
    return new AvatarSelectViewModel(sessionRepository, personalDataUseCase);
  }
}
