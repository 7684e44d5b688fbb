/*
 * Supplies the constant true from KeyModule.provide() as a Dagger Factory, with create() handing
 * out one shared, lazily created instance.
 */
package ru.wz.android.ordersLists.worker.open.filter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkerOrdersFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkerOrdersFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first access, so the shared instance is built once
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkerOrdersFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WorkerOrdersFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkerOrdersFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
