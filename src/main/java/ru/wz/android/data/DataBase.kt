/*
 * Declares the Room database with the rules test question, answer and selected-answer tables, all
 * reached through one DAO whose implementation Room generates.
 */
package ru.wz.android.data

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.wz.android.data.tests.database.RulesTestAnswerEntity

import ru.wz.android.data.tests.database.RulesTestDao
import ru.wz.android.data.tests.database.RulesTestQuestionEntity
import ru.wz.android.data.tests.database.RulesTestSelectedAnswerEntity

/**
 * Raising the version without a migration makes the destructive fallback in DataBaseProvider drop
 * and recreate these tables.
 */
@Database(
    entities = [RulesTestQuestionEntity::class, RulesTestAnswerEntity::class, RulesTestSelectedAnswerEntity::class],
    version = 2,
    exportSchema = false
)
abstract class DataBase : RoomDatabase() {

    abstract val rulesTestDao: RulesTestDao

}
