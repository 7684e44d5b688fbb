/*
 * Switches MediaPlayer playback between speaker and in-call audio mode from proximity sensor
 * readings. start stores the player, registers the sensor listener and acquires a wake lock that
 * turns the screen off while something is near. The lock times out after
 * MediaRecorderProvider.MAX_DURATION. stop drops the player, unregisters the listener, restores
 * normal audio mode and releases the lock. A near reading selects communication mode and rewinds
 * playback by up to three seconds. A far reading returns to normal mode.
 */
package ru.wz.android.data.media

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.PowerManager
import android.util.Log
import ru.wz.android.app.WZApplication

object ProximityProcessor {

    private val TAG = this.javaClass.simpleName

    /**
     * Readings below 3.0 count as near; for proximity sensors values[0] is a distance in
     * centimetres.
     */
    private const val PROXIMITY_THRESHOLD = 3.0f
    /**
     * At 10000 ms playback seeks to 7000 ms; at 2000 ms it seeks to 0.
     */
    private const val REWIND_ON_EAR_MS = 3000

    private var mediaPlayer: MediaPlayer? = null

    private var proximityWakeLock: PowerManager.WakeLock? = null

    fun start(mediaPlayer: MediaPlayer) {
        Log.v(TAG, "Start.")

        this.mediaPlayer = mediaPlayer

        val sensorManager =
            WZApplication.appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        sensorManager.registerListener(
            sensorEventListener,
            proximitySensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )

        proximityWakeLock =
            (WZApplication.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ru.wz.android:proximity_lock")
        Log.v(TAG, "WakeLock acquire")
        // The timed acquire releases the lock on its own after ten minutes if stop is never
        // called.
        proximityWakeLock?.acquire(MediaRecorderProvider.MAX_DURATION.toLong())
    }

    fun stop() {
        Log.v(TAG, "Stop.")

        mediaPlayer = null

        val sensorManager =
            WZApplication.appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.unregisterListener(sensorEventListener)

        val audioManager =
            WZApplication.appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The mode is reset only if it is still in communication mode, so any other mode is left
        // untouched.
        if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.mode = AudioManager.MODE_NORMAL
        }

        if (proximityWakeLock?.isHeld == true) {
            Log.v(TAG, "WakeLock release")
            // This flag keeps the screen off until the object moves away, instead of turning it on
            // immediately.
            proximityWakeLock?.release(PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
        }
        proximityWakeLock = null
    }

    private val sensorEventListener: SensorEventListener = object : SensorEventListener {

        override fun onSensorChanged(event: SensorEvent) {
            // Every near reading seeks back again, not just the first one after the player was
            // attached.
            if (event.values[0] < PROXIMITY_THRESHOLD) {
                setUseLoudSpeaker(false)
                mediaPlayer?.run {
                    seekTo(
                        when {
                            currentPosition > REWIND_ON_EAR_MS -> currentPosition - REWIND_ON_EAR_MS
                            else -> 0
                        }
                    )
                }
            } else {
                setUseLoudSpeaker(true)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

        private fun setUseLoudSpeaker(loud: Boolean) {
            Log.v(TAG, "Use loud speaker: $loud")

            val audioManager = WZApplication.appContext.getSystemService(
                Context.AUDIO_SERVICE
            ) as AudioManager
            // Routing is changed only through the audio mode: loud picks MODE_NORMAL and quiet
            // picks MODE_IN_COMMUNICATION.
            if (loud) audioManager.mode = AudioManager.MODE_NORMAL
            else audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
    }
}
