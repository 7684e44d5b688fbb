/*
 * Recomputes from the editing vacancy whether each editor page is EMPTY or FILLED, picks a
 * navigation code for the current page, and pushes both to the view. Only the category, subject,
 * description, contacts and additional pages get a state here; any other page, such as price,
 * keeps the state it had. The navigation code depends on the current page's class and on the
 * states just computed.
 */
package ru.wz.android.vacancies.createVacancy.pages;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import ru.wz.android.authorization.EmailValidator;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.orders.createOrder.Page;
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyView;
import ru.wz.android.vacancies.createVacancy.pages.selectAdditional.SelectAdditionalFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectCategory.SelectCategoryFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectContacts.SelectContactsFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectDescription.SelectDescriptionFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.SelectPriceFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectSubject.SelectSubjectFragment;
import ru.wz.android.views.NavigationDirections;

public class PagesChecker {
    private static final String TAG = PagesChecker.class.getSimpleName();

    @SuppressWarnings("unchecked")
    public static void updatePagesState(final ICreateVacancyView view, final List<Page> pages, VacancyEditing editingVacancy) {
        // The view's current page is used as an index into pages, so it must lie within the list
        // bounds.
        Page currentPage = pages.get(view.getCurrentPage());
        Class currentPageClass = currentPage.getFragmentClass();
        Log.v(TAG, "Current page: " + currentPageClass.getSimpleName());
        for (Page page : pages) {
            // Pages are matched by exact class identity, so a subclass of a page fragment matches
            // none of these branches.
            if (page.getFragmentClass() == SelectCategoryFragment.class) {
                // A category id of 0 counts as no category chosen.
                if (editingVacancy.getCategoryId() == 0) {
                    page.setState(Page.PageState.EMPTY);
                } else {
                    page.setState(Page.PageState.FILLED);
                }
            } else if (page.getFragmentClass() == SelectSubjectFragment.class) {
                if (TextUtils.isEmpty(editingVacancy.getSubject())) {
                    page.setState(Page.PageState.EMPTY);
                } else {
                    page.setState(Page.PageState.FILLED);
                }
            } else if (page.getFragmentClass() == SelectDescriptionFragment.class) {
                if (TextUtils.isEmpty(editingVacancy.getResponsibilities())) {
                    page.setState(Page.PageState.EMPTY);
                } else {
                    page.setState(Page.PageState.FILLED);
                }
            } else if (page.getFragmentClass() == SelectContactsFragment.class) {
                // Contacts are FILLED when the object exists and has a valid email, a non-empty
                // phone or a non-empty Skype; for example, an invalid email with an empty phone
                // and Skype leaves the page EMPTY.
                if (editingVacancy.getContacts() == null || (!EmailValidator.isEmailValid(editingVacancy.getContacts().getEmail()) && TextUtils.isEmpty(editingVacancy.getContacts().getPhone()) && TextUtils.isEmpty(editingVacancy.getContacts().getSkype()))) {
                    page.setState(Page.PageState.EMPTY);
                } else {
                    page.setState(Page.PageState.FILLED);
                }
            } else if (page.getFragmentClass() == SelectAdditionalFragment.class) {
                // Additional info is FILLED as soon as any one of its four text fields is
                // non-empty.
                if (editingVacancy.getAdditionalInfo() == null || (TextUtils.isEmpty(editingVacancy.getAdditionalInfo().getEmployerInfo()) && TextUtils.isEmpty(editingVacancy.getAdditionalInfo().getRequirements()) && TextUtils.isEmpty(editingVacancy.getAdditionalInfo().getConditions()) && TextUtils.isEmpty(editingVacancy.getAdditionalInfo().getNotes()))) {
                    page.setState(Page.PageState.EMPTY);
                } else {
                    page.setState(Page.PageState.FILLED);
                }
            }
        }
        // getPageByFragmentClass returns null when no page has the class, so these four lookups
        // need all four pages in the list.
        Page.PageState selectCategoryState = getPageByFragmentClass(pages, SelectCategoryFragment.class).getState();
        Page.PageState selectSubjectState = getPageByFragmentClass(pages, SelectSubjectFragment.class).getState();
        Page.PageState selectDescriptionState = getPageByFragmentClass(pages, SelectDescriptionFragment.class).getState();
        Page.PageState selectContactsState = getPageByFragmentClass(pages, SelectContactsFragment.class).getState();

        int navigationFlags = 0;
        // The price page gets code 2 whatever the page states are.
        if (currentPageClass == SelectPriceFragment.class) {
                navigationFlags = 2;
        } else if (currentPageClass == SelectCategoryFragment.class) {
            // On the category page the code is 1 once a category is chosen and stays 0 otherwise.
            if (selectCategoryState == Page.PageState.FILLED) {
                navigationFlags = 1;
            }
        } else if ((currentPageClass == SelectSubjectFragment.class && selectSubjectState == Page.PageState.EMPTY) ||
                (currentPageClass == SelectDescriptionFragment.class && selectDescriptionState == Page.PageState.EMPTY) ||
                (currentPageClass == SelectContactsFragment.class && selectContactsState == Page.PageState.EMPTY)) {
            // Subject, description and contacts pages get 2 while still EMPTY; every other case,
            // including those pages once filled and the additional page, gets 7.
            navigationFlags = 2;
        } else {
            navigationFlags = 7;
        }
        view.setNavigationDirections(new NavigationDirections(navigationFlags));
        view.updatePageStates();
    }


    /**
     * Returns the first page whose fragment class is exactly fragmentClass, or null if none
     * matches.
     */
    private static Page getPageByFragmentClass(List<Page> pages, Class fragmentClass) {
        for (Page page : pages) {
            if (page.getFragmentClass() == fragmentClass) {
                return page;
            }
        }
        return null;
    }
}
