/*
 * Presenter for the subject page. It keeps the edited vacancy from onVacancyChanged and accepts a
 * trimmed subject only if it fits the length limit. An accepted subject is saved through the
 * interactor, and the number of remaining characters is reported to the view. onStart requests the
 * metadata on every start, and onMetaDataReceived replaces the limit and refreshes the counter.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.events.VacancyMetaDataEvent;
import ru.wz.android.vacancies.createVacancy.pages.PagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.PagesPresenter;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.interfaces.ISelectSubjectPresenter;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.interfaces.ISelectSubjectView;

@Interactor(PagesInteractor.class)
public class SelectSubjectPresenter extends PagesPresenter<IPagesNavigator, IPagesInteractor, ISelectSubjectView> implements ISelectSubjectPresenter {
  private static final String TAG = SelectSubjectPresenter.class.getSimpleName();
  // Replaced by the limit from the vacancy metadata once it arrives
  private static int MAX_SUBJECT_LENGTH = 50;

  private VacancyEditing editingVacancy;

  public SelectSubjectPresenter(IView view, INavigator navigator) {
    super(view, navigator);
  }

  @Override
  public void onStart() {
    super.onStart();
    getEditingVacancy();
    interactor.getVacancyMetadata();
  }

  @Override
  public boolean setSubject(String subject) {
    // Trimming happens before the length check, so surrounding spaces never count. With a limit of
    // 50, a trimmed subject of 53 characters is rejected and the view is reset to the stored
    // subject.
    subject = subject.trim();

    if(editingVacancy != null) {
      if(subject.length() <= MAX_SUBJECT_LENGTH) {
        editingVacancy.setSubject(subject);
        interactor.updateEditingVacancy(editingVacancy);
        return true;
      } else {
        view.updateSubject(editingVacancy.getSubject());
      }
    }
    // Also returned when the vacancy has not arrived yet.
    return false;
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVacancyChanged(EditingVacancyDataEvent event) {
    if(vacancyId != event.getEditingVacancy().getId()) return;
    Log.v(TAG, "Vacancy changed");
    editingVacancy = event.getEditingVacancy();

    String subject = editingVacancy.getSubject();
    if(subject != null) {
      view.updateSubject(subject);
      // For example, a 12-character subject under a limit of 50 shows 38 left.
      view.updateCharsLeft(MAX_SUBJECT_LENGTH - subject.length());
    } else {
      // The counter is not updated when the subject is missing.
      view.updateSubject("");
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMetaDataReceived(VacancyMetaDataEvent event) {
    MAX_SUBJECT_LENGTH = event.getMetadata().getMaxSubjectLength();
    if(editingVacancy != null && editingVacancy.getSubject() != null) {
      view.updateCharsLeft(MAX_SUBJECT_LENGTH - editingVacancy.getSubject().length());
    }
  }

  @Override
  public void visibilityChanged(boolean isVisible) {
    super.visibilityChanged(isVisible);
  }
}
