/*
 * Application class whose Hilt-generated base class extends WZApplication.
 */
package ru.wz.android.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(WZApplication::class)
open class MainWZApplication : Hilt_MainWZApplication()
