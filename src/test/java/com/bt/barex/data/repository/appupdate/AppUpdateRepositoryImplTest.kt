/*
 * Runs CheckAppUpdateUseCase over AppUpdateRepositoryImpl on a signed-in Retrofit. Version 1.2.0
 * must be offered 1.4.0, while 1.4.0 itself gets neither an update nor a forced one.
 */
package com.bt.barex.data.repository.appupdate

import app.data.remote.AppUpdateApi
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.app.CheckAppUpdateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success
import testing.StandInTest

/** The start-up update check through the use case and the app's Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateRepositoryImplTest : StandInTest() {
    @Test
    fun olderVersionIsOfferedTheUpdateAndTheLatestIsNot() = runBlocking {
        val s = server
        val check = CheckAppUpdateUseCase(AppUpdateRepositoryImpl(signedInRetrofit(s, "09121234567").create(AppUpdateApi::class.java), Dispatchers.IO))

        // A Failure result would break the cast and fail the test.
        val old = (check("1.2.0") as Success).value
        assertEquals(listOf("1.4.0", true), listOf(old.latestVersion, old.updateAvailable))
        // Asking as the latest version turns off both updateAvailable and forceUpdate.
        val latest = (check("1.4.0") as Success).value
        assertEquals(listOf(false, false), listOf(latest.updateAvailable, latest.forceUpdate))
    }
}
