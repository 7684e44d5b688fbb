package ru.wz.android.utils.extensions.byClass

import android.app.Activity
import android.view.View

/**
 * The view the activity's layout is set into (android.R.id.content), e.g. for a Snackbar.
 */
val Activity.rootView: View
    get() = findViewById(android.R.id.content)

@JvmName("rootViewFun")
fun Activity.getRootView(): View = rootView
