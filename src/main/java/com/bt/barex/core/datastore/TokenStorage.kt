/*
 * Holds the access and refresh tokens under "access" and "refresh" in the "tokens" preferences
 * from b_2.a. Each save commits synchronously, and saving null removes the key.
 */
package com.bt.barex.core.datastore

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import z2.b_2
import z2.c_2

class TokenStorage(
    @ApplicationContext context: Context,
) {
    val preferences =
        b_2.a(
            context,
            "tokens",
            c_2.a(),
        )


    fun getAccessToken(): String? = preferences.getString("access", null)

    fun saveAccessToken(token: String?) =
        preferences.edit(commit = true) { putString("access", token) }

    fun saveRefreshToken(token: String?) =
        preferences.edit(commit = true) { putString("refresh", token) }
}
