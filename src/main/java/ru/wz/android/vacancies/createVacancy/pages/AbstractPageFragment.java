/*
 * Base fragment for one page of the vacancy editor. Each page is built with a vacancy id in its
 * arguments, and once its view exists it hands that id and its current visibility to its
 * presenter. Later visibility changes are forwarded as well, and errors are shown as long toasts
 * through the application context.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import ru.wz.android.app.WZApplication;
import ru.wz.android.mvp.BaseMVPFragment;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPageView;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

@Navigator(PagesNavigator.class)
public abstract class AbstractPageFragment<P extends IPagesPresenter> extends BaseMVPFragment<P, IPagesNavigator> implements IPageView {
    protected static final String ARG_VACANCY_ID = "ARG_VACANCY_ID";

    @SuppressWarnings("unchecked")
    public static AbstractPageFragment
    newInstance(Class<? extends AbstractPageFragment> fragmentClass, int vacancyId) throws IllegalAccessException, java.lang.InstantiationException {
        // Class.newInstance needs a public no-argument constructor; if there is none,
        // IllegalAccessException or InstantiationException reach the caller.
        AbstractPageFragment fragment = fragmentClass.newInstance();
        Bundle args = new Bundle();
        args.putInt(ARG_VACANCY_ID, vacancyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int vacancyId = getVacancyId();
        // -1 is the default getVacancyId returns when the argument is absent, so a page built
        // without newInstance fails here instead of loading vacancy -1.
        if (vacancyId == -1) {
            throw new AssertionError("ARG_VACANCY_ID must be added to arguments!");
        }
        presenter.setVacancyId(vacancyId);
        // setUserVisibleHint can run before the presenter exists and is then skipped by its null
        // check, so the current hint is replayed here after the id is set.
        presenter.visibilityChanged(getUserVisibleHint());
    }

    protected int getVacancyId() {
        return getArguments().getInt(ARG_VACANCY_ID, -1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            presenter.visibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void showError(@StringRes int messageRes) {
        Toast.makeText(WZApplication.getAppContext(), messageRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(@StringRes int messageRes, final Object... formatArgs) {
        // getContext() is null once the fragment is detached, so the application context is used
        // to format the message.
        String errorMessage = WZApplication.getAppContext().getResources().getString(messageRes, formatArgs);
        Toast.makeText(WZApplication.getAppContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getAnalyticsLabel() {
        return "vacancies";
    }
}
