/*
 * Supplies RosterController objects by forwarding to
 * ControllerModule.provideOnlineRosterController; get() rejects a null result, and create() is an
 * alternative to the constructor that returns the object typed as a Factory.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.roster.RosterController;

public final class ControllerModule_ProvideOnlineRosterControllerFactory implements Factory<RosterController> {
  private final ControllerModule module;

  public ControllerModule_ProvideOnlineRosterControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public RosterController get() {
    return Preconditions.checkNotNull(
        module.provideOnlineRosterController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RosterController> create(ControllerModule module) {
    return new ControllerModule_ProvideOnlineRosterControllerFactory(module);
  }

  /** Proxies {@link ControllerModule#provideOnlineRosterController()}. */
  public static RosterController proxyProvideOnlineRosterController(ControllerModule instance) {
    // This path skips the null check that get() applies, so a null from the module reaches the
    // caller unchanged.
    return instance.provideOnlineRosterController();
  }
}
