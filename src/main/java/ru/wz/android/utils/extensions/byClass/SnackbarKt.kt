/*
 * Shrinks a Snackbar whose message wraps onto more than one line. The message TextView is re-laid
 * out centered with no vertical padding. The Snackbar's root view then gets a fixed height 30dp
 * below its current one, anchored to the bottom. It reads current line counts and heights, so the
 * views must already be laid out.
 */
@file:JvmName("SnackbarKt")

package ru.wz.android.utils.extensions.byClass

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

import ru.wz.android.R

fun Snackbar.snackbarAdjustHeight() {
    val snackbarView = view
    val snackbarText = snackbarView.findViewById<TextView>(R.id.snackbar_text)
    if (snackbarText.lineCount > 1) {
        // 30dp in pixels: density 2.75 gives 2.75 * 30 = 82px.
        val heightLp = (context.resources.displayMetrics.density * 30).toInt()
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, snackbarText.height)
        lp.gravity = Gravity.CENTER
        lp.weight = 1f
        // The cast requires the message's parent to be a LinearLayout; its side margins are
        // carried over.
        val oldLP = snackbarText.layoutParams as LinearLayout.LayoutParams

        lp.setMargins(oldLP.leftMargin, 0, oldLP.rightMargin, 0)
        snackbarText.layoutParams = lp
        snackbarText.setPadding(snackbarText.paddingLeft, 0, snackbarText.paddingRight, 0)

        // Example: a 300px view at density 2.75 becomes 300 - 82 = 218px tall, keeping its current
        // width.
        val lpView = FrameLayout.LayoutParams(view.width, snackbarView.height - heightLp)
        lpView.gravity = Gravity.BOTTOM
        lpView.setMargins(0, 0, 0, 0)
        snackbarView.layoutParams = lpView
        snackbarView.setPadding(snackbarView.paddingLeft, 0, snackbarView.paddingRight, 0)
    }
}
