/*
 * Holds the about-app screen state; isDataCleared defaults to false.
 */
package ru.wz.android.home.moreScreen.aboutApp

class AboutAppViewState(val isDataCleared: Boolean = false)
