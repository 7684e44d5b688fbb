/*
 * View operations that show the four additional-info texts of the editing vacancy, one update
 * method per field.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPageView;

public interface ISelectAdditionalView extends IPageView {
    void updateEmployerInfo(String str);
    void updateRequirements(String str);
    void updateConditions(String str);
    void updateNotes(String str);
}
