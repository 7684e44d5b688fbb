/*
 * Downloads one remote file to its local path with a blocking OkHttp call on the calling thread.
 * As bytes arrive it updates the shared WZFile's status, size and loaded count. It posts
 * FileInfoChangedDataEvent progress at most once per throttle window, then posts a
 * DownloadFileResponse that carries errors on failure or cancel. cancel() may come from another
 * thread and is checked between chunks. After success, a public file on Android 10+ is copied into
 * Downloads; otherwise an image file is rescanned.
 */
package ru.wz.android.network.file;

import android.os.Build;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.wz.android.app.WZApplication;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.media.MediaStoreProvider;
import ru.wz.android.events.FileInfoChangedDataEvent;
import ru.wz.android.models.AuthToken;
import ru.wz.android.models.WZFile;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.NetworkCancelledError;
import ru.wz.android.network.spitter.NetworkExceptionError;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.utils.EBusUtil;

public class FileDownloader implements Runnable {
    static final String TAG = FileDownloader.class.getSimpleName();

    protected WZFile fileInfo;

    private final String deviceId;
    private final AuthToken authToken;

    private final boolean isPublic;

    final private StackTraceElement[] stackTrace;

    /**
     * 2 << 13 is 16384, so each read takes up to 16 KiB.
     */
    protected final byte[] buffer = new byte[2 << 13];
    /**
     * Volatile so that a cancel() made on another thread is seen by the read loop.
     */
    protected volatile boolean cancelled;

    public FileDownloader (WZFile fileInfo, String deviceId, AuthToken authToken, boolean isPublic) {

        this.fileInfo = fileInfo;

        this.deviceId = deviceId;
        this.authToken = authToken;

        this.isPublic = isPublic;

        // Remember where the downloader was created, to attach it to later error reports
        final Exception exception = new Exception();
        stackTrace = exception.getStackTrace();
    }

    public void cancel () {
        cancelled = true;
    }

    private static final int MIN_SEND_PERIOD_MS = 150;

    /**
     * Wraps the text in an exception that carries the stack trace from construction, so the report
     * points at the code that created the downloader rather than at run().
     */
    private void logException(String errorText) {
        final Exception exception = new IllegalArgumentException(errorText);
        exception.setStackTrace(stackTrace);
        CrashlyticsWZ.logException(exception);
    }

