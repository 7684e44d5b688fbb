/*
 * Declares the one method used to inject SelectSubjectFragment.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject;

public interface SelectSubjectFragment_GeneratedInjector {
  void injectSelectSubjectFragment(SelectSubjectFragment selectSubjectFragment);
}
