/*
 * Dagger members injector that sets EnterPhoneInteractor's package-visible localeAreaInfoProvider
 * field from a Provider. The static helper assigns a given instance directly, without going
 * through the Provider.
 */
package ru.wz.android.authorization.login.authCode.enterPhone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.LocaleAreaInfoProvider;

public final class EnterPhoneInteractor_MembersInjector implements MembersInjector<EnterPhoneInteractor> {
  private final Provider<LocaleAreaInfoProvider> localeAreaInfoProvider;

  public EnterPhoneInteractor_MembersInjector(
      Provider<LocaleAreaInfoProvider> localeAreaInfoProvider) {
    this.localeAreaInfoProvider = localeAreaInfoProvider;
  }

  public static MembersInjector<EnterPhoneInteractor> create(
      Provider<LocaleAreaInfoProvider> localeAreaInfoProvider) {
    return new EnterPhoneInteractor_MembersInjector(localeAreaInfoProvider);
  }

  @Override
  public void injectMembers(EnterPhoneInteractor instance) {
    // Calls get on the Provider for every instance injected; whether that returns a shared object
    // depends on the Provider's binding.
    injectLocaleAreaInfoProvider(instance, localeAreaInfoProvider.get());
  }

  public static void injectLocaleAreaInfoProvider(EnterPhoneInteractor instance,
      LocaleAreaInfoProvider localeAreaInfoProvider) {
    instance.localeAreaInfoProvider = localeAreaInfoProvider;
  }
}
