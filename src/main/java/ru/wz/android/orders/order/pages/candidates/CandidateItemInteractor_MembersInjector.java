/*
 * Dagger members injector for CandidateItemInteractor. It holds one provider per injected field,
 * and on each injectMembers call it takes a value from each provider and writes it into the
 * matching field.
 */
package ru.wz.android.orders.order.pages.candidates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.RosterProvider;
import ru.wz.android.roster.RosterController;

public final class CandidateItemInteractor_MembersInjector implements MembersInjector<CandidateItemInteractor> {
  private final Provider<RosterProvider> rosterProvider;

  private final Provider<RosterController> rosterControllerProvider;

  /**
   * Providers are stored unresolved, so values are only fetched when injection happens.
   */
  public CandidateItemInteractor_MembersInjector(Provider<RosterProvider> rosterProvider,
      Provider<RosterController> rosterControllerProvider) {
    this.rosterProvider = rosterProvider;
    this.rosterControllerProvider = rosterControllerProvider;
  }

  public static MembersInjector<CandidateItemInteractor> create(
      Provider<RosterProvider> rosterProvider,
      Provider<RosterController> rosterControllerProvider) {
    return new CandidateItemInteractor_MembersInjector(rosterProvider, rosterControllerProvider);
  }

  @Override
  public void injectMembers(CandidateItemInteractor instance) {
    // Calls provider.get() on every injection. Whether each instance receives the same object
    // depends on the provider's scope.
    injectRosterProvider(instance, rosterProvider.get());
    injectRosterController(instance, rosterControllerProvider.get());
  }

  /**
   * Static setters let injection write the target's package-private fields without going through
   * an instance of this injector.
   */
  public static void injectRosterProvider(CandidateItemInteractor instance,
      RosterProvider rosterProvider) {
    instance.rosterProvider = rosterProvider;
  }

  public static void injectRosterController(CandidateItemInteractor instance,
      RosterController rosterController) {
    instance.rosterController = rosterController;
  }
}
