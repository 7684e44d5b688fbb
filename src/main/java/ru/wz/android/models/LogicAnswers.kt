/*
 * Holds a user's four text answers plus a number tied to the second one; setAnswer updates one
 * answer by index and reports whether it changed.
 */
package ru.wz.android.models

data class LogicAnswers (var answer1: String = "",
                         var answer2: String = "",
                         var answer2Data: Long = 0L,
                         var answer3: String = "",
                         var answer4: String = "")
{
    /**
     * Uses isNotEmpty, so an answer made only of spaces counts as filled unless trim() runs first.
     */
    fun isFilled() = answer1.isNotEmpty() && answer2.isNotEmpty() && answer3.isNotEmpty() && answer4.isNotEmpty()

    /**
     * Indices run from 0 to 3, so setAnswer(1, "x") sets answer2; it returns false when the value
     * equals the current one or the index is out of range, and then leaves every field unchanged.
     */
    fun setAnswer(questionNumber: Int, answer: String): Boolean {
        when (questionNumber) {
            0 -> if (answer != answer1) { answer1 = answer; return true }
            1 -> if (answer != answer2) { answer2 = answer; return true }
            2 -> if (answer != answer3) { answer3 = answer; return true }
            3 -> if (answer != answer4) { answer4 = answer; return true }
        }

        return false
    }

    fun trim(){
        answer1 = answer1.trim()
        answer2 = answer2.trim()
        answer3 = answer3.trim()
        answer4 = answer4.trim()
    }

    // answer2Data is not compared
    override fun equals(other: Any?): Boolean {
        return other is LogicAnswers
                && answer1 == other.answer1
                && answer2 == other.answer2
                && answer3 == other.answer3
                && answer4 == other.answer4
    }

    override fun hashCode(): Int = listOf(answer1, answer2, answer3, answer4).hashCode()
}
