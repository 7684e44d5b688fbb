/*
 * Manages the attached files of a vacancy that is being created. It builds on the shared
 * attached-file logic: it reads a file's download status through filesProvider and removes
 * attachments through CreateVacancyRepository. The constructor fills createVacancyRepository by
 * injection, and removeFile needs that field to be set.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility.adapter;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.vacancies.CreateVacancyRepository;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileContainer;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor;

public class CreateVacancyAttachedFileInteractor extends AbstractAttachedFileInteractor {

    static final String TAG = CreateVacancyAttachedFileInteractor.class.getSimpleName();
    @Inject CreateVacancyRepository createVacancyRepository;

    public CreateVacancyAttachedFileInteractor() {
        super();
        MainComponent mainComponent = Injector.getMainComponent();
        // With no main component, injection is skipped and both injected fields stay unset.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override public File getDownloadingFileStatus(String fileId, IFileContainer container) {
        // The arguments reach filesProvider in a different order, with the container before the
        // id, and the third argument is always true.
        return filesProvider.getDownloadingFileStatus(container, fileId, true);
    }

    public void removeFile(File fileInfo) {
        // A file with a remote URL is removed by that URL. A file without one is treated as not
        // yet sent, so its upload is cancelled first and it is then removed by its local URL.
        if (fileInfo.getRemoteUrl() != null) {
            createVacancyRepository.removeAttachedFile(fileInfo.getRemoteUrl());
        } else {
            // Если еще не послана на сервер - скорее всего в процессе. Отменяем.
            cancelUploading(fileInfo);
            // И удаляем из вложений вакансии
            String selectedFileId = fileInfo.getLocalUrl();
            createVacancyRepository.removeAttachedFile(selectedFileId);
        }
    }
}
