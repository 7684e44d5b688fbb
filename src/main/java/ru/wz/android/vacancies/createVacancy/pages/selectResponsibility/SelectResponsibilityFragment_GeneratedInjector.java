/*
 * Declares the one method a Hilt component uses to inject SelectResponsibilityFragment.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility;

public interface SelectResponsibilityFragment_GeneratedInjector {
  void injectSelectResponsibilityFragment(SelectResponsibilityFragment selectResponsibilityFragment);
}
