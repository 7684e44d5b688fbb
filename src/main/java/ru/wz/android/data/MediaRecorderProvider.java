/*
 * Records microphone audio to a new AAC file in the app's files directory and reports each end of
 * a recording as an AudioRecordingFinishedEvent with a reason. A non-null mediaRecorder marks a
 * recording in progress. startRecording creates it, and stopRecording or any failure releases and
 * clears it. filename holds the last generated name and supplies both the event's file and
 * getRecordingFilePath.
 */
package ru.wz.android.data;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ru.wz.android.chat.events.AudioRecordingFinishedEvent;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.FileUtils;

public class MediaRecorderProvider {

    private static final String TAG = MediaRecorderProvider.class.getSimpleName();

    /**
     * 10 minutes is 600000 ms; when it is reached the info listener posts MAX_DURATION_REACHED,
     * but the recorder stays set until stopRecording.
     */
    private static final int MAX_DURATION = (int) TimeUnit.MINUTES.toMillis(10);

    private MediaRecorder mediaRecorder;
    private String filename;

    public boolean startRecording() {
        try {
            mediaRecorder = new MediaRecorder();
            // MediaRecorder needs the source, then the output format, then the encoder and its
            // settings, all before prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioEncodingBitRate(96000);
            mediaRecorder.setAudioSamplingRate(22050);
            mediaRecorder.setMaxDuration(MAX_DURATION);
            mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)
                    EBusUtil.post(new AudioRecordingFinishedEvent(getRecordedFile(), AudioRecordingFinishedEvent.MAX_DURATION_REACHED));
            });

            // Each call makes a new UUID name, so earlier recordings are not overwritten; it must
            // be set before setOutputFile.
            generateFilename();

            mediaRecorder.setOutputFile(getRecordedFile().getPath());

            mediaRecorder.prepare();
            mediaRecorder.start();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
            }
            // The event's file is null if the failure came before any filename was generated.
            EBusUtil.post(new AudioRecordingFinishedEvent(getRecordedFile(), AudioRecordingFinishedEvent.GENERAL_FAILURE));
        }
        return false;
    }

    public boolean stopRecording() {
        if (mediaRecorder != null) {
            try {
                // stop throws a RuntimeException, for example when called right after starting
                // with no audio captured; the catch then still releases the recorder, reports
                // GENERAL_FAILURE and returns false.
                mediaRecorder.stop();
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
                EBusUtil.post(new AudioRecordingFinishedEvent(getRecordedFile(), AudioRecordingFinishedEvent.USER_REQUEST));
                return true;
            } catch (Exception e) {
                mediaRecorder.reset();
                mediaRecorder.release();
                EBusUtil.post(new AudioRecordingFinishedEvent(getRecordedFile(), AudioRecordingFinishedEvent.GENERAL_FAILURE));
                mediaRecorder = null;
            }
        }
        return false;
    }

    public boolean isRecordingInProgress() {
        return mediaRecorder != null;
    }

    /**
     * Null before the first recording; after that, the last recording's path, which remains
     * available after it stops.
     */
    public String getRecordingFilePath() {
        return getRecordedFile() != null ? getRecordedFile().getPath() : null;
    }

    private void generateFilename() {
        filename = UUID.randomUUID().toString() + ".mp4";
    }

    private File getRecordedFile() {
        return filename != null ? new File(FileUtils.getFilesDir() + File.separator + filename) : null;
    }
}
