/*
 * Caches rules-test questions in Room by splitting each one into a question row and answer rows,
 * and streams them back joined with their answers. It also stores one selected answer per
 * question, and clearAll deletes the rows of all three tables.
 */
package ru.wz.android.data.tests.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.wz.android.data.tests.net.RulesTestStartResponse

@Dao
interface RulesTestDao {

    /**
     * Because of IGNORE, a duplicate id keeps the row already stored.
     */
    @Insert(onConflict = IGNORE)
    suspend fun insertAllEntities(questions: List<RulesTestQuestionEntity>, answers: List<RulesTestAnswerEntity>)

    suspend fun insertAll(starts: List<RulesTestStartResponse.RulesTestQuestion>) {
        val questions = starts.map { RulesTestQuestionEntity(it.questionId, it.question) }
        // Each answer takes its parent's id, so question 3 with answers 10 and 11 gives the rows
        // (10, 3) and (11, 3).
        val answers = starts.flatMap { test -> test.answers.map { RulesTestAnswerEntity(it.answerId, it.answer, test.questionId) } }
        insertAllEntities(questions, answers)
    }

    @Transaction
    @Query("SELECT * FROM multiple_choice_rules_question")
    fun getQuestionsWithAnswers(): Flow<List<RulesTestQuestionWithAnswers>>

    /**
     * Keyed by question_id, REPLACE overwrites the previous choice for that question.
     */
    @Insert(onConflict = REPLACE)
    suspend fun insertSelectedAnswer(answerEntity: RulesTestSelectedAnswerEntity)

    @Query("SELECT * FROM multiple_choice_rules_selected_answer")
    fun getSelectedAnswerEntities(): List<RulesTestSelectedAnswerEntity>

    @Query("DELETE FROM multiple_choice_rules_question")
    suspend fun clearQuestions()

    @Query("DELETE FROM multiple_choice_rules_answer")
    suspend fun clearAnswers()

    @Query("DELETE FROM multiple_choice_rules_selected_answer")
    suspend fun clearSelectedAnswers()

    suspend fun clearAll(){
        clearQuestions()
        clearAnswers()
        clearSelectedAnswers()
    }
}
