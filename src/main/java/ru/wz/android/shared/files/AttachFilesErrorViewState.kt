/*
 * Carries the text of a one-off error toast.
 */
package ru.wz.android.shared.files

data class AttachFilesErrorViewState(val toast: String)
