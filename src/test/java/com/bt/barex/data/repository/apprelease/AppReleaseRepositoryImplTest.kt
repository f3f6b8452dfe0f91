/*
 * Signs in, builds AppReleaseRepositoryImpl over AppReleaseApi on Dispatchers.IO, and asks for
 * release info as version 1.2.0. The server must report 1.4.0 as latest with an update available,
 * and a change log holding 1.4.0 and 1.3.0.
 */
package com.bt.barex.data.repository.apprelease

import app.data.remote.AppReleaseApi
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success
import testing.StandInTest

/** Release notes for the running version, through the app's Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppReleaseRepositoryImplTest : StandInTest() {
    @Test
    fun olderVersionSeesTheLatestReleaseWithItsChangeLog() = runBlocking {
        val s = server
        val repository = AppReleaseRepositoryImpl(signedInRetrofit(s, "09121234567").create(AppReleaseApi::class.java), Dispatchers.IO)

        // The cast throws on a Failure result, which fails the test.
        val info = (repository.fetchAppReleaseInfo("barex", "android", "1.2.0") as Success).value
        assertEquals("1.4.0", info.latestVersion)
        assertTrue(info.updateAvailable)
        assertTrue(info.changeLog.map { it.version }.containsAll(listOf("1.4.0", "1.3.0")))
        assertTrue(info.changeLog.first().changes.isNotEmpty())
    }
}
