package ru.wz.android.vacancies.createVacancy.pages.selectCategory;

/**
 * Entry point through which Hilt injects {@link SelectCategoryFragment}.
 */
public interface SelectCategoryFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code fragment}
   */
  void injectSelectCategoryFragment(
      SelectCategoryFragment fragment);
}
