package ru.wz.android.utils.extensions.byClass

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.view.WindowInsetsCompat

import com.google.android.material.textfield.TextInputLayout

import android.view.inputmethod.InputMethodManager

import kotlin.math.abs

fun EditText.doOnEnterKey(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            action()
            true
        } else false
    }
}

/**
 * Обновить текст в поле, если переданный текст отличается от текущего
 *
 * При обновлении текста **обнулит все фильтры**, затем вернёт их обратно (**Это важно**)
 */
fun EditText.updateText(updatedText: String?) {
    // Update text if it has changed
    if (this.text.toString() != (updatedText ?: "")) {
        // To prevent not wanted in-progress visual effect, we update the EditText text when all
        // filters are set to empty list.
        val inputFilters = this.filters
        // setText runs through the filters, so clearing them first sets the text exactly as given.
        // The original filters are restored right after.
        this.filters = emptyArray()
        this.setText(updatedText)
        this.filters = inputFilters

        // Move cursor to end of new text kinda like EditText does natively
        if (hasFocus() && updatedText != null)
            moveCursorToEnd()
    }
}

fun EditText.moveCursorToEnd() = setSelection(text.length)

/**
 * Requires a LengthFilter among the filters, or the cast fails.
 */
fun EditText.getLimitMaxLength(): Int = (filters.firstOrNull { it is InputFilter.LengthFilter } as InputFilter.LengthFilter).max

fun EditText.limitMaxLength(maxLength: Int) {
    // If a LengthFilter already exists, the new maxLength is ignored.
    filters.any { it is InputFilter.LengthFilter }.apply {
        if (this) return
    }
    val editedFilters = filters.toMutableList()
    editedFilters.add(InputFilter.LengthFilter(maxLength))
    this.filters = editedFilters.toTypedArray()
}

fun EditText.showInputError(errorText: String) {
    var inputLayout = this.parent as? TextInputLayout
    // TextInputLayout puts the field in an inner frame, so the layout is usually the grandparent.
    // If neither ancestor is one, the error goes on the EditText itself.
    if (inputLayout == null) // Backwards compability
        inputLayout = this.parent.parent as? TextInputLayout
    if (inputLayout != null) {
        inputLayout.isErrorEnabled = true
        inputLayout.error = errorText
    } // It lays on the TextInputLayout
    else error = errorText // Just adds error

}

fun EditText.hideInputError() {
    var inputLayout = this.parent as? TextInputLayout
    if (inputLayout == null) // Backwards compability
        inputLayout = this.parent.parent as? TextInputLayout
    if (inputLayout != null) inputLayout.isErrorEnabled = false else error = null
}

// Методы показа клавиатуры

// Показывает клавиатуру
fun EditText.showKeyboard() {
    requestFocus()
    // On R and above, both the insets controller and InputMethodManager are used.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
        windowInsetsController?.show(WindowInsetsCompat.Type.ime())
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, 1)
}

// Прячет клавиатуру
fun EditText.hideKeyboard() {
    // Новый метод
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
        windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
    // Старый метод
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Оптимизация скроллинга поля внутри списка
 *
 * При вертикальном движении запрещает родителю перехватывать касания, чтобы поле прокручивалось само
 */
fun EditText.optimizeScrollingInsideRecycler() {
    this.setOnTouchListener(@SuppressLint("ClickableViewAccessibility")
    object : View.OnTouchListener {
        var start: Pair<Float, Float>? = null

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            var result = false
            if (v!!.id == this@optimizeScrollingInsideRecycler.id)
                when (event!!.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        start = Pair(event.x, event.y)
                    }
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (start != null) {
                            val deltaX = abs(start!!.first - event.x)
                            val deltaY = abs(start!!.second - event.y)
                            // When vertical movement dominates, the parent is stopped from
                            // intercepting so the field scrolls. ACTION_UP releases that.
                            if (deltaY > deltaX)
                                v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            // Always false, so the EditText still receives and handles the touch itself.
            return result
        }
    })
}

fun EditText.disableEmoji() {
    val inputFilters = filters
    // This is a local class, so the is-check below matches filters added by earlier calls. Repeat
    // calls add no duplicate.
    class ExcludeEmojisInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            source.forEachIndexed { index, _ ->
                if (index in start until end) {
                    val type = Character.getType(source[index]).toByte()
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL)
                        // Keeps the inserted text from start up to the first surrogate or symbol character.
                        // Everything from it onward is dropped, so typing "ab😀c" gives "ab". A
                        // null return accepts the input unchanged.
                        return source.subSequence(start, index).toString()
                }
            }
            return null
        }
    }
    for (filter in inputFilters)
        if (filter is ExcludeEmojisInputFilter) return
    val editedFilters = this.filters.toMutableList()
    editedFilters.add(ExcludeEmojisInputFilter())
    this.filters = editedFilters.toTypedArray()
}

fun EditText.disableSpaces() {
    val inputFilters = filters
    class ExcludeSpacesInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Rebuilds the whole source without whitespace. For example, pasting "a b\tc" gives
            // "abc".
            return StringBuilder().apply {
                source?.forEach {
                    if (!it.isWhitespace())
                        append(it)
                }
            }
        }
    }
    for (filter in inputFilters)
        if (filter is ExcludeSpacesInputFilter) return
    val editedFilters = this.filters.toMutableList()
    editedFilters.add(ExcludeSpacesInputFilter())
    this.filters = editedFilters.toTypedArray()
}
