/*
 * Presenter contract for the description page: it takes the entered description, starts attaching
 * a file and also handles file selection from the list.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription.interfaces;

import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesPresenter;

public interface ISelectDescriptionPresenter extends IPagesPresenter, AbstractAttachedFilesAdapter.IFileSelectedListener {

	public void setDescription(String description);


	void attachFile();
}
