/*
 * Drives the multi-page vacancy editor. setVacancyId must come before onStart and before any
 * event, because both event handlers drop events whose id differs from vacancyId. onStart either
 * reuses a stored editing copy or asks for the vacancy, whose full data later arrives as a
 * VacancyMyFullDataEvent and is passed to the interactor. Each edited copy that a page posts as an
 * EditingVacancyDataEvent replaces editingVacancy, updates the change flag and refreshes the page
 * states. closeEditor then saves a draft or discards the copy, based on that flag and on how
 * complete the vacancy is.
 */
package ru.wz.android.vacancies.createVacancy;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.models.vacancies.RecruiterVacancy;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.createOrder.Page;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.events.VacancyMyFullDataEvent;
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyInteractor;
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyNavigator;
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyPresenter;
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyView;
import ru.wz.android.vacancies.createVacancy.pages.PagesChecker;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.events.CitySelectedStickyEvent;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectDescription.SelectDescriptionFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectFragment;

@Interactor(CreateVacancyInteractor.class)
public class CreateVacancyPresenter extends BasePresenter<ICreateVacancyNavigator, ICreateVacancyInteractor, ICreateVacancyView>
        implements ICreateVacancyPresenter {
    private static final String TAG = "CreateVacancyPresenter";

    /**
     * The pages in the order they are listed here; getPages and the page-state check both use this
     * same static list.
     */
    protected static List<Page> PAGES = new ArrayList<Page>() {{
        add(new Page(SelectCategoryFragment.class));
        add(new Page(SelectSubjectFragment.class));
        add(new Page(SelectDescriptionFragment.class));
        add(new Page(SelectContactsFragment.class));
        add(new Page(SelectAdditionalFragment.class));
        add(new Page(SelectPriceFragment.class));
    }};


    protected VacancyEditing editingVacancy;
    /**
     * Stays 0 until setVacancyId is called, so events for vacancy id 0 would be accepted before
     * then.
     */
    private int vacancyId;
    // true, если вакансия была пустая и какие-то данные были введены
    // или в вакансия уже содержала данные, и они были отредактированны
    private boolean vacancyWasChanged;


    public CreateVacancyPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs before the editing copy is read, so any upload of this vacancy is cancelled before
        // the copy is edited again.
        interactor.cancelUploadingVacancy(vacancyId);
        interactor.getUserProfile();

        VacancyEditing vacancyFromDb = interactor.getEditingVacancy(vacancyId);

        // With no stored copy, a request is made and editingVacancy stays null until a page posts
        // an edited copy.
        if (vacancyFromDb == null) {
            interactor.getVacancy(vacancyId);
        } else {
            // A stored copy plus a pending city-selection sticky event means the copy changed
            // outside this presenter. It is reloaded and marked as changed, and the event is
            // consumed so the next onStart does not apply it again.
            CitySelectedStickyEvent sticky = EBusUtil.getSticky(CitySelectedStickyEvent.class);
            if (sticky != null) {
                vacancyWasChanged = true;
                editingVacancy = interactor.getEditingVacancy(vacancyId);
                EBusUtil.consume(sticky);
            }
        }
    }

    @Override
    public void setVacancyId(int vacancyId) {
        this.vacancyId = vacancyId;
    }

    @Override
    public void closeEditor() {
        // Because of short-circuiting, isFilledEnoughToSend is only called once a change has been
        // recorded; every path that sets the flag also sets editingVacancy.
        if (vacancyWasChanged && editingVacancy.isFilledEnoughToSend()) {
            interactor.createDraft(editingVacancy);
            view.showVacancySavedToDraft();
        } else {
            interactor.deleteEditingVacancy();
        }
        navigator.finish();
    }

    @Override
    public void createVacancy() {
        interactor.vacancyCreationFinished(editingVacancy);
        navigator.finish();
    }

    @Override
    public List<Page> getPages() {
        return PAGES;
    }

    @Override
    public void updatePagesState() {
        // Before any data arrives, the pages are checked against an empty VacancyEditing, so a
        // null field never reaches PagesChecker.
        VacancyEditing localEditingVacancy = editingVacancy == null ? new VacancyEditing() : editingVacancy;
        PagesChecker.updatePagesState(view, PAGES, localEditingVacancy);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedVacancy(VacancyMyFullDataEvent event) {
        // Filters out vacancies loaded for other editors on the shared event bus.
        if (vacancyId != event.getVacancy().getId())
            return;

        RecruiterVacancy vacancy = event.getVacancy();
        Log.v(TAG, "Received vacancy for editing. Id = " + vacancy.getId());

        interactor.createEditingVacancy(vacancy);
    }

    /**
     * обработчик, вызываемый при получении отредактированной вакансии
     * от одной из страниц редактирования
     * @param event событие с отредактированной вакансией
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVacancyChanged(EditingVacancyDataEvent event) {

        if (vacancyId != event.getEditingVacancy().getId())
            return;

        boolean editingVacancyIsNull = editingVacancy == null;
        if (!editingVacancyIsNull) {
            // The first copy received, when editingVacancy is still null, counts as the initial
            // load rather than a change. After that, |= keeps the flag true: if a change sets it
            // and a later event matches exactly, it stays true.
            vacancyWasChanged |= !editingVacancy.isEqualTo(event.getEditingVacancy());
            Log.v(TAG, "Vacancy was changed: " + vacancyWasChanged);
        }

        // Stores a new VacancyEditing built from the event's object rather than the event's
        // instance itself.
        editingVacancy = new VacancyEditing(event.getEditingVacancy());
        Log.v(TAG, "Editing vacancy received. Id = " + editingVacancy.getId());

        // Recomputed after every accepted copy, so page enablement always follows the latest data.
        updatePagesState();
    }
}
