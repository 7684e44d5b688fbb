/*
 * Holds one rules-test question with its answer choices; selectedAnswerId is null until it is set.
 */
package ru.wz.android.models

data class RulesTestQuestion (val questionId: Int,
                              val question: String,
                              val answers: List<RulesTestAnswer>,
                              var selectedAnswerId: Int? = null)
{
}
