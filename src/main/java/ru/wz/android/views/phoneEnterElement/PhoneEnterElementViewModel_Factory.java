/*
 * Dagger factory that creates a PhoneEnterElementViewModel from a LocaleAreaInfoRepository. get()
 * asks the provider for a repository on every call and builds a new view model each time. create
 * wraps a provider in a factory, and newInstance builds the view model directly from a repository
 * already at hand.
 */
package ru.wz.android.views.phoneEnterElement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.localeAreaInfo.LocaleAreaInfoRepository;

public final class PhoneEnterElementViewModel_Factory implements Factory<PhoneEnterElementViewModel> {
  private final Provider<LocaleAreaInfoRepository> localeAreaInfoRepositoryProvider;

  public PhoneEnterElementViewModel_Factory(
      Provider<LocaleAreaInfoRepository> localeAreaInfoRepositoryProvider) {
    this.localeAreaInfoRepositoryProvider = localeAreaInfoRepositoryProvider;
  }

  @Override
  public PhoneEnterElementViewModel get() {
    return newInstance(localeAreaInfoRepositoryProvider.get());
  }

  public static PhoneEnterElementViewModel_Factory create(
      Provider<LocaleAreaInfoRepository> localeAreaInfoRepositoryProvider) {
    return new PhoneEnterElementViewModel_Factory(localeAreaInfoRepositoryProvider);
  }

  public static PhoneEnterElementViewModel newInstance(
      LocaleAreaInfoRepository localeAreaInfoRepository) {
    return new PhoneEnterElementViewModel(localeAreaInfoRepository);
  }
}
