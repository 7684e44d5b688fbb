/*
 * Stores the chosen answer per question; because question_id is the primary key, each question has
 * at most one selection.
 */
package ru.wz.android.data.tests.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "multiple_choice_rules_selected_answer")
data class RulesTestSelectedAnswerEntity(
    @PrimaryKey @ColumnInfo(name = "question_id") val questionId: Int,
    @ColumnInfo(name = "answer_id") val answerId: Int
)
