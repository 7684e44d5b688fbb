package ru.wz.android.utils.extensions

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.AndroidViewModel

/**
 * Resolved through the application context, so no activity is referenced.
 */
val AndroidViewModel.resources: Resources get() = getApplication<Application>().applicationContext.resources

// Function form of resources, as some view models call it: getResources() and getResources(this).
@JvmName("appResources")
fun AndroidViewModel.getResources(): Resources = resources

@JvmName("resourcesOf")
fun getResources(viewModel: AndroidViewModel): Resources = viewModel.resources
