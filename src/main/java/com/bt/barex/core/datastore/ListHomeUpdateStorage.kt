/*
 * Stores a single "list_update" flag in the "settings" preferences from b_2.a, written through two
 * equivalent setters and read through a cold flow.
 */
package com.bt.barex.core.datastore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import z2.b_2
import z2.c_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListHomeUpdateStorage(
    @ApplicationContext context: Context,
) {
    val preferences =
        b_2.a(
            context,
            "settings",
            c_2.a(),
        )

    val sharedPreferences get() = preferences

    /** Whether the home list must reload (a truck profile was saved), read once per collection. */
    val isUpdated: Flow<Boolean> = flow { emit(preferences.getBoolean("list_update", false)) }

    fun setIsUpdated(isSaveTruck: Boolean) {
        // apply() writes to disk asynchronously but updates the in-memory value at once, so a
        // collection of isUpdated started afterwards sees the new value.
        preferences.edit().putBoolean("list_update", isSaveTruck).apply()
    }

    /**
     * Same effect as setIsUpdated, under a different name.
     */
    fun setNeedsUpdate(needsUpdate: Boolean) = setIsUpdated(needsUpdate)

}
