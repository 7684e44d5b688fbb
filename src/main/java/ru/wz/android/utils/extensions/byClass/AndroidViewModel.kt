package ru.wz.android.utils.extensions.byClass

import android.content.res.Resources

import androidx.lifecycle.AndroidViewModel

import ru.wz.android.utils.extensions.resources as appResources

// The application's resources for view models that import them from here; see utils.extensions.
val AndroidViewModel.resources: Resources get() = appResources

@JvmName("appResources")
fun AndroidViewModel.getResources(): Resources = appResources
