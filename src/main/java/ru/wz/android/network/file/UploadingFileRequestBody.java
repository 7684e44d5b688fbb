/*
 * Streams a local file as an OkHttp request body in 2048-byte reads. It sets the shared WZFile's
 * status, size and loaded count and posts FileInfoChangedDataEvent progress no more than once per
 * throttle window. The length comes from the file on disk, and the content type is parsed from the
 * string given at construction. Writing into an in-memory Buffer still updates the WZFile but
 * posts no events.
 */
package ru.wz.android.network.file;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import ru.wz.android.events.FileInfoChangedDataEvent;
import ru.wz.android.models.WZFile;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.utils.EBusUtil;

public class UploadingFileRequestBody extends RequestBody {
    static final String TAG = UploadingFileRequestBody.class.getSimpleName();

    private static final int SEGMENT_SIZE = 2048;
    private static final int MIN_SEND_PERIOD_MS = 150;


    private final WZFile fileInfo;
    private final String contentType;
    private final File javaFile;

    public UploadingFileRequestBody(WZFile fileInfo, String contentType) {
        this.fileInfo = fileInfo;
        this.contentType = contentType;
        // The path is fixed here; contentLength and writeTo both read this same File.
        javaFile = new File(fileInfo.getLocalUrl());
    }

    @Override
    public long contentLength() {
        // File.length() is 0 for a missing file; writeTo then fails when it opens the source.
        return javaFile.length();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed string, and the body then has no type.
        return MediaType.parse(contentType);
    }


    @Override
    public void writeTo(BufferedSink sink) throws IOException
    {
        Source source = null;
        // Progress is reported only when writing to a real sink, not to an in-memory Buffer
        final boolean isRealSink = !(sink instanceof Buffer);

        try {
            source = Okio.source(javaFile);

            fileInfo.setStatus(IFileInfo.STATUS_IN_PROGRESS);
            fileInfo.setSize(javaFile.length());
            fileInfo.setLoaded(0);

            if (isRealSink) {
                EBusUtil.post(new FileInfoChangedDataEvent(fileInfo));
            }

            int loadedSize = 0;
            int chunk;

            final Date d = new Date();
            long t = d.getTime();

            // Each read moves up to 2048 bytes from the file directly into the sink's buffer and
            // returns -1 at end of file. The flush after each read pushes them on, so the loaded
            // count follows the bytes handed to the sink.
            while ((chunk = (int) source.read(sink.buffer(), SEGMENT_SIZE)) != -1)
            {
                loadedSize += chunk;

                sink.flush();

                fileInfo.setLoaded(loadedSize);

                d.setTime(new Date().getTime());
                long ct = d.getTime();

                // The timer advances even for a Buffer sink, so the throttle behaves the same
                // whether or not events are posted.
                if ((ct - t) > MIN_SEND_PERIOD_MS) {
                    if (isRealSink) {
                        Log.v(TAG, "Uploaded " + loadedSize + "/" + fileInfo.getSize() + " of " + fileInfo.getFileName());

                        EBusUtil.post(new FileInfoChangedDataEvent(fileInfo));
                    }
                    t = ct;
                }
            }
        } finally {
            // Closes the file source on every exit, including a failed write; the sink is left
            // open for its caller.
            Util.closeQuietly(source);
        }
    }
}
