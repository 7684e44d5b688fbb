/*
 * Carries out the vacancy editor's data work for the presenter. Its dependencies are injected when
 * it is constructed. Several calls return nothing and only start a request on a repository or
 * provider, while getEditingVacancy returns a stored editing copy directly. createDraft ties the
 * local copy to uploading by marking it as a draft, finishing the edit and then asking the upload
 * controller to try sending.
 */
package ru.wz.android.vacancies.createVacancy;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.models.vacancies.RecruiterVacancy;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyInteractor;
import ru.wz.android.vacancies.createVacancy.interfaces.IUploadVacancyController;

public class CreateVacancyInteractor implements ICreateVacancyInteractor {
    static final String TAG = "CreateVacancyInteractor";

    @Inject
    SessionProvider sessionProvider;

    @Inject
    VacanciesProvider vacanciesProvider;

    @Inject
    VacanciesRepository vacanciesRepository;

    @Inject
    protected IUploadVacancyController uploadVacancyController;

    /**
     * Injection only happens when a main component exists; otherwise every injected field stays
     * null and any later call that uses one throws a NullPointerException.
     */
    public CreateVacancyInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }


    @Override
    public void getCategories() {
        // Returns nothing; whatever the repository fetches has to reach callers some other way.
        vacanciesRepository.getRecruiterCategories();
    }

    @Override
    public VacancyEditing getEditingVacancy(int vacancyId) {
        return vacanciesProvider.getEditingVacancy(vacancyId, false);
    }

    @Override
    public void getVacancy(int id) {
        vacanciesRepository.getMyVacancyById(id);
    }

    @Override
    public void createEditingVacancy(RecruiterVacancy vacancy) {
        vacanciesProvider.createEditingVacancy(vacancy);
    }

    @Override
    public void createDraft(VacancyEditing vacancy) {
        // The draft flag is set before finishEditing so the finished copy carries it, and the
        // upload attempt comes last so it runs after editing has been finished.
        vacancy.setToDraft(true);
        vacanciesProvider.finishEditing(vacancy);

        uploadVacancyController.tryUploadVacancies();
    }

    @Override
    public void deleteEditingVacancy() {
        vacanciesProvider.deleteEditingVacancy();
    }

    @Override
    public void getUserProfile() {
        sessionProvider.getUser(true, true, true);
    }

    @Override
    public void deleteVacancy(int id) {
    }

    @Override
    public void cancelUploadingVacancy(int id) {
    }

    @Override
    public void vacancyCreationFinished(VacancyEditing vacancyEditing) {
    }
}
