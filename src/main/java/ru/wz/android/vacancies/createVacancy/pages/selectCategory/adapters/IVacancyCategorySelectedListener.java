/*
 * Callback through which a category card reports a tap to its owner.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.adapters;

import ru.wz.android.models.vacancies.VacancyCategory;

public interface IVacancyCategorySelectedListener {

  void onCategorySelected(VacancyCategory category);

}
