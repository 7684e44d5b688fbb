/*
 * Records microphone audio into an MPEG-4 file with AAC audio and reports how each recording ended
 * through a shared flow. startRecording configures a new MediaRecorder, gives it a fresh random
 * file name and starts it. The recorder is stored in mediaRecorder only after start succeeds.
 * stopRecording stops, resets and releases that recorder, then clears the field. recordedFile and
 * recordingFilePath are rebuilt from the last generated name, so they point at the newest
 * recording. Results are emitted from GlobalScope coroutines, so collectors receive them
 * asynchronously.
 */
package ru.wz.android.data.media

import android.media.MediaRecorder
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.wz.android.data.media.models.MediaRecordResult
import ru.wz.android.utils.FileUtils

class MediaRecorderProvider {

    private val TAG = this.javaClass.simpleName
    
    companion object {
        @JvmStatic
        val MAX_DURATION = TimeUnit.MINUTES.toMillis(10).toInt()
    }

    private var mediaRecorder: MediaRecorder? = null
    private var filename: String? = null

    /**
     * Built with no replay or buffer, so a result emitted while nothing collects is dropped, and
     * emit suspends until current subscribers take it.
     */
    val recordResultFlow = MutableSharedFlow<MediaRecordResult>()

    fun startRecording(): Boolean {
        // Declared outside the try so the catch can reset and release a recorder that was created
        // but then failed in configuration, prepare or start.
        var newRecorder: MediaRecorder? = null
        try {
            val recorder = MediaRecorder().also { newRecorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioEncodingBitRate(96000)
                setAudioSamplingRate(22050)
                setMaxDuration(MAX_DURATION)

                // mediaRecorder is not cleared here, so isRecordingInProgress stays true until
                // stopRecording is called.
                setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        GlobalScope.launch {
                            recordResultFlow.emit(MediaRecordResult(MediaRecordResult.Result.MaxDuration, recordedFile))
                        }
                    }
                }
            }

            // The name must be set before recordedFile is read, because that getter returns null
            // while filename is null.
            generateFilename()
            val file = recordedFile ?: throw FileNotFoundException("File name: $filename")
            recorder.setOutputFile(file)
            recorder.prepare()
            recorder.start()

            // Assigned only after start succeeds, so a failed start leaves the field as it was.
            mediaRecorder = recorder

            return true
        } catch (e: Exception) {
            e.printStackTrace()

            newRecorder?.reset()
            newRecorder?.release()

            GlobalScope.launch {
                    // If the failure came before generateFilename ran, recordedFile still names
                    // the previous recording's file, or is null if none was ever generated.
                    recordResultFlow.emit(MediaRecordResult(MediaRecordResult.Result.Failure, recordedFile))
                }

            return false
        }
    }

    /**
     * Returns false without emitting anything when no recorder is held.
     */
    fun stopRecording(): Boolean {
        Log.v(TAG, "Stop recording: mediaRecorder = ${mediaRecorder}")
        mediaRecorder?.let {
            try {
                it.stop()

                mediaRecorder?.reset()
                mediaRecorder?.release()
                mediaRecorder = null

                GlobalScope.launch {
                    recordResultFlow.emit(MediaRecordResult(MediaRecordResult.Result.Normal, recordedFile))
                }

                return true
            } catch (e: Exception) {
                // Even when stop throws, the recorder is released, the field cleared and Failure
                // emitted, so a new recording can start.
                mediaRecorder?.reset()
                mediaRecorder?.release()

                GlobalScope.launch {
                    recordResultFlow.emit(MediaRecordResult(MediaRecordResult.Result.Failure, recordedFile))
                }

                mediaRecorder = null

                return false
            }
        }
        return false
    }

    fun isRecordingInProgress() = mediaRecorder != null

    private fun generateFilename() {
        filename = UUID.randomUUID().toString() + ".mp4"
    }

    val recordingFilePath: String?
        get() = recordedFile?.path

    /**
     * Recomputed on every read from FileUtils' parent folder and the current filename.
     */
    private val recordedFile: File?
        get() = filename?.let {
            File(FileUtils.getParentFolder().toString() + File.separator + filename)
        }
}
