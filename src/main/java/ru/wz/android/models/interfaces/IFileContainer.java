/*
 * Declares operations for building a full URL from a relative file path and a network
 * configuration, resolving local paths for downloaded incoming and outgoing files, and uploading a
 * file through a files provider.
 */
package ru.wz.android.models.interfaces;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.models.File;
import ru.wz.android.network.NetworkConfiguration;

public interface IFileContainer {

    String getFullUrlFromFileRelativePath(NetworkConfiguration networkConfiguration, String fileRelativePath);

    String getDownloadedFilePath(String downloadedFileNameAndExtension);

    String getDownloadedOutgoingFilePath(String downloadedFileNameAndExtension);

    void uploadFile(FilesProvider filesProvider, File file);

}
