/*
 * A Dagger Factory for IUploadVacancyController that hands each request to
 * ControllerModule.provideUploadVacancyController and rejects a null result.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.vacancies.createVacancy.interfaces.IUploadVacancyController;

public final class ControllerModule_ProvideUploadVacancyControllerFactory implements Factory<IUploadVacancyController> {
  private final ControllerModule module;

  public ControllerModule_ProvideUploadVacancyControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public IUploadVacancyController get() {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        module.provideUploadVacancyController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUploadVacancyController> create(ControllerModule module) {
    return new ControllerModule_ProvideUploadVacancyControllerFactory(module);
  }

  /** Proxies {@link ControllerModule#provideUploadVacancyController()}. */
  public static IUploadVacancyController proxyProvideUploadVacancyController(ControllerModule instance) {
    // Unlike get(), this calls the module directly and does no null check.
    return instance.provideUploadVacancyController();
  }
}
