/*
 * Builds TemplatesListViewModel instances for Dagger. Each get call reads the two stored providers
 * and passes their values to the view-model constructor through newInstance. The static create
 * method is how the component wires the providers in. newInstance lets code that already holds
 * both repositories build the view model directly.
 */
package ru.wz.android.orders.ordernew.accept.templates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.templates.TemplatesRepository;

public final class TemplatesListViewModel_Factory implements Factory<TemplatesListViewModel> {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TemplatesListViewModel_Factory(Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public TemplatesListViewModel get() {
    // Every call asks both providers again and builds a new view model, so no instance is reused
    // here.
    return newInstance(templatesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static TemplatesListViewModel_Factory create(
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new TemplatesListViewModel_Factory(templatesRepositoryProvider, settingsRepositoryProvider);
  }

  public static TemplatesListViewModel newInstance(TemplatesRepository templatesRepository,
      SettingsRepository settingsRepository) {
    return new TemplatesListViewModel(templatesRepository, settingsRepository);
  }
}
