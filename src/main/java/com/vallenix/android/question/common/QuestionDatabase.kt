/*
 * Provides one shared Room database, question-common.db; init must run before instance is read,
 * and the Kvdb object over its open helper is built lazily on first kvdb access.
 */
package com.vallenix.android.question.common

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.Kvdb

abstract class QuestionDatabase : RoomDatabase() {
    private val kvdbLazy = lazy {
        Kvdb(openHelper)
    }
    val kvdb: Kvdb
        get() = kvdbLazy.value

    companion object {
        lateinit var instance: QuestionDatabase

        @JvmStatic
        fun init(context: Context) {
            // Schema changes without a migration drop and recreate the file, so stored rows are
            // lost.
            instance = Room.databaseBuilder(
                context,
                QuestionDatabase::class.java,
                "question-common.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
