/*
 * Keeps the contacts page of the vacancy editor in sync with the shared editing vacancy. The
 * vacancy is taken only from EditingVacancyDataEvent messages delivered on the main thread; each
 * matching one is stored and its email, phone and Skype values are pushed to the view. The setters
 * write user edits into that stored object and hand it to the interactor, so they have effect only
 * after the first matching event has arrived.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectContacts;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.models.vacancies.VacancyContacts;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.pages.PagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.PagesPresenter;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.interfaces.ISelectContactsPresenter;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.interfaces.ISelectContactsView;

@Interactor(PagesInteractor.class)
public class SelectContactsPresenter extends PagesPresenter<IPagesNavigator, IPagesInteractor, ISelectContactsView>
        implements ISelectContactsPresenter {
    private static final String TAG = SelectContactsPresenter.class.getSimpleName();

    private VacancyEditing editingVacancy;

    public SelectContactsPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        getEditingVacancy();
    }

    @Override
    public void setEmail(String email) {
        // Until a matching vacancy event has set editingVacancy, edits are dropped rather than
        // queued.
        if (editingVacancy != null) {
            editingVacancy.getContacts().setEmail(email);
            // The whole vacancy object is passed, not just the changed field.
            interactor.updateEditingVacancy(editingVacancy);
        }
    }

    @Override
    public void setPhone(String phone) {
        if (editingVacancy != null) {
            editingVacancy.getContacts().setPhone(phone);
            interactor.updateEditingVacancy(editingVacancy);
        }
    }

    @Override
    public void setSkype(String skype) {
        if (editingVacancy != null) {
            editingVacancy.getContacts().setSkype(skype);
            interactor.updateEditingVacancy(editingVacancy);
        }
    }

    /**
     * Update editing vacancy
     * @param event change event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVacancyChanged(EditingVacancyDataEvent event) {
        // Events for a vacancy whose id differs from this page's vacancyId are ignored and leave
        // the stored vacancy unchanged.
        if (vacancyId != event.getEditingVacancy().getId()) return;
        Log.v(TAG, "Vacancy changed");
        editingVacancy = event.getEditingVacancy();

        // A missing contacts object is replaced with an empty one, so the setters' getContacts()
        // calls have an object to write into.
        if (editingVacancy.getContacts() == null) {
            editingVacancy.setContacts(new VacancyContacts());
        }

        /*
         * Update view fields with new data
         */
        String email = editingVacancy.getContacts().getEmail();
        // Null values are sent as empty strings, so a field that was filled before is cleared
        // instead of keeping stale text; the phone and Skype blocks follow the same rule.
        if (email != null) {
            view.updateEmail(email);
        } else {
            view.updateEmail("");
        }

        String phone = editingVacancy.getContacts().getPhone();
        if (phone != null) {
            view.updatePhone(phone);
        } else {
            view.updatePhone("");
        }

        String skype = editingVacancy.getContacts().getSkype();
        if (skype != null) {
            view.updateSkype(skype);
        } else {
            view.updateSkype("");
        }
    }

    /**
     * Handler of fragment visibility change
     * @param active is fragment visible
     */
    @Override
    public void visibilityChanged(boolean active) {
        // Only delegates to the base class; this page adds no reaction of its own to visibility.
        super.visibilityChanged(active);
    }
}
