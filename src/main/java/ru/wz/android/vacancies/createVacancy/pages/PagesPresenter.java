/*
 * Shared base presenter for editor pages. It stores the vacancy id that the fragment sets, loads
 * the editing vacancy through the interactor with that id, moves to the next page when editing is
 * done, and records whether its page is visible.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import android.util.Log;

import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

public abstract class PagesPresenter<N extends IPagesNavigator, I extends IPagesInteractor, V extends IView> extends BasePresenter<N, I, V> implements IPagesPresenter {
    private static final String TAG = PagesPresenter.class.getSimpleName();

    /**
     * Stays 0 until setVacancyId is called, so calling getEditingVacancy before that requests
     * vacancy 0.
     */
    protected int vacancyId;

    /**
     * Only visibilityChanged sets this; it is protected so subclasses can check whether their page
     * is shown.
     */
    protected boolean isVisible = false;

    public PagesPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void setVacancyId(int vacancyId) {
        this.vacancyId = vacancyId;
    }

    @Override
    public void getEditingVacancy() {
        interactor.getEditingVacancy(vacancyId);
    }

    @Override
    public void editingDone() {
        navigator.nextPage();
    }

    @Override
    public void visibilityChanged(boolean visible) {
        this.isVisible = visible;
        Log.v(TAG, "Page goes " + (visible ? "visible " : "invisible ") + this.getClass().getSimpleName() + " " + this.hashCode());
    }
}
