/*
 * Calls the price presenter makes on its page: mail switch state, total price, whole-unit top-up
 * amount and recruiter settings.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.interfaces;

import ru.wz.android.models.vacancies.RecruiterSettings;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPageView;

public interface ISelectPriceView extends IPageView {
  void setMailCheck(boolean isChecked);
  void updateSum(float sum);
  void needMoreMoney(int money);

  void updateMetaData(RecruiterSettings metaData);
}
