/*
 * Wraps the EmojiPopup constructor in a static function with named listener parameters, so Java
 * callers can build a popup bound to a root view and an edit text with shown and dismiss
 * listeners.
 */
package ru.wz.android.chat.views

import android.view.View
import android.widget.EditText
import com.vanniktech.emoji.EmojiPopup
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener

@Deprecated("Just a helper to create EmojiPopup instance from java")
object EmojiPopupCreator {
    @JvmStatic
    fun createPopup(
        rootView: View, editText: EditText,
        onEmojiPopupShownListener: OnEmojiPopupShownListener,
        onEmojiPopupDismissListener: OnEmojiPopupDismissListener
    ): EmojiPopup {
        return EmojiPopup(
            rootView, editText,
            onEmojiPopupShownListener = onEmojiPopupShownListener,
            onEmojiPopupDismissListener = onEmojiPopupDismissListener
        )
    }
}
