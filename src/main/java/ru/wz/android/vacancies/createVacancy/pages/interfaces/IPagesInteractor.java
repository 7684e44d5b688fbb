/*
 * Data operations shared by the vacancy-editing pages: managing attached files by path, loading
 * vacancy metadata and an editing vacancy by id, saving changes, moving a vacancy to draft or
 * finishing its creation, and reading the user's money as a float.
 */
package ru.wz.android.vacancies.createVacancy.pages.interfaces;

import java.util.List;

import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IPagesInteractor extends Interactor {
    List<File> getFiles();
    void attachFile(final String filePath);
    boolean isFileAlreadyAttached(final String filePath);
    void removeFile(final String filePath);
    void getVacancyMetadata();
    void getEditingVacancy(int vacId);
    void updateEditingVacancy(VacancyEditing vacancy);
    void vacancyToDraft(VacancyEditing vacancy);
    void vacancyCreationFinished(VacancyEditing vacancy);
    float getUserMoney();
}
