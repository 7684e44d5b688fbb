/*
 * Fills the responsibility test repository field of an existing ResponsibilityTestViewModel under
 * Dagger's MembersInjector contract. The provider given to the constructor or to create is stored.
 * Each injectMembers run asks it for one value and passes that value to the static setter, which
 * writes the field directly.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;

public final class ResponsibilityTestViewModel_MembersInjector implements MembersInjector<ResponsibilityTestViewModel> {
  private final Provider<ResponsibilityTestRepository> responsibilityTestRepositoryProvider;

  public ResponsibilityTestViewModel_MembersInjector(
      Provider<ResponsibilityTestRepository> responsibilityTestRepositoryProvider) {
    this.responsibilityTestRepositoryProvider = responsibilityTestRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor; it returns the interface type so callers need only
   * MembersInjector.
   */
  public static MembersInjector<ResponsibilityTestViewModel> create(
      Provider<ResponsibilityTestRepository> responsibilityTestRepositoryProvider) {
    return new ResponsibilityTestViewModel_MembersInjector(responsibilityTestRepositoryProvider);
  }

  @Override
  public void injectMembers(ResponsibilityTestViewModel instance) {
    // Running this again on the same instance fetches again and overwrites the field.
    injectResponsibilityTestRepository(instance, responsibilityTestRepositoryProvider.get());
  }

  public static void injectResponsibilityTestRepository(ResponsibilityTestViewModel instance,
      ResponsibilityTestRepository responsibilityTestRepository) {
    // The field must be reachable from this package for this write to compile.
    instance.responsibilityTestRepository = responsibilityTestRepository;
  }
}
