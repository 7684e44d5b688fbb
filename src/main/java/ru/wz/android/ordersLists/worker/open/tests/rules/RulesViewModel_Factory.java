/*
 * Builds RulesViewModel instances from a caller-supplied start mode plus a SavedStateHandle and a
 * TestsRepository, each pulled from its provider when get is called.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesViewModel_Factory {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  /**
   * Both providers are queried on every call, state handle first and repository second, matching
   * the argument order of newInstance.
   */
  public RulesViewModel get(int startMode) {
    return newInstance(startMode, stateHandleProvider.get(), testsRepositoryProvider.get());
  }

  public static RulesViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesViewModel_Factory(stateHandleProvider, testsRepositoryProvider);
  }

  /**
   * Static path for when the dependencies are already at hand, bypassing the providers.
   */
  public static RulesViewModel newInstance(int startMode, SavedStateHandle stateHandle,
      TestsRepository testsRepository) {
    return new RulesViewModel(startMode, stateHandle, testsRepository);
  }
}
