/*
 * Manages the description page of the vacancy editor: it keeps the editing vacancy received from
 * EditingVacancyDataEvent, writes responsibilities text into it, and routes file picks and file
 * clicks to the interactor and navigator. Each matching vacancy event refreshes the description,
 * the attach button and the files list in the view. Picked files arrive as a sticky
 * FilePickerDataEvent and are attached one by one under a limit of 15 files.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription;

import android.net.Uri;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.filepicker.events.FilePickerDataEvent;
import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.vacancies.createVacancy.events.EditingVacancyDataEvent;
import ru.wz.android.vacancies.createVacancy.pages.PagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.PagesPresenter;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesInteractor;
import ru.wz.android.vacancies.createVacancy.pages.interfaces.IPagesNavigator;
import ru.wz.android.vacancies.createVacancy.pages.selectDescription.interfaces.ISelectDescriptionPresenter;
import ru.wz.android.vacancies.createVacancy.pages.selectDescription.interfaces.ISelectDescriptionView;

@Interactor(PagesInteractor.class)
public class SelectDescriptionPresenter extends PagesPresenter<IPagesNavigator, IPagesInteractor, ISelectDescriptionView>
        implements ISelectDescriptionPresenter {
    private static final String TAG = SelectDescriptionPresenter.class.getSimpleName();

    /**
     * Used both to hide the attach button and to cut off a batch of picked files.
     */
    private static final int MAX_ATTACHED_FILES_COUNT = 15;

    private VacancyEditing editingVacancy;

    public SelectDescriptionPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();
        getEditingVacancy();
    }

    @Override
    public void setDescription(String description) {
        if (editingVacancy != null) {
            editingVacancy.setResponsibilities(description);
            // The view is called back at once with the stored text; the fragment uses its own flag
            // to skip this echo of its own edit.
            view.updateDescription(editingVacancy.getResponsibilities());
            interactor.updateEditingVacancy(editingVacancy);
        }
    }

    @Override
    public void attachFile() {
        navigator.showFileAttach();
    }

    @Override
    public void onFileClicked(File file) {
        navigator.openFile(file);
    }

    @Override
    public void onFileRemoveClicked(File file) {
    }

    /**
     * Simple event handler where users can select one or several files
     * @param event event with file(s)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileSelected(FilePickerDataEvent event) {
        // Sticky events stay in EventBus and are delivered again to later subscribers, so the pick
        // is removed first to be handled once.
        EventBus.getDefault().removeStickyEvent(event);

        if (editingVacancy.getFiles().size() >= MAX_ATTACHED_FILES_COUNT) {
            view.showError(R.string.chat_send_file_max_files_quantity, MAX_ATTACHED_FILES_COUNT);
            return;
        }

        // Counted locally and increased per attach, so the limit also covers files added earlier
        // in this batch. With 13 files attached and four picked URIs, the second a duplicate: the
        // first is attached (14), the duplicate shows an error, the third is attached (15), and
        // the fourth hits the limit and stops the loop.
        int attachedCount = editingVacancy.getFiles().size();
        for (Uri uri: event.getUriList()) {
            // Duplicates are matched by URI path. Each duplicate shows its own error, and the
            // other files are still attached up to the limit.
            String fileUrl = uri.getPath();
            if (interactor.isFileAlreadyAttached(fileUrl)) {
                view.showError(R.string.order_create_error_file_already_attached, FileUtils.getNameFromRemoteUrl(fileUrl));
            } else if (attachedCount >= MAX_ATTACHED_FILES_COUNT) {
                view.showError(R.string.chat_send_file_max_files_quantity, MAX_ATTACHED_FILES_COUNT);
                break;
            } else {
                interactor.attachFile(fileUrl);
                attachedCount++;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVacancyChanged(EditingVacancyDataEvent event) {
        // Events for other vacancy ids are ignored.
        if (vacancyId != event.getEditingVacancy().getId()) return;
        Log.v(TAG, "Vacancy changed");
        editingVacancy = event.getEditingVacancy();

        String description = editingVacancy.getResponsibilities();
        if (description != null) {
            view.updateDescription(description);
        } else {
            view.updateDescription("");
        }

        // Called after editingVacancy is assigned, since it reads the new vacancy's file count.
        updateAttachButton();

        view.updateFilesList(interactor.getFiles(), editingVacancy);
    }

    /**
     * Handler of fragment visibility change
     * @param active is fragment visible
     */
    @Override
    public void visibilityChanged(boolean active) {
        super.visibilityChanged(active);
    }

    /**
     * At 15 or more files the button is hidden and below that it is shown, so removing files
     * brings it back on the next vacancy event.
     */
    private void updateAttachButton() {
        if (editingVacancy.getFiles().size()>=MAX_ATTACHED_FILES_COUNT) {
            //if max files limit reached
            view.hideAttachButton();
        } else {
            view.showAttachButton();
        }
    }
}
