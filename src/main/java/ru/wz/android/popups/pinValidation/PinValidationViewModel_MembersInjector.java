/*
 * Sets the authorization info repository field of a PinValidationViewModel through Dagger's
 * MembersInjector contract. The provider is kept from construction or create, and injectMembers
 * fetches one value and passes it to the static setter.
 */
package ru.wz.android.popups.pinValidation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;

public final class PinValidationViewModel_MembersInjector implements MembersInjector<PinValidationViewModel> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public PinValidationViewModel_MembersInjector(
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  public static MembersInjector<PinValidationViewModel> create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new PinValidationViewModel_MembersInjector(authInfoRepositoryProvider);
  }

  /**
   * The provider is queried on every call, so a repeated injection overwrites the field with the
   * provider's current value.
   */
  @Override
  public void injectMembers(PinValidationViewModel instance) {
    injectAuthInfoRepository(instance, authInfoRepositoryProvider.get());
  }

  /**
   * Stores the value exactly as passed; usable without a provider.
   */
  public static void injectAuthInfoRepository(PinValidationViewModel instance,
      AuthInfoRepository authInfoRepository) {
    instance.authInfoRepository = authInfoRepository;
  }
}
