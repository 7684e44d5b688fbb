/*
 * Shows one attached file of a vacancy in the creation form, together with a remove button. Both
 * remove clicks and some failed uploads go through CreateVacancyAttachedFileInteractor.removeFile.
 * The button is hidden while an upload is in progress and shown in the other layouts. When an
 * upload fails, the errors are read from the file's payload, and the first error's code decides
 * whether the file is dropped and which toast appears.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileViewHolder;

public class CreateVacancyAttachedFileViewHolder extends AbstractAttachedFileViewHolder {

    static final String TAG = CreateVacancyAttachedFileViewHolder.class.getSimpleName();
    private VacancyEditing vacancy;

    public CreateVacancyAttachedFileViewHolder(View itemView, VacancyEditing vacancy) {
        super(itemView, vacancy);
        this.vacancy = vacancy;
        // The button starts out visible; the show*Layout overrides below then hide or show it as
        // the file's state changes.
        btnRemove.setVisibility(View.VISIBLE);
    }

    @Override protected void createInteractor() {
        // Replaces an interactor that is missing or of another type, because removeClicked and
        // uploadFailed cast attachedFileInteractor to this class.
        if (attachedFileInteractor == null || !CreateVacancyAttachedFileInteractor.class.isInstance(attachedFileInteractor)) {
            attachedFileInteractor = new CreateVacancyAttachedFileInteractor();
        }
    }

    /**
     * Reached through the binding's debouncing listener, so rapid repeat taps are ignored;
     * fileInfo is the file currently shown by the base holder.
     */
    @OnClick(R.id.it_attached_file_remove) void removeClicked() {
        Log.v(TAG, "Remove clicked on file: " + fileInfo.getFileName());
        ((CreateVacancyAttachedFileInteractor) attachedFileInteractor).removeFile(fileInfo);
    }

    @Override
    protected void uploadFailed(File fileInfo) {
        super.uploadFailed(fileInfo);
        // The payload is read as a List of NetworkBaseError, and only its first element is looked
        // at.
        List<NetworkBaseError> errors = (List<NetworkBaseError>) fileInfo.getPayload();
        NetworkBaseError error = errors.get(0);
        // Code 1501 removes the file and shows order_create_error_not_allowed_extension. Code 1503
        // removes it and shows chat_send_file_name_too_long. Any other code keeps the file and
        // shows file_error_uploading formatted with the file name.
        if (error.getCode() == 1501) {
            ((CreateVacancyAttachedFileInteractor) attachedFileInteractor).removeFile(fileInfo);
            Toast.makeText(WZApplication.getAppContext(), R.string.order_create_error_not_allowed_extension, Toast.LENGTH_LONG).show();
        } else if (error.getCode() == 1503) {
            ((CreateVacancyAttachedFileInteractor) attachedFileInteractor).removeFile(fileInfo);
            Toast.makeText(WZApplication.getAppContext(), R.string.chat_send_file_name_too_long, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(WZApplication.getAppContext(), WZApplication.getAppContext().getResources().getString(R.string.file_error_uploading, fileInfo.getFileName()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void showInProgressLayout(IFileInfo iFileInfo) {
        super.showInProgressLayout(iFileInfo);

        // Set after the base call, so this visibility is the final one whatever the base layout
        // does.
        btnRemove.setVisibility(View.GONE);
    }

    @Override
    protected void showNotProcessedLayout(IFileInfo iFileInfo) {
        super.showNotProcessedLayout(iFileInfo);

        btnRemove.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showProcessedLayout(IFileInfo iFileInfo) {
        super.showProcessedLayout(iFileInfo);

        btnRemove.setVisibility(View.VISIBLE);
    }
}
