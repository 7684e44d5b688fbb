/*
 * View contract for the subject page: it shows the subject text and how many characters are still
 * allowed.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPageView;

public interface ISelectSubjectView extends IPageView {

    void updateSubject(String subject);
    void updateCharsLeft(int left);
}
