/*
 * Room database implementation over a single `items` table. It opens the database through
 * RoomOpenHelper, with AppDatabaseCallback as the delegate. Change tracking covers `items` only,
 * and clearAllTables empties it and compacts the file. ComposeUiUtils is declared with no required
 * converters, and no auto migrations are defined.
 */
package com.bt.barex.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import persistence.AppDatabaseCallback
import app.compose.util.ComposeUiUtils

class AppDatabase_Impl : AppDatabase() {

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {

        val callback = AppDatabaseCallback(this)

        // RoomOpenHelper compares the identity hash with the one stored in the file on open, so a
        // schema change without a matching migration fails there.
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration(
                context = config.context,
                name = config.name,
                callback =
                    RoomOpenHelper(
                        configuration = config,
                        delegate = callback,
                        identityHash = "2024a154d9f086e3a165a8dcb089648e",
                        legacyHash = "eb207cb4e1cfdb88588baded76ea6761",
                    ),
                useNoBackupDirectory = false,
                allowDataLossOnRecovery = false
            )
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        val shadowsMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            database = this,
            shadowTablesMap = shadowsMap,
            viewTables = viewTables,
            tableNames = *arrayOf("items")
        )
    }

    override fun clearAllTables() {
        // Rejects a call on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread()

        val database: SupportSQLiteDatabase =
            super.openHelper.writableDatabase

        try {
            super.beginTransaction()

            // Delete every table registered for this database.
            database.execSQL(sql = "DELETE FROM `items`")

            super.setTransactionSuccessful()
        } finally {
            // Runs in finally so the transaction always closes, rolling back the delete if it was
            // not marked successful.
            super.endTransaction()

            // The full WAL checkpoint moves logged pages into the main file, so the following
            // VACUUM can shrink it.
            database
                .query(query = "PRAGMA wal_checkpoint(FULL)")
                .close()

            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!database.inTransaction()) {
                database.execSQL(sql = "VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        // Maps ComposeUiUtils to an empty list, so Room needs no converter instance for it.
        map[ComposeUiUtils::class.java] = emptyList<Class<*>>()
        return map
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    /**
     * Returns an empty list, so schema upgrades rely only on migrations supplied elsewhere.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf<Migration>()
    }
}
