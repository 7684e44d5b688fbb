/*
 * Builds RulesTestViewModel instances from two Dagger providers, one for the SavedStateHandle and
 * one for the TestsRepository. It takes no arguments from the caller, so it implements Factory
 * directly, unlike the page factories.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesTestViewModel_Factory implements Factory<RulesTestViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesTestViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  @Override
  public RulesTestViewModel get() {
    // Each get call pulls values from both providers in order, state handle first and repository
    // second, and passes them to the constructor.
    return newInstance(stateHandleProvider.get(), testsRepositoryProvider.get());
  }

  public static RulesTestViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesTestViewModel_Factory(stateHandleProvider, testsRepositoryProvider);
  }

  public static RulesTestViewModel newInstance(SavedStateHandle stateHandle,
      TestsRepository testsRepository) {
    return new RulesTestViewModel(stateHandle, testsRepository);
  }
}
