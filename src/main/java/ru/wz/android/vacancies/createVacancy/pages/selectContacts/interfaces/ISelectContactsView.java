package ru.wz.android.vacancies.createVacancy.pages.selectContacts.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPageView;

/**
 * View interface for choosing vacancy contacts view
 */

public interface ISelectContactsView extends IPageView {
    void updateEmail(String email);
    void updatePhone(String phone);
    void updateSkype(String skype);
}
