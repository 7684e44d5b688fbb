/*
 * Hides the soft keyboard: the Fragment and Activity versions pass a view to the Context version,
 * which asks InputMethodManager to hide input for that view's window.
 */
package ru.wz.android.utils.extensions.byFunction

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

/**
 * Does nothing when the fragment has no view or no activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { v ->
        activity?.hideKeyboard(v)
    }
}

fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus)
}

fun Context.hideKeyboard(view: View?) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    var viewOrCtx = view
    // With no focused view, a new View is used in its place.
    if (view == null) {
        viewOrCtx = View(this)
    }
    imm.hideSoftInputFromWindow(viewOrCtx!!.windowToken, 0)
}
