/*
 * Navigation for editor pages: page moves are forwarded to the hosting context, which must
 * implement ICreateVacancyView; finish closes that context as an Activity; city selection, file
 * picking and file opening start from this page's view or context.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ru.wz.android.filepicker.FilePickerDialogActivity;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.profile.citySelect.CitySelectActivity;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyView;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;

public class PagesNavigator extends BaseNavigator implements IPagesNavigator {

    public PagesNavigator(IView view) {
        super(view);
    }

    /**
     * getContext() is cast to ICreateVacancyView, so a host that does not implement it throws
     * ClassCastException here, as it does in previousPage and gotoPage.
     */
    @Override
    public void nextPage() {
        ((ICreateVacancyView) getContext()).gotoNextPage();
    }

    @Override
    public void previousPage() {
        ((ICreateVacancyView) getContext()).gotoPrevPage();
    }

    @Override
    public void gotoPage(int pageNumber) {
        ((ICreateVacancyView) getContext()).gotoPage(pageNumber);

    }

    @Override
    public void finish() {
        ((Activity) getContext()).finish();
    }

    @Override
    public void gotoCitySelect() {
        // The view is cast to Fragment, so this navigator only works for fragment-based views.
        CitySelectActivity.Companion.start((Fragment) view);
    }

    @Override
    public void showFileAttach() {
        FilePickerDialogActivity.start(getContext(), true);
    }

    @Override
    public void openFile(IFileInfo fileInfo) {
        FileUtils.openFile(fileInfo, view);
    }
}
