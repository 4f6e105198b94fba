/*
 * Abstract Room database with a static instance that must be assigned before use, plus a
 * KvDatabase built lazily over its openHelper.
 */
package com.vallenix.android.ebook

import androidx.room.RoomDatabase

import unnamed.KvDatabase

abstract class EbookDatabase : RoomDatabase() {
    companion object {
        lateinit var instance: EbookDatabase
    }

    private val kvdbLazy by lazy {
        KvDatabase(openHelper)
    }

    val kvdb: KvDatabase get() = kvdbLazy
}
