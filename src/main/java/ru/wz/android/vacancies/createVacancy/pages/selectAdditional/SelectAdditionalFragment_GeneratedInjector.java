package ru.wz.android.vacancies.createVacancy.pages.selectAdditional;

/**
 * Entry point through which Hilt injects {@link SelectAdditionalFragment}.
 */
public interface SelectAdditionalFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code fragment}
   */
  void injectSelectAdditionalFragment(
      SelectAdditionalFragment fragment);
}
