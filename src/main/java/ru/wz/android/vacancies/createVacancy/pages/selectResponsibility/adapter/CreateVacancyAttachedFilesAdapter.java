/*
 * Lists the attached files of a VacancyEditing and builds each row as a
 * CreateVacancyAttachedFileViewHolder for that vacancy.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.adapter;

import android.view.View;

import java.util.List;

import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;

public class CreateVacancyAttachedFilesAdapter extends AbstractAttachedFilesAdapter<VacancyEditing> {


    public CreateVacancyAttachedFilesAdapter(List<File> files, IFileSelectedListener clickListener, VacancyEditing vacancy) {
        super(files, clickListener, vacancy);
    }

    /**
     * The vacancy argument goes to the holder unchanged; the holder keeps it and also passes it to
     * its base class.
     */
    @Override protected AbstractAttachedFileViewHolder createViewHolder(View inflate, VacancyEditing order) {
        return new CreateVacancyAttachedFileViewHolder(inflate, order);
    }
}
