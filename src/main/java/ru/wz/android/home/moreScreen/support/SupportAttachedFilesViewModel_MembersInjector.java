/*
 * Sets the supportRepository field of a SupportAttachedFilesViewModel under Dagger's
 * MembersInjector contract. The stored Provider is read once per injectMembers call, and its value
 * is written straight into the field by a static setter.
 */
package ru.wz.android.home.moreScreen.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.support.SupportRepository;

public final class SupportAttachedFilesViewModel_MembersInjector
    implements MembersInjector<SupportAttachedFilesViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportAttachedFilesViewModel_MembersInjector(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  public static MembersInjector<SupportAttachedFilesViewModel> create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportAttachedFilesViewModel_MembersInjector(supportRepositoryProvider);
  }

  /**
   * Whatever the Provider returns, null included, is assigned unchanged, because the setter does
   * no check.
   */
  @Override
  public void injectMembers(SupportAttachedFilesViewModel instance) {
    injectSupportRepository(instance, supportRepositoryProvider.get());
  }

  public static void injectSupportRepository(
      SupportAttachedFilesViewModel instance,
      SupportRepository supportRepository) {
    instance.supportRepository = supportRepository;
  }
}
