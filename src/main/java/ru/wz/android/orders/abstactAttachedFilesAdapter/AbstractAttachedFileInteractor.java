/*
 * Thin delegate between attached-file view holders and FilesProvider. Status lookups, downloads
 * and cancellations go straight to the injected provider. Uploads are handed to the file
 * container, which receives the provider to do the work. The constructor injects filesProvider
 * from the main component when one exists, and registers the instance through EBusUtil.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter;

import android.util.Log;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileContainer;
import ru.wz.android.orders.abstactAttachedFilesAdapter.interfaces.IAttachedFileInteractor;
import ru.wz.android.utils.EBusUtil;

public abstract class AbstractAttachedFileInteractor implements IAttachedFileInteractor {

    static final String TAG = AbstractAttachedFileInteractor.class.getSimpleName();

    @Inject
    protected FilesProvider filesProvider;

    public AbstractAttachedFileInteractor() {
        MainComponent comp = Injector.getMainComponent();
        // With no main component the field is left unset, so the calls that dereference
        // filesProvider below have no provider to use.
        if (comp != null) {
            comp.inject(this);
        }
        EBusUtil.register(this);
    }

    @Override
    public File getUploadingFileStatus(String localUrl) {
        return filesProvider.getUploadingFileStatus(localUrl);
    }

    @Override
    public void cancelUploading(File file) {
        filesProvider.cancelUploading(file);
    }

    @Override
    public File getDownloadingFileStatus(String remoteUrl, IFileContainer fileContainer) {
        // The argument order differs from this interface: the provider takes the container first,
        // then the remote URL.
        return filesProvider.getDownloadingFileStatus(fileContainer, remoteUrl);
    }

    @Override
    public void downloadFile(File file, IFileContainer fileContainer) {
        Log.v(TAG, "Start downloading: " + file.getRemoteUrl() + " for " + fileContainer.getClass().getSimpleName());
        filesProvider.downloadFile(file);
    }

    @Override
    public void uploadFile(File file, IFileContainer fileContainer) {
        Log.v(TAG, "Start uploading: " + file.getLocalUrl());
        // The container decides how the upload is done and is given the provider to do it, so this
        // class never uploads directly.
        fileContainer.uploadFile(filesProvider, file);
    }

    @Override
    public void cancelDownloading(File file) {
        filesProvider.cancelDownloading(file);
    }
}
