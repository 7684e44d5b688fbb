/*
 * Holds a message draft: its text, attached files, recorded audio path and optional quote.
 */
package ru.wz.android.chat.editor

import ru.wz.android.models.WZFile

data class EditingMessage(
    val text: String? = null,
    val files: List<WZFile> = listOf(),
    val audioPath: String? = null,
    val quoteText: String? = null,
    val quoteId: Int? = null,
)
