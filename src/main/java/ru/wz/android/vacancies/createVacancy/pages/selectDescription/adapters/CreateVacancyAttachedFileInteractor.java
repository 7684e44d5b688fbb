/*
 * Handles attached-file actions for the vacancy being edited: removing a file and reacting to
 * upload results delivered over the event bus. Removing a file either drops an uploaded file by
 * its remote URL, or cancels an upload still in progress and drops it by local URL, then asks the
 * vacancies provider for the vacancy again. An upload response first leaves the uploading queue.
 * On errors, the errors become the file's payload and are posted once as a failure event. On
 * success, the local file is copied into the editing vacancy's outgoing path, the stored
 * attachment is updated and a success event is posted.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription.adapters;

import android.util.Log;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.events.FileUploadedDataEvent;
import ru.wz.android.events.FileUploadingErrorDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileContainer;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.network.file.UploadFileResponse;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.FileUtils;

public class CreateVacancyAttachedFileInteractor extends AbstractAttachedFileInteractor {
    final static String TAG = CreateVacancyAttachedFileInteractor.class.getSimpleName();

    @Inject VacanciesProvider vacanciesProvider;

    /**
     * Fields are injected only when the main component exists; if it is null, both providers stay
     * unset, so the component has to be built before an instance is created.
     */
    public CreateVacancyAttachedFileInteractor(){
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    /**
     * A non-null remote URL marks a finished upload, so only the stored attachment is removed;
     * otherwise the upload is still pending and is cancelled before its local entry is dropped.
     */
    public void removeFile(int vacancyId, File file){
        if(file.getRemoteUrl() != null){
            vacanciesProvider.removeEditingAttachedFile(file.getRemoteUrl());
        } else {
            cancelUploading(file);
            vacanciesProvider.removeEditingAttachedFile(file.getLocalUrl());
        }
        vacanciesProvider.getEditingVacancy(vacancyId, true);
    }

    @Override
    public File getDownloadingFileStatus(String remoteUrl, IFileContainer container){
        return filesProvider.getDownloadingFileStatus(container, remoteUrl, true);
    }

    /**
     * Runs on a background thread with priority 10, so it sees the response before lower-priority
     * subscribers of the same thread mode.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.BACKGROUND)
    public void responseFileUpload(UploadFileResponse event){
        File uploadedFile = event.getFile();
        filesProvider.removeFromUploadingQueue(uploadedFile);

        if(event.hasErrors()){
            Log.v(TAG, "Uploading error: " + Arrays.toString(event.getErrors().toArray()));
            // The consumed flag makes the failure event go out once, even when another subscriber
            // also receives this response.
            if(!event.isConsumed()) {

                event.setConsumed(true);
                uploadedFile.setPayload(event.getErrors());
                FileUploadingErrorDataEvent eventUploadingFailed = new FileUploadingErrorDataEvent(uploadedFile, event.getErrors());
                EBusUtil.post(eventUploadingFailed);
            }
        } else {
            Log.v(TAG, "Uploaded successfully remoteURL: " + uploadedFile.getRemoteUrl() + ".");
            VacancyEditing editingVacancy =  vacanciesProvider.getCurrentEditingVacancy();
            if(editingVacancy != null){
                // keep a local copy of the uploaded file under the vacancy's outgoing files path
                try {
                    filesProvider.copyFile(    new java.io.File(uploadedFile.getLocalUrl()),
                        new java.io.File(editingVacancy.getDownloadedOutgoingFilePath(uploadedFile.getRemoteUrl())));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG, "Editing vacancy not found.");
            }

            uploadedFile.setIsImage(FileUtils.isImageFile(uploadedFile.getFileName()));
            vacanciesProvider.updateEditingAttachedFile(uploadedFile);

            FileUploadedDataEvent eventUploadedSuccessfully = new FileUploadedDataEvent(uploadedFile);
            EBusUtil.post(eventUploadedSuccessfully);
        }
    }

}
