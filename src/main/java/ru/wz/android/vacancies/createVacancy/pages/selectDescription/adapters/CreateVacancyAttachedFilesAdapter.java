/*
 * Reuses the shared attached-files adapter for a vacancy being edited. Its only change is the row
 * factory, which builds vacancy rows from the editing vacancy so that each row can remove files
 * from it.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription.adapters;

import android.view.View;

import java.util.List;

import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;

public class CreateVacancyAttachedFilesAdapter extends AbstractAttachedFilesAdapter<VacancyEditing>{

    public CreateVacancyAttachedFilesAdapter(List<File> files, IFileSelectedListener fileSelectedListener, VacancyEditing editing){
        super(files, fileSelectedListener, editing);
    }

    @Override
    protected AbstractAttachedFileViewHolder createViewHolder(View v, VacancyEditing editing){
        return new CreateVacancyAttachedFileViewHolder(v, editing);
    }
}
