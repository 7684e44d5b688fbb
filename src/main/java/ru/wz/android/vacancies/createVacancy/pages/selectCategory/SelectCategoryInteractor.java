/*
 * Supplies the category page with recruiter categories by delegating to the vacancies repository
 * that it inherits from PagesInteractor.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory;

import ru.wz.android.vacancies.createVacancy.pages.PagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.interfaces.ISelectCategoryInteractor;

public class SelectCategoryInteractor extends PagesInteractor implements ISelectCategoryInteractor {
  @Override
  public void getCategories() {
    vacanciesRepository.getRecruiterCategories();
  }
}
