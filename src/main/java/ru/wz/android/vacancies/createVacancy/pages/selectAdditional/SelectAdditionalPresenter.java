/*
 * Presenter for the page that edits a vacancy's free-text extras: employer info, requirements,
 * conditions and notes. On start it requests the editing vacancy. Each EditingVacancyDataEvent for
 * the same vacancy id is received on the main thread; it replaces the cached vacancy and pushes
 * the four texts to the view, showing null as empty. Each setter writes one text into the cached
 * vacancy's additional info and hands the whole vacancy to the interactor. The setters do nothing
 * until an event has supplied a vacancy.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.models.vacancies.VacancyAdditionalInfo;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.pages.PagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.PagesPresenter;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.interfaces.ISelectAdditionalPresenter;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.interfaces.ISelectAdditionalView;

@Interactor(PagesInteractor.class)
public class SelectAdditionalPresenter extends PagesPresenter<IPagesNavigator, IPagesInteractor, ISelectAdditionalView>
                                    implements ISelectAdditionalPresenter {

  private static final String TAG = "SelectAdditionalPresenter";

  /**
   * Last vacancy accepted by onVacancyChanged, and null before that. Once set, its additional info
   * is never null, because onVacancyChanged fills it in before storing.
   */
  private VacancyEditing editingVacancy;

  public SelectAdditionalPresenter(IView view, INavigator navigator) {
    super(view, navigator);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Returns nothing; the page is filled only when onVacancyChanged later receives a matching
    // event.
    getEditingVacancy();
  }

  @Override
  public void setEmployerInfo(String info) {
    // Ignored while no vacancy is cached, so text set before the first event is not saved.
    if (editingVacancy != null) {
      editingVacancy.getAdditionalInfo().setEmployerInfo(info);

      // The whole vacancy is passed, not only this field, so each call saves every section's
      // current state.
      interactor.updateEditingVacancy(editingVacancy);
    }
  }

  @Override
  public void setRequirements(String requirements) {
    if (editingVacancy != null) {
      editingVacancy.getAdditionalInfo().setRequirements(requirements);

      interactor.updateEditingVacancy(editingVacancy);
    }
  }

  @Override
  public void setConditions(String conditions) {
    if (editingVacancy != null) {
      editingVacancy.getAdditionalInfo().setConditions(conditions);

      interactor.updateEditingVacancy(editingVacancy);
    }
  }

  @Override
  public void setNotes(String notes) {
    if (editingVacancy != null) {
      editingVacancy.getAdditionalInfo().setNotes(notes);

      interactor.updateEditingVacancy(editingVacancy);
    }
  }

  /**
   * The MAIN thread mode makes EventBus deliver this on the UI thread, so the view updates below
   * are made from that thread.
   */
  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVacancyChanged(EditingVacancyDataEvent event) {
    // Events for other vacancies are dropped; vacancyId is inherited state, compared with the
    // event vacancy's id.
    if (vacancyId != event.getEditingVacancy().getId()) return;

    Log.v(TAG, "Vacancy changed");

    editingVacancy = event.getEditingVacancy();

    // Supplies empty additional info so the getters below and the setters never dereference null.
    if (editingVacancy.getAdditionalInfo() == null) {
      editingVacancy.setAdditionalInfo(new VacancyAdditionalInfo());
    }

    // Null texts become empty strings, so text left from an earlier state is cleared rather than
    // kept; for example, with notes null the notes field is set to "".
    String str = editingVacancy.getAdditionalInfo().getEmployerInfo();
    if (str != null) {
      view.updateEmployerInfo(str);
    } else {
      view.updateEmployerInfo("");
    }

    str = editingVacancy.getAdditionalInfo().getRequirements();
    if (str != null) {
      view.updateRequirements(str);
    } else {
      view.updateRequirements("");
    }

    str = editingVacancy.getAdditionalInfo().getConditions();
    if (str != null) {
      view.updateConditions(str);
    } else {
      view.updateConditions("");
    }

    str = editingVacancy.getAdditionalInfo().getNotes();
    if (str != null) {
      view.updateNotes(str);
    } else {
      view.updateNotes("");
    }
  }

  @Override
  public void visibilityChanged(boolean isVisible) {
    super.visibilityChanged(isVisible);
  }
}
