/*
 * Room row for one answer option of a rules-test question, keyed by answerId and tied to its
 * question through question_id.
 */
package ru.wz.android.data.tests.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "multiple_choice_rules_answer")
data class RulesTestAnswerEntity(
    @PrimaryKey var answerId: Int,
    @ColumnInfo(name = "answer") var answer: String,
    @ColumnInfo(name = "question_id") var questionId: Int
)
