/*
 * Builds RulesReadViewModel instances from a caller-supplied mode plus a SavedStateHandle and a
 * TestsRepository obtained from providers at each get call.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

public final class RulesReadViewModel_Factory {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<TestsRepository> testsRepositoryProvider;

  public RulesReadViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  /**
   * A fresh provider lookup happens per call; whether instances are shared depends on each
   * provider, not on this class.
   */
  public RulesReadViewModel get(int mode) {
    return newInstance(mode, stateHandleProvider.get(), testsRepositoryProvider.get());
  }

  /**
   * Static entry used to wire the providers in; it only stores them and resolves nothing yet.
   */
  public static RulesReadViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    return new RulesReadViewModel_Factory(stateHandleProvider, testsRepositoryProvider);
  }

  public static RulesReadViewModel newInstance(int mode, SavedStateHandle stateHandle,
      TestsRepository testsRepository) {
    return new RulesReadViewModel(mode, stateHandle, testsRepository);
  }
}
