/*
 * Produces PersonalNoCandidateBannerUseCase for Dagger around a single CandidatesRepository
 * dependency. get resolves that dependency from its provider and passes it to newInstance.
 */
package ru.wz.android.data.candidates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalNoCandidateBannerUseCase_Factory implements Factory<PersonalNoCandidateBannerUseCase> {
  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  public PersonalNoCandidateBannerUseCase_Factory(
      Provider<CandidatesRepository> candidatesRepositoryProvider) {
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
  }

  /**
   * Nothing is cached, so every call returns a new use case built on the repository the provider
   * supplies at that moment.
   */
  @Override
  public PersonalNoCandidateBannerUseCase get() {
    return newInstance(candidatesRepositoryProvider.get());
  }

  public static PersonalNoCandidateBannerUseCase_Factory create(
      Provider<CandidatesRepository> candidatesRepositoryProvider) {
    return new PersonalNoCandidateBannerUseCase_Factory(candidatesRepositoryProvider);
  }

  public static PersonalNoCandidateBannerUseCase newInstance(
      CandidatesRepository candidatesRepository) {
    return new PersonalNoCandidateBannerUseCase(candidatesRepository);
  }
}
