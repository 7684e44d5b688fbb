/*
 * Uploads queued vacancies one at a time. tryUploadVacancies asks the vacancies provider for
 * vacancies to send, and a VacanciesToSendDataEvent list picks the first vacancy whose retry delay
 * has passed. Its attached files are then uploaded one per round trip, with each
 * UploadFileResponse resuming the walk, and the vacancy itself is sent once no file is left. The
 * VacancyRecruiterSaveResponse then deletes, marks for editing or reschedules it. The callbacks
 * run on EventBus background threads after start() registers the controller, and all of them share
 * uploadingVacancy, which is released before the next list is requested.
 */
package ru.wz.android.vacancies.createVacancy;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.data.vacancies.VacanciesRepository;
import ru.wz.android.data.vacancies.recruiterNet.VacancyRecruiterSaveResponse;
import ru.wz.android.events.NetworkStateChangedDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.models.vacancies.VacancyStatusCode;
import ru.wz.android.network.file.UploadFileResponse;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.PrimitiveUtils;
import ru.wz.android.vacancies.createVacancy.events.VacanciesToSendDataEvent;
import ru.wz.android.vacancies.createVacancy.interfaces.IUploadVacancyController;

public class UploadVacancyController
        implements IUploadVacancyController {

    static final String TAG = UploadVacancyController.class.getSimpleName();

    /**
     * Failures are counted per vacancy across both file and vacancy uploads; with 4 attempts
     * already stored, the next failure makes attempts + 1 equal 5 and the vacancy is deleted
     * instead of rescheduled.
     */
    private static final int MAX_UPLOAD_ATTEMPTS = 5;
    /**
     * One minute, 60000 ms; a failed vacancy keeps its lastUploadTime and is skipped by
     * determineVacancyToUpload until that time plus this delay has passed.
     */
    private static final long DELAY_BETWEEN_UPLOAD_ATTEMPTS = TimeUnit.MINUTES.toMillis(1);

    @Inject
    SessionProvider sessionProvider;
    @Inject
    VacanciesProvider vacanciesProvider;
    @Inject
    FilesProvider filesProvider;
    @Inject
    VacanciesRepository vacanciesRepository;

    /**
     * Acts as the single-upload lock. New lists are ignored while it is set, and only
     * responseNewVacancy or a failed file upload clears it.
     */
    private VacancyEditing uploadingVacancy;

    /**
     * Injection is skipped when the main component is not built yet, leaving all four providers
     * null, so the component must exist before any upload method or callback runs.
     */
    public UploadVacancyController() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void start() {
        Log.v(TAG, "Starting…");

        // Registration is what makes the @Subscribe methods below receive events; until start() is
        // called nothing uploads, even if tryUploadVacancies is called.
        EBusUtil.register(this);
    }

    @Override
    public void stop() {
        EBusUtil.unregister(this);
    }

    @Override
    public void stopUploading() {
    }

    @Override
    public void tryUploadVacancies() {
        // Only requests the queue; an upload begins later, when receivedVacancies gets a list
        // while no vacancy is in flight.
        vacanciesProvider.getVacancyToSend(true);
    }

    @Override
    public void saveToDraft(int vacancyId) {
        Log.v(TAG, "Save pending vacancy to draft");
        // The toast is posted to the main looper because this method can be reached from the
        // background-thread callbacks below.
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(
                        WZApplication.getAppContext(),
                        R.string.vacancy_saved_to_draft,
                        Toast.LENGTH_LONG).show()
        );
        vacanciesProvider.moveToDraft(vacancyId);
        tryUploadVacancies();
    }

    private void startUploading(VacancyEditing vacancy) {

        Log.v(TAG, "Start uploading vacancy. Id = "
                + vacancy.getId());

        // Taking the lock before any file upload starts makes receivedVacancies ignore lists that
        // arrive while this vacancy is in progress.
        uploadingVacancy = vacancy;

        uploadFileOrVacancy();

    }

    /**
     * Walks the files in order: those with a remote url or status 2 are skipped, and the first
     * with status 0 or -1 is uploaded and ends the walk, so at most one file upload is started per
     * call. Any other status also blocks sending but starts nothing. Example: [remote url set,
     * status 0, status 0] uploads the second file, and its response calls this again to upload the
     * third. An empty file list sends the vacancy at once.
     */
    private void uploadFileOrVacancy() {
        boolean allFilesUploaded = true;

        for (File file: uploadingVacancy.getFiles()) {
            // files with a remote url or status 2 need no upload
            if (!PrimitiveUtils.isStringsEmpty(file.getRemoteUrl()) || file.getStatus() == 2)
                continue;
            if (file.getStatus() == 0 || file.getStatus() == -1) {
                filesProvider.uploadAttachmentFile(file, 0);
                allFilesUploaded = false;
                break;
            }
            allFilesUploaded = false;
        }
        if (allFilesUploaded) {
            Log.v(TAG, "All files uploaded -> upload vacancy…");
            vacanciesProvider.sendVacancyToServer(uploadingVacancy);
        }
    }


    /////////////////////////////////////////////////////////////////
    //////////////////////  event callbacks  ////////////////////////
    /////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void networkStateChanged(NetworkStateChangedDataEvent event) {
        // A regained connection retries the queue; a lost connection changes nothing.
        if (event.isConnected()) {
            tryUploadVacancies();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receivedVacancies(final VacanciesToSendDataEvent vacanciesDataEvent) {
        List<VacancyEditing> vacancies = vacanciesDataEvent.getVacancies();

        Log.v(TAG, "Received " + vacancies.size() + " vacancies to upload");

        // A list arriving during an upload is dropped, not stored; the request made after the
        // current vacancy finishes fetches a fresh one.
        if (uploadingVacancy == null) {
            determineVacancyToUpload(vacancies);
        }
    }

    /**
     * Takes the first vacancy in list order whose delay has run out. Example: lastUploadTime
     * 1,000,000 makes it eligible once the clock passes 1,060,000. If none is eligible, nothing
     * starts and nothing here schedules a later check; the next network change, draft save or
     * finished upload does.
     */
    private void determineVacancyToUpload(List<VacancyEditing> vacancies) {
        for (VacancyEditing vacancy: vacancies) {
            // check do we need to try to upload it now
            long withDelayTime = vacancy.getLastUploadTime() + DELAY_BETWEEN_UPLOAD_ATTEMPTS;
            if (withDelayTime < System.currentTimeMillis()) {
                startUploading(vacancy);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseFileUpload(final UploadFileResponse responseEvent) {

        File file = responseEvent.getFile();

        // Responses that arrive while no vacancy is in flight are ignored.
        if (uploadingVacancy == null)
            return;

        List<File> files = uploadingVacancy.getFiles();
        for (File attached: files) {
            // Files are matched by local url; a response for a file that is not attached to the
            // current vacancy does nothing.
            if (file.getLocalUrl().equals(attached.getLocalUrl())) {
                // The file leaves the upload queue on both success and error.
                filesProvider.removeFromUploadingQueue(file);
                if (responseEvent.hasErrors()) {
                    // handle upload error
                    Log.e(TAG, "Error uploading: " + file.getLocalUrl());
                    attached.setPayload(responseEvent.getErrors());
                    vacanciesProvider.updateEditingAttachedFile(file);
                    int attempts = uploadingVacancy.getSendingAttempts();
                    // give up after the maximum number of attempts, else retry after the delay
                    if (attempts + 1 == MAX_UPLOAD_ATTEMPTS) {
                        vacanciesProvider.deleteSentVacancy(uploadingVacancy.getId());
                    } else {
                        uploadingVacancy.setLastUploadTime(System.currentTimeMillis());
                        uploadingVacancy.setSendingAttempts(attempts + 1);
                        vacanciesProvider.updateUploadingVacancy(uploadingVacancy);
                    }
                    // Releasing the lock and breaking out here skips the uploadFileOrVacancy call
                    // below, so the failed vacancy's remaining files wait until it is picked
                    // again.
                    uploadingVacancy = null;
                    tryUploadVacancies();
                    break;
                } else {
                    Log.v(TAG, "Uploaded successfully: " + file.getRemoteUrl());
                    // Save remote file url
                    files.set(files.indexOf(attached), file);
                    // A failed copy is only printed; the upload still continues with the next
                    // file.
                    try {
                        filesProvider.copyFile(
                                new java.io.File(file.getLocalUrl()),
                                new java.io.File(uploadingVacancy.getDownloadedOutgoingFilePath(file.getRemoteUrl()))
                        );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                vacanciesProvider.updateEditingAttachedFile(file);
                uploadFileOrVacancy();
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseNewVacancy(final VacancyRecruiterSaveResponse response) {
        // Reads uploadingVacancy without a null check, so this response must only arrive while a
        // vacancy is in flight.
        int vacancyBaseId = uploadingVacancy.getId();
        boolean isDraft = uploadingVacancy.getToDraft();

        // Result 0 is success; every nonzero code takes one of the error branches below.
        if (response.getResult() != 0) {
            int error = response.getResult();
            Log.e(TAG, "Uploading vacancy error: " + error);
            // Codes 1909 and 4 drop the vacancy from the queue at once, with no retry.
            if (error == 1909) {
                vacanciesProvider.deleteSentVacancy(vacancyBaseId);
            } else if (error == 4) {
                vacanciesProvider.deleteSentVacancy(vacancyBaseId);
            } else if (VacancyRecruiterSaveResponse.Companion.getEditableErrors().contains(error)) {
                // The vacancy stays queued with IN_EDIT status, and its attempt count is left
                // unchanged.
                uploadingVacancy.setStatus(VacancyStatusCode.IN_EDIT.statusCode);
                vacanciesProvider.updateUploadingVacancy(uploadingVacancy);
            } else {
                int attempts = uploadingVacancy.getSendingAttempts();
                // give up after the maximum number of attempts
                if (attempts + 1 == MAX_UPLOAD_ATTEMPTS) {
                    vacanciesProvider.deleteSentVacancy(vacancyBaseId);
                } else {
                    uploadingVacancy.setLastUploadTime(System.currentTimeMillis());
                    uploadingVacancy.setSendingAttempts(attempts + 1);
                    uploadingVacancy.setUploadingError(response.getResult());
                    vacanciesProvider.updateUploadingVacancy(uploadingVacancy);
                }
            }
        } else {
            Log.e(TAG, "Vacancy uploaded successfully. Id = " + vacancyBaseId);
            // A base id of 0 reports savecomplete (or drafts when it was bound for drafts) and
            // deletes the cached remote copy of each attached file; any other id reports
            // editsavecomplete.
            if (vacancyBaseId == 0) {
                AnalyticBus.post(new SimpleAnalyticsEvent(
                        "create_vacancy",
                        isDraft ? "drafts" : "savecomplete"));
                // delete cached files
                List<File> photos = uploadingVacancy.getFiles();
                if (!PrimitiveUtils.isListEmpty(photos)) {
                    for (File photo: photos) {
                        filesProvider.deleteCachedRemoteFile(uploadingVacancy, photo.getRemoteUrl());
                    }
                }
            } else {
                AnalyticBus.post(new SimpleAnalyticsEvent(
                        "create_vacancy",
                        isDraft ? "drafts" : "editsavecomplete"));
            }
            // success, delete vacancy from the queue
            vacanciesProvider.deleteSentVacancy(vacancyBaseId);
            sessionProvider.getUser(true, true, true);
        }

        // Every outcome releases the lock, requests the next queued vacancy and reloads the
        // recruiter's vacancy list.
        uploadingVacancy = null;
        tryUploadVacancies();

        vacanciesRepository.loadRecruiterAllVacancies();
    }

}
