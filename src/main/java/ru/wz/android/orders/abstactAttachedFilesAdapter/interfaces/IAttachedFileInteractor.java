/*
 * Declares the calls an attached-file row uses to start and cancel downloads and uploads and to
 * look up a file's transfer status. Download lookups and both start calls also receive the file's
 * container.
 */
package ru.wz.android.orders.abstactAttachedFilesAdapter.interfaces;

import ru.wz.android.models.File;
import ru.wz.android.models.interfaces.IFileContainer;

public interface IAttachedFileInteractor {
    void cancelDownloading(File file);
    void cancelUploading(File file);
    File getDownloadingFileStatus(String url, IFileContainer fileContainer);
    File getUploadingFileStatus(String url);
    void downloadFile(File file, IFileContainer fileContainer);
    void uploadFile(File file, IFileContainer fileContainer);
}
