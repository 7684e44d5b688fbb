package ru.wz.android.utils.extensions.byClass

import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

/**
 * Shows the dialog at the bottom of the screen, as wide as the screen. The dialog's window must
 * exist already (onStart or later).
 */
fun DialogFragment.alignBottom() {
    dialog?.window?.apply {
        setGravity(Gravity.BOTTOM)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
