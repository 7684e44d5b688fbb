/*
 * Presenter for the price page of vacancy creation. It needs both the edited vacancy, which
 * arrives through onVacancyChanged, and the recruiter settings, which arrive through
 * onMetaDataReceived after onStart requests them from the interactor; most actions do nothing
 * until both are present. It keeps the vacancy's weekly-news flag in line with whether weekly news
 * is enabled and shows the total price. On confirmation it either asks the view for more money or
 * finishes creation and closes the flow. A paid event, live or sticky, also finishes the flow once
 * the vacancy is known.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.models.vacancies.RecruiterSettings;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.models.vacancies.VacancyServices;
import ru.wz.android.models.vacancies.VacancyStatusCode;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.events.VacancyMetaDataEvent;
import ru.wz.android.vacancies.createVacancy.events.VacancyPaidDataEvent;
import ru.wz.android.vacancies.createVacancy.pages.PagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.PagesPresenter;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.interfaces.ISelectPricePresenter;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.interfaces.ISelectPriceView;

@Interactor(PagesInteractor.class)
public class SelectPricePresenter extends PagesPresenter<IPagesNavigator, IPagesInteractor, ISelectPriceView> implements ISelectPricePresenter {
  private static final String TAG = SelectPricePresenter.class.getSimpleName();

  private VacancyEditing editingVacancy;

  /**
   * Cached for the presenter's lifetime, so the metadata is requested only on the first start.
   */
  private RecruiterSettings recruiterSettings;

  public SelectPricePresenter(IView view, INavigator navigator) {
    super(view, navigator);
  }

  @Override
  public void onStart() {
    super.onStart();
    getEditingVacancy();
    if(recruiterSettings == null) {
      interactor.getVacancyMetadata();
    } else {
      view.updateMetaData(recruiterSettings);
    }
  }

  @Override
  public void setMailCheck(boolean isChecked) {
    // Turning the switch on while weekly news is disabled reverts it and shows an error; turning
    // it off in that state changes nothing.
    if(editingVacancy != null && recruiterSettings != null) {
      if (recruiterSettings.getWeeklyNews().getEnabled()) {
        getVacancyServices().setAddToWeeklyNews(isChecked);
        interactor.updateEditingVacancy(editingVacancy);
      } else if(isChecked) {
        view.setMailCheck(false);
        view.showError(R.string.vacancy_create_weekly_news_disabled);
      }
    }
  }

  @Override
  public void createVacancy() {
    if(editingVacancy == null || recruiterSettings == null) return;
    // The total is the base price plus the weekly-news price when that service is on, for example
    // 100 + 30.5 = 130.5.
    float need_money = recruiterSettings.getPrice();

    if(getVacancyServices().getAddToWeeklyNews()) {
      need_money += recruiterSettings.getWeeklyNews().getPrice();
    }

    // Vacancies already under moderation are finished without a balance check
    if(need_money > interactor.getUserMoney() && editingVacancy.getSourceStatus() != VacancyStatusCode.MODERATION.statusCode) {
      // The shortfall is rounded up to whole units: with 130.5 needed and 120 available,
      // ceil(10.5) gives 11.
      int moneyDelta = (int) Math.ceil(need_money - interactor.getUserMoney());
      view.needMoreMoney(moneyDelta);
    } else {
      interactor.vacancyCreationFinished(editingVacancy);
      navigator.finish();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receivedVacancyPaid(VacancyPaidDataEvent event) {
    // If the vacancy is not known yet, the event is left alone; onVacancyChanged later looks it up
    // as a sticky event and calls back here.
    if(editingVacancy != null) {
      EBusUtil.consume(event);
      interactor.vacancyCreationFinished(editingVacancy);
      navigator.finish();
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVacancyChanged(EditingVacancyDataEvent event) {
    // Events about other vacancies are ignored.
    if(vacancyId != event.getEditingVacancy().getId()) return;
    Log.v(TAG, "Vacancy changed");
    editingVacancy = event.getEditingVacancy();

    // Here the flag is only cleared locally, unlike onMetaDataReceived, which also saves the
    // change through the interactor.
    if(recruiterSettings != null && !recruiterSettings.getWeeklyNews().getEnabled()) {
      getVacancyServices().setAddToWeeklyNews(false);
    }
    view.setMailCheck(getVacancyServices().getAddToWeeklyNews());
    updateSum();
    VacancyPaidDataEvent vacancy_paied = EBusUtil.getSticky(VacancyPaidDataEvent.class);
    if(vacancy_paied != null) {
      receivedVacancyPaid(vacancy_paied);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMetaDataReceived(VacancyMetaDataEvent event) {
    recruiterSettings = event.getMetadata();
    view.updateMetaData(recruiterSettings);

    if(!recruiterSettings.getWeeklyNews().getEnabled() && editingVacancy != null) {
      getVacancyServices().setAddToWeeklyNews(false);
      interactor.updateEditingVacancy(editingVacancy);
    }

    // The sum is recomputed because both the base price and the weekly-news price come from the
    // new settings.
    updateSum();
  }

  private void updateSum() {
    // Shows the same total that createVacancy compares with the user's balance.
    if (editingVacancy != null && recruiterSettings != null) {
      float need_money = recruiterSettings.getPrice();

      if (getVacancyServices().getAddToWeeklyNews()) {
        need_money += recruiterSettings.getWeeklyNews().getPrice();
      }
      view.updateSum(need_money);
    }
  }

  private VacancyServices getVacancyServices() {
    // Creates and attaches an empty services object on first use; callers must make sure
    // editingVacancy is non-null.
    VacancyServices services = editingVacancy.getServices();
    if(services == null) {
      services = new VacancyServices();
      editingVacancy.setServices(services);
    }
    return services;
  }
}
