/*
 * Turns web URLs in a TextView into clickable links and routes their clicks, and adds small
 * TextView helpers for long-press handling, link styling and text given as a string or a resource.
 * setWebLinksWithNotice sends matching external links through an away page opened by an external
 * viewer, while fixDragCrash, removeLinksUnderline and setText each act on the view directly.
 */
@file:JvmName("TextViewKt")

package ru.wz.android.utils.extensions.byClass

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Log
import android.util.Patterns
import android.widget.TextView

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import ru.wz.android.app.consts.ConfigConsts
import ru.wz.android.utils.StringOrRes

/**
 * Returns the BetterLinkMovementMethod from linkify so callers can configure it further; only web
 * URLs become links.
 */
fun TextView.setWebLinksWithNotice(): BetterLinkMovementMethod =
    with(BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, this)) {
        // Returning true marks the click as handled. False is returned for text that fails the URL
        // pattern and for URLs containing either excluded host string, and it leaves the click to
        // the default link handling.
        setOnLinkClickListener { view, url ->
            return@setOnLinkClickListener if (Patterns.WEB_URL.matcher(url).find()
                && !url.contains("app.example")
                && !url.contains("app-mirror.example")
            ) {
                // Live builds use the production away host and all others use the test host. The
                // clicked URL is encoded and appended.
                val newUrl = if (ConfigConsts.isLive()) {
                    "https://client.app.example/away?url=${Uri.encode(url)}"
                } else {
                    "https://client.test.app.example/away?url=${Uri.encode(url)}"
                }
                val context = view.context
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(newUrl)
                }
                // Starting only when some activity can take the intent avoids
                // ActivityNotFoundException; otherwise the click is logged but still reported as
                // handled.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Log.e("setWebLinksWithNotice", "No Intent available to open URL: $newUrl")
                }
                true
            }
            else false
        }
    }

fun TextView.fixDragCrash() {
    // Consumes the long-press only while text is selected; with no selection the listener returns
    // false and default long-press handling runs.
    setOnLongClickListener { hasSelection() }
}

fun TextView.removeLinksUnderline() {
    val spannable: Spannable = SpannableString(text)
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val span = object: URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(span, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
    }
    // The spans were added to a copy, so the copy must be assigned back for them to show.
    text = spannable
}

fun TextView.setText(stringOrRes: StringOrRes) {
    when (stringOrRes) {
        is StringOrRes.StringResource -> {
            setText(stringOrRes.value)
        }
        is StringOrRes.StringValue -> {
            text = stringOrRes.value
        }
    }
}
