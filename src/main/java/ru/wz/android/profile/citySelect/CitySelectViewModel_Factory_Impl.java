/*
 * Adapts CitySelectViewModel_Factory to the CitySelectViewModel.Factory interface, so callers pass
 * only withWorkers while the repository comes from the delegate's provider. Each static method
 * wraps a new adapter in an InstanceFactory, which returns that same adapter from every get.
 */
package ru.wz.android.profile.citySelect;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySelectViewModel_Factory_Impl implements CitySelectViewModel.Factory {
  private final CitySelectViewModel_Factory delegateFactory;

  CitySelectViewModel_Factory_Impl(CitySelectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CitySelectViewModel create(boolean withWorkers) {
    return delegateFactory.get(withWorkers);
  }

  public static Provider<CitySelectViewModel.Factory> create(
      CitySelectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CitySelectViewModel_Factory_Impl(delegateFactory));
  }

  // Same adapter as create, but returned as a dagger.internal Provider rather than a javax.inject
  // one.
  public static dagger.internal.Provider<CitySelectViewModel.Factory> createFactoryProvider(
      CitySelectViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CitySelectViewModel_Factory_Impl(delegateFactory));
  }
}
