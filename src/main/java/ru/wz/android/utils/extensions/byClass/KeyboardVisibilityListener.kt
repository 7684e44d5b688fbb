package ru.wz.android.utils.extensions.byClass

/**
 * Интерфейс для отслеживания видимости клавиатуры
 */
interface KeyboardVisibilityListener {
    /**
     * Вызывается при изменении состояния видимости клавиатуры
     */
    fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
}
