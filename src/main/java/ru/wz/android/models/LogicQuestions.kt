/*
 * Holds the texts of the four logic questions with extra data for questions 2 to 4; equality and
 * hashing look only at the question texts and question2Data.
 */
package ru.wz.android.models

class LogicQuestions {
    companion object {
        const val NUM_QUESTIONS = 4
    }

    var question1: String? = null
    var question2: String? = null
    var question2Data: Long = 0L
    var question3: String? = null
    var question3Header: String? = null
    var question4: String? = null
    var question4Tip: String? = null

    /**
     * question3Header and question4Tip are left out, so two sets that differ only in them are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is LogicQuestions) return false

        if (question1 != other.question1) return false
        if (question2 != other.question2) return false
        if (question2Data != other.question2Data) return false
        if (question3 != other.question3) return false
        if (question4 != other.question4) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the factor 31, counting a null text as 0.
     */
    override fun hashCode(): Int {
        var result = question1?.hashCode() ?: 0
        result = 31 * result + (question2?.hashCode() ?: 0)
        result = 31 * result + question2Data.hashCode()
        result = 31 * result + (question3?.hashCode() ?: 0)
        result = 31 * result + (question4?.hashCode() ?: 0)
        return result
    }
}
