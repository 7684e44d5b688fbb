/*
 * Supplies EmplCurrOrdersListController objects from
 * ControllerModule.provideEmplCurrOrdersListController. The factory stores only the module and
 * takes no other dependencies, and it offers two paths: get(), which checks the result for null,
 * and a static proxy that calls the module without that check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.EmplCurrOrdersListController;

public final class ControllerModule_ProvideEmplCurrOrdersListControllerFactory implements Factory<EmplCurrOrdersListController> {
  private final ControllerModule module;

  public ControllerModule_ProvideEmplCurrOrdersListControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public EmplCurrOrdersListController get() {
    // A null from the module becomes a NullPointerException carrying this message, so a caller of
    // get() never receives null.
    return Preconditions.checkNotNull(
        module.provideEmplCurrOrdersListController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmplCurrOrdersListController> create(ControllerModule module) {
    return new ControllerModule_ProvideEmplCurrOrdersListControllerFactory(module);
  }

  /** Proxies {@link ControllerModule#provideEmplCurrOrdersListController()}. */
  public static EmplCurrOrdersListController proxyProvideEmplCurrOrdersListController(ControllerModule instance) {
    return instance.provideEmplCurrOrdersListController();
  }
}
