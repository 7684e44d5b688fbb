/*
 * Supplies a TemplatesListVM with its TemplatesRepository after construction. The injector keeps a
 * Provider, pulls one instance per injectMembers call and hands it to the static
 * injectTemplatesRepository, which writes the field directly.
 */
package ru.wz.android.orders.ordernew.accept.templates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.templates.TemplatesRepository;

public final class TemplatesListVM_MembersInjector implements MembersInjector<TemplatesListVM> {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  public TemplatesListVM_MembersInjector(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
  }

  public static MembersInjector<TemplatesListVM> create(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    return new TemplatesListVM_MembersInjector(templatesRepositoryProvider);
  }

  @Override
  public void injectMembers(TemplatesListVM instance) {
    // Each call asks the provider again, so repeated injection may assign a different instance
    // depending on its scope.
    injectTemplatesRepository(instance, templatesRepositoryProvider.get());
  }

  public static void injectTemplatesRepository(TemplatesListVM instance,
      TemplatesRepository templatesRepository) {
    // No null check; a null argument leaves the field null.
    instance.templatesRepository = templatesRepository;
  }
}
