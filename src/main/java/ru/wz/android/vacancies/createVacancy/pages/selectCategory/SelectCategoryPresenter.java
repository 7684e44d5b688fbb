/*
 * Drives the category and city page of vacancy creation. It keeps the vacancy being edited, sends
 * the user's choices back through the interactor, and reflects the current state in the view.
 * State arrives through EventBus handlers on the main thread: an editing-vacancy event stores the
 * vacancy and asks for categories, and a categories event fills the list and reapplies the
 * selection. The methods that change the vacancy need editingVacancy to have been set by such an
 * event first.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.models.City;
import ru.wz.android.models.vacancies.VacancyCategory;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.models.vacancies.Workplace;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.pages.PagesPresenter;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.events.CitySelectedStickyEvent;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.interfaces.ISelectCategoryInteractor;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.interfaces.ISelectCategoryPresenter;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.interfaces.ISelectCategoryView;
import ru.wz.android.vacancies.events.VacancyCategoriesDataEvent;

@Interactor(SelectCategoryInteractor.class)
public class SelectCategoryPresenter extends PagesPresenter<IPagesNavigator, ISelectCategoryInteractor, ISelectCategoryView> implements ISelectCategoryPresenter {

  private List<VacancyCategory> categories;
  private VacancyEditing editingVacancy;

  public SelectCategoryPresenter(IView view, INavigator navigator) {
    super(view, navigator);
  }

  @Override
  public void onStart() {
    super.onStart();
    getEditingVacancy();
  }

  @Override
  public void getCategories() {
    interactor.getCategories();
  }

  @Override
  public void selectCategory(int categoryId) {
    // Only a different id is written, so tapping the category that is already selected sends no
    // update.
    if (editingVacancy.getCategoryId() != categoryId) {
      editingVacancy.setCategoryId(categoryId);
      interactor.updateEditingVacancy(editingVacancy);
    }
  }

  @Override
  public void selectCity() {
    navigator.gotoCitySelect();
  }

  @Override
  public void clearCity() {
    // Clearing both the workplace and the place id removes either kind of city reference that
    // onCitySelected may have set.
    editingVacancy.setWorkPlace(null);
    editingVacancy.setPlaceId(null);
    interactor.updateEditingVacancy(editingVacancy);
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVacancyChanged(EditingVacancyDataEvent event) {
    // Events for other vacancies are ignored; vacancyId comes from PagesPresenter.
    if (vacancyId != event.getEditingVacancy().getId()) {
      return;
    }
    editingVacancy = event.getEditingVacancy();

    if (categories == null) {
      getCategories();
    } else if (editingVacancy.getCategoryId() != 0) {
      view.selectCategory(editingVacancy.getCategoryId());
    }

    // Remote work takes precedence, so city text is shown only for a vacancy that is not remote
    // and whose workplace text is not empty.
    if (editingVacancy.isRemoteWork()) {
      view.showRemote();
    } else if (editingVacancy.getWorkPlace() != null) {
      String city = editingVacancy.getWorkPlace().getWorkplaceText();
      if (city != null && !city.isEmpty()) {
        view.showCity(city);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void gotCategories(VacancyCategoriesDataEvent event) {
    if (event.getCategories() != null) {
      view.showCategories(event.getCategories());
      // The selection is reapplied after the list is shown, because the vacancy may have arrived
      // before the categories did.
      if (editingVacancy != null && editingVacancy.getCategoryId() != 0) {
        view.selectCategory(editingVacancy.getCategoryId());
      }
    }
  }

  @Override
  public void onCitySelected(City city) {
    Workplace workplace = editingVacancy.getWorkPlace();
    if (workplace == null) {
      workplace = new Workplace();
    }

    // For example, a city with a place id stores that id on the vacancy and sets the workplace id
    // to 0. A city without one stores its own id as the workplace id and clears the vacancy's
    // place id, so only one of the two references is active.
    if (city.getPlaceId() != null) {
      // Keep the place id and reset the workplace id
      editingVacancy.setPlaceId(city.getPlaceId());
      workplace.setId(0);
    } else {
      // Use only id and clear one from place
      workplace.setId(city.getId());
      editingVacancy.setPlaceId(null);
    }
    workplace.setCity(city.getCity());
    workplace.setCountry(city.getCountry());
    // Region is always cleared, so a region left over from an earlier workplace does not survive a
    // city change.
    workplace.setRegion(null);
    editingVacancy.setWorkPlace(workplace);
    interactor.updateEditingVacancy(editingVacancy);

    // A sticky event stays available to subscribers that register after this post.
    EBusUtil.postSticky(new CitySelectedStickyEvent());
  }
}
