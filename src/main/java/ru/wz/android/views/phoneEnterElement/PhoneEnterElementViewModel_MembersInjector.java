/*
 * Supplies a PhoneEnterElementViewModel with its LocaleAreaInfoRepository through Dagger field
 * injection. injectMembers takes a repository from the provider on each call and hands it to the
 * static setter, which can also be called directly with a ready instance.
 */
package ru.wz.android.views.phoneEnterElement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository;

public final class PhoneEnterElementViewModel_MembersInjector implements MembersInjector<PhoneEnterElementViewModel> {
  private final Provider<LocaleAreaInfoRepository> localeAreaInfoRepositoryProvider;

  public PhoneEnterElementViewModel_MembersInjector(Provider<LocaleAreaInfoRepository> localeAreaInfoRepositoryProvider) {
    this.localeAreaInfoRepositoryProvider = localeAreaInfoRepositoryProvider;
  }

  public static MembersInjector<PhoneEnterElementViewModel> create(Provider<LocaleAreaInfoRepository> localeAreaInfoRepositoryProvider) {
    return new PhoneEnterElementViewModel_MembersInjector(localeAreaInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneEnterElementViewModel instance) {
    // The provider is asked again for each injection, so whether instances are shared depends on
    // its scope.
    injectLocaleAreaInfoRepository(instance, localeAreaInfoRepositoryProvider.get());
  }

  public static void injectLocaleAreaInfoRepository(PhoneEnterElementViewModel instance,
      LocaleAreaInfoRepository localeAreaInfoRepository) {
    instance.localeAreaInfoRepository = localeAreaInfoRepository;
  }
}
