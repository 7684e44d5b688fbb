/*
 * Supplies a TemplatesListViewModel with its TemplatesRepository and SettingsRepository. The
 * providers are captured once at construction. Each injectMembers call asks both providers for a
 * value and assigns it through the static setters, templates before settings.
 */
package ru.wz.android.orders.ordernew.accept.templates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.templates.TemplatesRepository;

public final class TemplatesListViewModel_MembersInjector implements MembersInjector<TemplatesListViewModel> {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TemplatesListViewModel_MembersInjector(
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<TemplatesListViewModel> create(
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Same as calling the constructor; the return type hides the concrete class behind the
    // MembersInjector interface.
    return new TemplatesListViewModel_MembersInjector(templatesRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(TemplatesListViewModel instance) {
    // The fields are written directly from another class, so they cannot be private in
    // TemplatesListViewModel. The view model sees them only after this method returns.
    injectTemplatesRepository(instance, templatesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectTemplatesRepository(TemplatesListViewModel instance,
      TemplatesRepository templatesRepository) {
    instance.templatesRepository = templatesRepository;
  }

  public static void injectSettingsRepository(TemplatesListViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
