/*
 * Navigation for vacancy editing: moving between numbered pages, finishing, attaching or opening a
 * file, and choosing a city.
 */
package ru.wz.android.vacancies.createVacancy.pages.interfaces;

import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.interfaces.INavigator;

public interface IPagesNavigator extends INavigator {
    void gotoPage(int pageNum);
    void nextPage();
    void previousPage();
    void finish();
    void showFileAttach();
    void openFile(IFileInfo fileInfo);
    void gotoCitySelect();
}
