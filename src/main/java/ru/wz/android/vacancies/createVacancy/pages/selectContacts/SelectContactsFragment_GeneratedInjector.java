package ru.wz.android.vacancies.createVacancy.pages.selectContacts;

/**
 * Entry point through which Hilt injects {@link SelectContactsFragment}.
 */
public interface SelectContactsFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@code fragment}
   */
  void injectSelectContactsFragment(
      SelectContactsFragment fragment);
}
