/*
 * Builds LogicTestsViewModel instances for Dagger from a SavedStateHandle provider and a
 * TestsRepository provider. get() resolves both providers on each call and forwards the values to
 * newInstance(), which calls the constructor. create() wraps the two providers into a new factory.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.tests.TestsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogicTestsViewModel_Factory implements Factory<LogicTestsViewModel> {
  // Supplies the SavedStateHandle for the view model being built; it is resolved anew on each
  // get() call.
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<TestsRepository> testsRepositoryProvider;

  public LogicTestsViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.testsRepositoryProvider = testsRepositoryProvider;
  }

  @Override
  public LogicTestsViewModel get() {
    return newInstance(stateHandleProvider.get(), testsRepositoryProvider.get());
  }

  public static LogicTestsViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<TestsRepository> testsRepositoryProvider) {
    return new LogicTestsViewModel_Factory(stateHandleProvider, testsRepositoryProvider);
  }

  // Parameter order follows the constructor: the state handle first, then the tests repository.
  public static LogicTestsViewModel newInstance(SavedStateHandle stateHandle,
      TestsRepository testsRepository) {
    return new LogicTestsViewModel(stateHandle, testsRepository);
  }
}
