/*
 * Gives a CreateTemplateVM its TemplatesRepository once the object exists. The stored Provider is
 * read only inside injectMembers, and the resulting value is passed to the static
 * injectTemplatesRepository, which other code can also call directly to set the field.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.templates.TemplatesRepository;

public final class CreateTemplateVM_MembersInjector implements MembersInjector<CreateTemplateVM> {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  public CreateTemplateVM_MembersInjector(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
  }

  public static MembersInjector<CreateTemplateVM> create(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    return new CreateTemplateVM_MembersInjector(templatesRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateTemplateVM instance) {
    // Exactly one provider lookup per injection, so the repository's lifetime follows the
    // provider's scope.
    injectTemplatesRepository(instance, templatesRepositoryProvider.get());
  }

  public static void injectTemplatesRepository(CreateTemplateVM instance,
      TemplatesRepository templatesRepository) {
    // Plain overwrite of the field with whatever value is passed, null included.
    instance.templatesRepository = templatesRepository;
  }
}
