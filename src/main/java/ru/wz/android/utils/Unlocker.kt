/*
 * Triggers a hidden reward after a run of fast taps on a view. Each tap within CLICK_PERIOD of the
 * previous counted one advances a counter, taps past SILENT_CLICKS show a countdown toast, and
 * reaching NUM_CLICKS removes the click listener and opens a full-screen dialog. The dialog shows
 * an image that loadBitmap unmasks from an asset and animates it in a loop. It also plays looping
 * audio, which is released when the dialog is dismissed.
 */
package ru.wz.android.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast
import java.io.ByteArrayOutputStream
import java.io.IOException
import ru.wz.android.R
import ru.wz.android.app.WZApplication

class Unlocker(private val activity: Activity, view: View) : View.OnClickListener {
    private var clicksCount = 0
    /**
     * Updated only on counted taps, so the 500 ms window is measured from the last tap that
     * counted.
     */
    private var lastClickTime : Long = 0
    /**
     * A single toast is kept and its text replaced, so fast taps do not queue a stack of toasts.
     */
    private var toast: Toast?=null

    /**
     * Replaces any click listener the view already had.
     */
    init {
        view.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        // The first tap always counts. A tap 500 ms or more after the last counted one resets the
        // count to 0 and is not counted itself, so the run restarts on the next tap. For example,
        // taps at 0, 300 and 900 ms give counts 1, 2, then 0.
        if (clicksCount == 0 || currTime - lastClickTime < CLICK_PERIOD) {
            lastClickTime = currTime
            clicksCount ++
            Log.e(TAG, "Click: $clicksCount")
        } else {
            clicksCount = 0
        }
        // Counts 5 to 9 show the countdown: count 5 reads 5 clicks and count 9 reads 1.
        if (clicksCount > SILENT_CLICKS && clicksCount < NUM_CLICKS) {
            val message = "You are approaching something beautiful in ${NUM_CLICKS - clicksCount} clicks"
            if (toast == null) {
                toast = Toast.makeText(WZApplication.appContext, message, Toast.LENGTH_SHORT)
            }else {
                toast!!.setText(message)
            }
            toast!!.show()
        }
        if (clicksCount == NUM_CLICKS) {
            // Removing the listener first means the reward fires at most once per Unlocker, even
            // if the image then fails to load.
            v.setOnClickListener(null)
            showMessage()
        }
    }

    private fun showMessage() {
        Log.e(TAG, "Show message")
        // Without a decodable image no dialog is shown at all.
        val bitmap = loadBitmap() ?: return
        val imageView = ImageView(WZApplication.appContext)
        imageView.setImageBitmap(bitmap)
        val dlg = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val window = dlg.window!!
        // requestFeature has to come before setContentView, or the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(imageView)
        dlg.show()

        // Passing true makes the animations share one interpolator. The durations of 1000, 700,
        // 900 and 1300 ms keep the four reversing cycles out of step, so the combined motion does
        // not repeat over a short loop.
        val aniSet = AnimationSet(true)

        // Sways horizontally from -50 to 50 pixels and back, with no vertical movement.
        val transXAni = TranslateAnimation(
            TranslateAnimation.ABSOLUTE, -50f,
            TranslateAnimation.ABSOLUTE, 50f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        transXAni.duration = 1000
        transXAni.repeatCount = Animation.INFINITE
        transXAni.repeatMode = Animation.REVERSE
        aniSet.addAnimation(transXAni)

        // Moves vertically from -50 to 50 pixels and back on its own 700 ms cycle.
        val transYAni = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.ABSOLUTE, -50f,
            TranslateAnimation.ABSOLUTE, 50f
        )
        transYAni.duration = 700
        transYAni.repeatCount = Animation.INFINITE
        transYAni.repeatMode = Animation.REVERSE
        aniSet.addAnimation(transYAni)

        // Rotates between -15 and 15 degrees about the image centre.
        val rotAni = RotateAnimation(
            -15f, 15f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotAni.duration = 900
        rotAni.repeatCount = Animation.INFINITE
        rotAni.repeatMode = Animation.REVERSE
        aniSet.addAnimation(rotAni)

        // Scales from 0.7 to 1.3 of full size about the centre.
        val scaleAni = ScaleAnimation(
            0.7f, 1.3f,
            0.7f, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAni.duration = 1300
        scaleAni.repeatCount = Animation.INFINITE
        scaleAni.repeatMode = Animation.REVERSE
        aniSet.addAnimation(scaleAni)

        imageView.animation = aniSet

        // The audio loops for as long as the dialog is open. The dismiss listener stops and
        // releases the player so it does not outlive the dialog.
        val player = MediaPlayer.create(activity, R.raw.file)
        player.isLooping = true
        player.start()
        dlg.setOnDismissListener {
            player.stop()
            player.release()
        }
    }

    /**
     * Reads the whole asset in 8192-byte chunks until read returns -1, unmasks each byte and
     * decodes the result. It returns null on IOException, and BitmapFactory also yields null when
     * the bytes do not form an image.
     */
    private fun loadBitmap(): Bitmap? {
        try {
            val buff = ByteArray(8192)
            val inputStream = activity.assets.open("stub/one_more.json")
            val output = ByteArrayOutputStream()
            while (true) {
                val readed = inputStream.read(buff)
                if (readed == -1)
                    break
                output.write(buff, 0, readed)
            }
            val inContent = output.toByteArray()
            // The asset is an image masked with XOR 0xAA
            val outConcent = ByteArray(inContent.size) { index ->
                (inContent[index].toInt() xor 0b10101010).toByte()
            }

            return BitmapFactory.decodeByteArray(outConcent, 0, outConcent.size)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        val TAG = "Unlocker"
        /**
         * A run needs 10 counted taps, stays silent for the first 4 and allows under 500 ms
         * between taps.
         */
        private const val NUM_CLICKS = 10
        private const val SILENT_CLICKS = 4
        private const val CLICK_PERIOD = 500L
    }
}
