/*
 * Sets the templatesRepository field of a CreateTemplateViewModel from a stored provider whenever
 * injectMembers runs.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.templates.TemplatesRepository;

public final class CreateTemplateViewModel_MembersInjector implements MembersInjector<CreateTemplateViewModel> {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  public CreateTemplateViewModel_MembersInjector(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
  }

  public static MembersInjector<CreateTemplateViewModel> create(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    return new CreateTemplateViewModel_MembersInjector(templatesRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateTemplateViewModel instance) {
    // Each call asks the provider again, so injecting several view models makes as many get()
    // calls. Whether they receive the same repository is up to the provider.
    injectTemplatesRepository(instance, templatesRepositoryProvider.get());
  }

  public static void injectTemplatesRepository(CreateTemplateViewModel instance,
      TemplatesRepository templatesRepository) {
    // There is no null check here, so whatever is passed, including null, is stored as is.
    instance.templatesRepository = templatesRepository;
  }
}
