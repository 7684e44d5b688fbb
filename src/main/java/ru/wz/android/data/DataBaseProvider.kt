/*
 * Builds the Room database into the file database.db only on first access to dataBase, dropping
 * stored data when no migration matches the schema version.
 */
package ru.wz.android.data

import android.content.Context

import androidx.room.Room

class DataBaseProvider(context: Context) {

    val dataBase: DataBase by lazy {
        Room
            .databaseBuilder(context, DataBase::class.java, "database.db")
            .fallbackToDestructiveMigration()
            .build()
    }

}
