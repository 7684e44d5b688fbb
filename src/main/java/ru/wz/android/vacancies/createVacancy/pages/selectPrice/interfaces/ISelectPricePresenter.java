/*
 * Actions the price page's view passes to its presenter: toggling the weekly-news mail and
 * confirming creation.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

public interface ISelectPricePresenter extends IPagesPresenter {
  void setMailCheck(boolean isChecked);
  void createVacancy();
}
