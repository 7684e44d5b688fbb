/*
 * View contract for the description page, letting the presenter show or hide the attach button,
 * refresh the file list for the editing vacancy and show the description text.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription.interfaces;

import java.util.List;

import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPageView;

public interface ISelectDescriptionView extends IPageView {

    void showAttachButton();
    void hideAttachButton();
    void updateFilesList(List<File> files, VacancyEditing editingOrder);
    void updateDescription(String description);
}
