/*
 * Room row for one rules-test question, keyed by questionId, with its text in the question column.
 */
package ru.wz.android.data.tests.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "multiple_choice_rules_question")
data class RulesTestQuestionEntity(
    @PrimaryKey val questionId: Int,
    @ColumnInfo(name = "question") val question: String
)
