package ru.wz.android.vacancies.createVacancy.pages.selectPrice;

/**
 * Entry point through which Hilt injects {@link SelectPriceFragment}.
 */
public interface SelectPriceFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code fragment}
   */
  void injectSelectPriceFragment(
      SelectPriceFragment fragment);
}
