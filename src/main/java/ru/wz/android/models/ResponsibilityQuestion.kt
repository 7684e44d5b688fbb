/*
 * Serializable question with a sort order, its answer choices and a mutable answer that starts as
 * null.
 */
package ru.wz.android.models

import java.io.Serializable

class ResponsibilityQuestion(
        val id: Int,
        val question: String,
        val order: Int,
        val answers: List<ResponsibilityPossibleAnswer>
) : Serializable {
    var answer: Int? = null
}
