/*
 * Presenter contract for the subject page, adding a call that submits the subject text and reports
 * a boolean result.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

public interface ISelectSubjectPresenter extends IPagesPresenter {

    boolean setSubject(String subject);
}
