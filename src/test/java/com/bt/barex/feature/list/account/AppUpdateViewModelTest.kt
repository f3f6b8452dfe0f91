/*
 * Checks AppUpdateViewModel's release check through GetAppReleaseInfoUseCase and
 * AppReleaseRepositoryImpl on a signed-in server. viewModel builds a fresh model for each test,
 * and load passes the installed version. An older version must give UpdateAvailable with the newer
 * releases' notes, newest first. The latest version must give UpToDate.
 */
package com.bt.barex.feature.list.account

import app.account.Loading
import app.account.UpToDate
import app.account.UpdateAvailable
import app.account.UpdateResult
import app.data.remote.AppReleaseApi
import com.bt.barex.data.repository.apprelease.AppReleaseRepositoryImpl
import com.bt.barex.domain.usecase.app.GetAppReleaseInfoUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInTest

/** The update screen's state, loaded through FetchReleaseInfoCoroutine and the repository from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelTest : StandInTest() {
    private fun viewModel(): AppUpdateViewModel {
        val s = server
        val api = signIn("09121234567").create(AppReleaseApi::class.java)
        return AppUpdateViewModel(GetAppReleaseInfoUseCase(AppReleaseRepositoryImpl(api, Dispatchers.IO)), "")
    }

    private fun AppUpdateViewModel.awaitLoaded(): UpdateResult {
        val deadline = System.currentTimeMillis() + 5_000
        // Idles the main looper until the state leaves Loading or 5 seconds pass. The state is
        // returned either way, so a timeout shows up as a failed cast in the test.
        while (ui.value == Loading && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return ui.value
    }

    @Test
    fun olderVersionShowsTheUpdateWithItsNotes() {
        val vm = viewModel()
        vm.load("1.2.0")
        val state = vm.awaitLoaded() as UpdateAvailable
        assertEquals("1.2.0", state.currentVersion)
        assertEquals("1.4.0", state.latestVersion)
        // For version 1.2.0, the notes cover 1.4.0 and 1.3.0 but not the installed version itself.
        assertEquals(listOf("1.4.0", "1.3.0"), state.notes.map { it.version })
        assertTrue(state.notes.all { it.changes.isNotEmpty() })
    }

    @Test
    fun latestVersionIsUpToDate() {
        val vm = viewModel()
        vm.load("1.4.0")
        assertEquals("1.4.0", (vm.awaitLoaded() as UpToDate).currentVersion)
    }
}
