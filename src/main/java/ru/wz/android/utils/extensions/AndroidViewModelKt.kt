package ru.wz.android.utils.extensions

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.AndroidViewModel

/**
 * Resolved through the application context, so no activity is referenced.
 */
val AndroidViewModel.resources: Resources get() = getApplication<Application>().applicationContext.resources
