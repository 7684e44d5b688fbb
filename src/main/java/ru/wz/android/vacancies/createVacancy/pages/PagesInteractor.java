/*
 * Data access for the editor pages, delegating the editing copy, metadata and attached files to
 * the injected VacanciesProvider and reading the user's balance from the session. Both finishing
 * paths set the draft flag, pass the vacancy to finishEditing, and then ask the upload controller
 * to try uploading, so publishing and drafting share one upload trigger. Its fields are filled by
 * injection in the constructor.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import java.util.List;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.LocaleAreaInfoProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.vacancies.createVacancy.interfaces.IUploadVacancyController;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;

public class PagesInteractor implements IPagesInteractor {
    @Inject
    protected VacanciesRepository vacanciesRepository;
    @Inject
    protected VacanciesProvider vacanciesProvider;
    @Inject
    protected IUploadVacancyController uploadVacancyController;
    @Inject
    protected LocaleAreaInfoProvider localeAreaInfoProvider;
    @Inject
    protected FilesProvider filesProvider;

    @Inject
    protected SessionProvider sessionProvider;

    public PagesInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        // Without a main component injection is skipped and every injected field stays null, so
        // any later call would throw NullPointerException.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void getEditingVacancy(int vacancyId) {
        vacanciesProvider.getEditingVacancy(vacancyId, true);
    }

    @Override
    public void updateEditingVacancy(VacancyEditing editingVacancy) {
        vacanciesProvider.updateEditingVacancy(editingVacancy);
    }

    @Override
    public void getVacancyMetadata() {
        vacanciesProvider.getVacancyMetadata();
    }

    @Override
    public void attachFile(String fileLocalPath) {
        vacanciesProvider.attachEditingFile(fileLocalPath);
    }

    @Override
    public void removeFile(String fileLocalPath) {
        vacanciesProvider.removeEditingAttachedFile(fileLocalPath);
    }

    @Override
    public void vacancyCreationFinished(VacancyEditing editingVacancy) {
        // The draft flag is set before finishEditing so the provider receives the final value;
        // vacancyToDraft differs only in setting it to true.
        editingVacancy.setToDraft(false);
        vacanciesProvider.finishEditing(editingVacancy);
        uploadVacancyController.tryUploadVacancies();
    }

    @Override
    public void vacancyToDraft(VacancyEditing editingVacancy) {
        editingVacancy.setToDraft(true);
        vacanciesProvider.finishEditing(editingVacancy);
        uploadVacancyController.tryUploadVacancies();
    }

    @Override
    public List<File> getFiles() {
        return vacanciesProvider.getEditingAttachedFiles();
    }

    @Override
    public boolean isFileAlreadyAttached(String fileLocalPath) {
        for (File file : getFiles()) {
            // Files with a null local URL are skipped, so they never match; other paths match only
            // by exact string equality.
            if (file.getLocalUrl() != null && file.getLocalUrl().equals(fileLocalPath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getUserMoney() {
        return sessionProvider.getUser().getBalance();
    }
}
