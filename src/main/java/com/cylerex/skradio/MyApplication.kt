/*
 * Keeps the one Application object in a static field, so code with no context of its own can reach
 * the app context, database and repository; both of these are built lazily, on first use.
 */
package com.cylerex.skradio

import android.app.Application
import android.content.Context
import app.radio.RadioStation
import data.Repository
import database.Database

/** The app's root: its context, database and repository; the catalogue is stored at start. */
class MyApplication : Application() {
    private val database by lazy { Database(this) }
    private val repository by lazy { Repository(database) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        with(RadioStation.Companion) { defaultStations() }
    }

    companion object {
        /**
         * Set in onCreate; a getter called before then throws, because the lateinit field is still
         * unset.
         */
        private lateinit var instance: MyApplication

        fun getContext(): Context = instance.applicationContext

        fun getDatabase(): Database = instance.database

        fun getRepository(): Repository = instance.repository
    }
}