    @Override
    public void run() {
        // Cleared at start, so a downloader can run again after a cancel; a cancel() made before
        // run() begins has no effect.
        cancelled = false;

        final OkHttpClient client = new OkHttpClient();

        if (fileInfo.getRemoteUrl() == null) {
            logException("Remote URL = null");
            fileInfo.setStatus(IFileInfo.STATUS_ERROR);
            processError(new NetworkBaseError());
            return;
        }

        // HttpUrl.parse returns null for a string that is not a valid http or https URL.
        final HttpUrl httpUrl = HttpUrl.parse(fileInfo.getRemoteUrl());
        if (httpUrl == null) {
            logException("Wrong remote URL: " + fileInfo.getRemoteUrl());
            fileInfo.setStatus(IFileInfo.STATUS_ERROR);
            processError(new NetworkBaseError());
            return;
        }

        final Request.Builder requestBuilder = new Request.Builder()
                .url(httpUrl)
                .addHeader("agentId", deviceId);

        // Without a token the request carries only the agentId header.
        if (authToken != null) {
            requestBuilder.addHeader("Authorization", "Bearer " + authToken.getAccessToken());
        }

        final Request request = requestBuilder.build();
        Log.d(TAG, "headers: " + request.headers().names().toString());

        Response response = null;
        OutputStream out = null;
        try
        {
            final Call call= client.newCall(request);
            response = call.execute();
            // A non-2xx final response counts as an error; its body is closed to release the
            // connection.
            if (!response.isSuccessful()) {
                closeQuietly(response.body());
                fileInfo.setStatus(IFileInfo.STATUS_ERROR);
                processError(new NetworkBaseError());
                return;
            }
            final InputStream is = response.body().byteStream();
            out = new FileOutputStream(fileInfo.getLocalUrl());
            // contentLength() is -1 when the server gives no length, and the cast keeps only the
            // low 32 bits of larger values; the size is set from the result either way.
            final int fileSize = (int) response.body().contentLength();

            int dld = 0;
            int chunk;

            final Date d = new Date();
            long t = d.getTime();

            fileInfo.setStatus(IFileInfo.STATUS_IN_PROGRESS);
            fileInfo.setSize(fileSize);
            fileInfo.setLoaded(0);
            EBusUtil.post(new FileInfoChangedDataEvent(fileInfo));

            while ((chunk = is.read(buffer, 0, buffer.length)) > 0) {
                // Cancellation is checked after each read, so one more chunk is read before
                // stopping; processError then deletes the partial file.
                if (cancelled) {
                    is.close();
                    out.close();

                    call.cancel();

                    fileInfo.setStatus(IFileInfo.STATUS_NOT_PROCESSED);
                    processError(new NetworkCancelledError());
                    return;
                }

                out.write(buffer, 0, chunk);

                dld += chunk;

                fileInfo.setLoaded(dld);

                d.setTime(new Date().getTime());
                long ct = d.getTime();

                // Throttle progress events
                if ((ct - t) > MIN_SEND_PERIOD_MS) {
                    // Example: after a post at t=0, a chunk at 120 ms posts nothing, and a chunk
                    // at 151 ms posts and moves t to 151.
                    EBusUtil.post(new FileInfoChangedDataEvent(fileInfo));
                    t = ct;
                }
            }

            is.close();
            out.close();

            // The status is set before the copy or rescan, so the response posted below carries
            // PROCESSED.
            fileInfo.setStatus(IFileInfo.STATUS_PROCESSED);

            // A public file on API 29+ goes through MediaStore; otherwise only images are
            // rescanned, so a public non-image on older versions gets neither.
            if (isPublic && Build.VERSION.SDK_INT >= 29) {
                MediaStoreProvider.INSTANCE.copyFileToDownloads(WZApplication.getAppContext(), fileInfo.getFileName(), fileInfo.getLocalUrl());
            } else if (fileInfo.isImage()) {
                FilesProvider.rescanImageFile(fileInfo.getLocalUrl());
            }

            final DownloadFileResponse downloadFileResponse = new DownloadFileResponse();
            downloadFileResponse.setFile(fileInfo);
            Log.v(TAG, "Post DownloadFileResponse - " + fileInfo);

            EBusUtil.post(downloadFileResponse);

        } catch (IOException e) {
            // Both streams are closed quietly, so an error on close cannot replace the original
            // exception.
            closeQuietly(out);
            closeQuietly(response != null ? response.body() : null);
            fileInfo.setStatus(IFileInfo.STATUS_ERROR);
            processError(new NetworkExceptionError(e));
            e.printStackTrace();
        }
    }

    private int responseCount(Response response) {
        int result = 1;
        for (; (response = response.priorResponse()) != null; result++) ;
        return result;
    }

    /**
     * Close that accepts null and swallows IOException, for cleanup paths where the main failure
     * is already being reported.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Deletes whatever was written at the local path, then posts the file with a one-element error
     * list. Callers set the status first, because the response carries this same WZFile.
     */
    protected void processError(NetworkBaseError error) {
        new File(fileInfo.getLocalUrl()).delete();

        final DownloadFileResponse downloadFileResponse = new DownloadFileResponse();
        downloadFileResponse.setFile(fileInfo);
        final List<NetworkBaseError> errors = new ArrayList<NetworkBaseError>();
        errors.add(error);
        downloadFileResponse.setErrors(errors);
        EBusUtil.post(downloadFileResponse);
    }

}
