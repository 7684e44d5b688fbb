/*
 * Declares the single method a Hilt component uses to inject dependencies into
 * CreateVacancyLackMoneyPayBottomSheet.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney;

public interface CreateVacancyLackMoneyPayBottomSheet_GeneratedInjector {
  void injectCreateVacancyLackMoneyPayBottomSheet(CreateVacancyLackMoneyPayBottomSheet createVacancyLackMoneyPayBottomSheet);
}
