/*
 * Room relation result that pairs a question with its answer rows and, when one is stored, its
 * selected answer, both matched on question_id.
 */
package ru.wz.android.data.tests.database

import androidx.room.Embedded
import androidx.room.Relation

data class RulesTestQuestionWithAnswers(
    @Embedded  val question: RulesTestQuestionEntity,
    @Relation(parentColumn = "questionId", entityColumn = "question_id") val answers: List<RulesTestAnswerEntity>,
    @Relation(parentColumn = "questionId", entityColumn = "question_id") var selectedAnswer: RulesTestSelectedAnswerEntity? = null
)
