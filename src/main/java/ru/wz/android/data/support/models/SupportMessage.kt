/*
 * Holds a support email, message text and attached files, each defaulting to empty.
 */
package ru.wz.android.data.support.models

import ru.wz.android.models.WZFile

data class SupportMessage(
        val email: String = "",
        val message: String = "",
        val files: List<WZFile> = mutableListOf()
)
