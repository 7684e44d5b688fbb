package ru.wz.android.vacancies.createVacancy.pages.selectContacts.interfaces;

import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

/**
 * Presenter interface for choosing vacancy contacts view controller
 */
public interface ISelectContactsPresenter extends IPagesPresenter {
    void setEmail(String email);
    void setPhone(String phone);
    void setSkype(String skype);
}
