package ru.wz.android.data

import androidx.room.RoomDatabase

import ru.wz.android.data.tests.database.RulesTestDao

abstract class DataBase : RoomDatabase() {

    /**
     * Room supplies the implementation of this DAO.
     */
    abstract val rulesTestDao: RulesTestDao

}
