/*
 * Reformats an EditText's contents against a pattern. Each DELIMETER character in the pattern
 * marks one input position, and every other character becomes a space. afterTextChanged cuts text
 * that is too long, strips delimiters and spaces, and rebuilds the string from the pattern. It
 * writes the result back while this watcher is detached.
 */
package ru.wz.android.utils

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

class ZillaPhoneFormattingTextWatcher(
    private val editText: EditText,
    private val phonePattern: String?
) :
    TextWatcher {
    private val TAG = javaClass.simpleName

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        try {
            val usert = editable.toString()
            Log.v(TAG, "afterTextChanged: $usert")
            if (phonePattern.isNullOrEmpty()) return
            val numOfDig: Int =
                phonePattern.length
            // Text longer than the pattern is cut and the method returns. setText fires this
            // still-attached watcher again, and that second call formats the shortened text.
            if (usert.length > numOfDig) {
                editText.setText(usert.substring(0, numOfDig))
                editText.setSelection(numOfDig)
                return
            }

            //отключаем textwatcher pока обрабатывем
            editText.removeTextChangedListener(this)
            // DELIMETER is turned into a regex here, so it is stripped literally only if it has no
            // special regex meaning.
            var str = usert.replace(DELIMETER.toString().toRegex(), "") //удаляем все символы-разделители
            str = str.replace(" ".toRegex(), "") //удаляем все пробелы
            val buffer = SpannableStringBuilder()
            val numsPhoneMas = phonePattern.length
            var user = 0
            var delmi = 0
            // With pattern "XX XX", input "123" becomes "12 3", while "12" stays "12". The loop
            // stops as soon as input runs out, so no trailing space is added.
            while (delmi < numsPhoneMas && user <= str.length - 1) {
                if (phonePattern[delmi] == DELIMETER[0]) {
                    buffer.append(str[user])
                    user++ //переходим к следующему символу ввода
                } else {
                    //пишем пробел и инкрементируем количество элементовчисло элементов маски на 1. формат " "
                    buffer.append(" ")
                }
                delmi++
            }

            //при изменении проверяем являются ли какие-то изменения необходимыми, иначе начинаем глючить
            if (editText.text.toString() != buffer.toString()) {
                //устанавливаем строку
                editText.setText(buffer)
                editText.setSelection(buffer.length) //ставим курсор в конец
            }

            //включаем textwatcher
            editText.addTextChangedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every watcher, and changing it affects all of
         * them.
         */
        var DELIMETER: CharSequence = "X"
    }
}
