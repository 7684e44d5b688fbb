/*
 * Builds CreateTemplateViewModel from a caller-supplied template id plus a TemplatesRepository
 * read from the stored provider on each get call. It is not a plain Dagger Factory because it
 * needs the id at call time. CreateTemplateViewModel_Factory_Impl forwards its id argument here.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate;

import javax.inject.Provider;

import ru.wz.android.data.templates.TemplatesRepository;

public final class CreateTemplateViewModel_Factory {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  public CreateTemplateViewModel_Factory(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
  }

  /**
   * Any int, including zero or a negative value, passes through unchecked, and each call builds a
   * new view model.
   */
  public CreateTemplateViewModel get(int templateId) {
    return newInstance(templateId, templatesRepositoryProvider.get());
  }

  public static CreateTemplateViewModel_Factory create(
      Provider<TemplatesRepository> templatesRepositoryProvider) {
    return new CreateTemplateViewModel_Factory(templatesRepositoryProvider);
  }

  public static CreateTemplateViewModel newInstance(int templateId,
      TemplatesRepository templatesRepository) {
    return new CreateTemplateViewModel(templateId, templatesRepository);
  }
}
