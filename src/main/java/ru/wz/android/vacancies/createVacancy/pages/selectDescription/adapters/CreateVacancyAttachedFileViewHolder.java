/*
 * Binds one attached-file row of the vacancy editor and keeps its remove button in step with the
 * file's state: hidden while a transfer is in progress and shown otherwise. It swaps in the
 * vacancy interactor, so that removal and upload-failure handling go through it with the vacancy's
 * id. On an upload failure, it reads the error list stored as the file's payload and picks a
 * message by the first error's code.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription.adapters;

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
    final static String TAG = CreateVacancyAttachedFileViewHolder.class.getSimpleName();


    private VacancyEditing vacancy;

    public CreateVacancyAttachedFileViewHolder(View itemView, VacancyEditing vacancy) {
        super(itemView, vacancy);
        this.vacancy = vacancy;
        btnRemove.setVisibility(View.VISIBLE);
    }

    @Override
    protected void createInteractor(){
        // Keeps an existing interactor only if it is already the vacancy type, since removeClicked
        // and uploadFailed cast to that type.
        if(attachedFileInteractor == null || !CreateVacancyAttachedFileInteractor.class.isInstance(attachedFileInteractor)){
            attachedFileInteractor = new CreateVacancyAttachedFileInteractor();
        }
    }

    @OnClick(R.id.it_attached_file_remove)
    void removeClicked(){
        Log.v(TAG, "Remove clicked on file: " + fileInfo.getFileName());
        ((CreateVacancyAttachedFileInteractor)attachedFileInteractor).removeFile(vacancy.getId(), fileInfo);
    }

    @Override
    protected void uploadFailed(File file){
        super.uploadFailed(file);
        // The payload is the error list that the interactor attaches to the file before posting
        // the failure event.
        List<NetworkBaseError> errorsList = (List<NetworkBaseError>)file.getPayload();
        NetworkBaseError error = errorsList.get(0);
        // Codes 1501 and 1503 remove the file from the vacancy before showing their own message;
        // any other code leaves the file in place and shows a generic message naming it.
        if(error.getCode() == 1501){
            ((CreateVacancyAttachedFileInteractor)attachedFileInteractor).removeFile(vacancy.getId(), file);
            Toast.makeText(WZApplication.getAppContext(), R.string.order_create_error_not_allowed_extension, Toast.LENGTH_LONG).show();
        } else if (error.getCode() == 1503){
            ((CreateVacancyAttachedFileInteractor)attachedFileInteractor).removeFile(vacancy.getId(), file);
            Toast.makeText(WZApplication.getAppContext(), R.string.chat_send_file_name_too_long, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(WZApplication.getAppContext(), WZApplication.getAppContext().getResources().getString(R.string.file_error_uploading, file.getFileName()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void showInProgressLayout(IFileInfo fileInfo) {
        super.showInProgressLayout(fileInfo);
        btnRemove.setVisibility(View.GONE);
    }

    @Override
    protected void showNotProcessedLayout(IFileInfo fileInfo) {
        super.showNotProcessedLayout(fileInfo);
        btnRemove.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showProcessedLayout(IFileInfo fileInfo) {
        super.showProcessedLayout(fileInfo);
        btnRemove.setVisibility(View.VISIBLE);
    }
}
