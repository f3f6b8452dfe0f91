package com.bt.barex.feature.profile.update

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import app.account.UpdateAvailable
import app.data.remote.AppReleaseApi
import com.bt.barex.data.repository.apprelease.AppReleaseRepositoryImpl
import com.bt.barex.domain.usecase.app.GetAppReleaseInfoUseCase
import com.bt.barex.feature.list.account.AppUpdateViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest

/** The app-update screen (the first commit's f_2.c, UpdateScreens) against the backend stand-in: an older install shows the newest version and its notes; the update button offers the store, whose web page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UpdateScreenTest : ScreenTest() {
    override fun shown(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun newerVersionIsOfferedThroughTheStore() {
        val activity = activity()
        val api = signIn("09121234567").create(AppReleaseApi::class.java)
        val model = AppUpdateViewModel(GetAppReleaseInfoUseCase(AppReleaseRepositoryImpl(api, Dispatchers.IO)), "1.2.0")
        // The screen's view model comes from the activity's store (viewModel()), where this one is put first.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = model as T
        })[AppUpdateViewModel::class.java]
        activity.setContent { UpdateComposable(rememberNavController()) }

        // The view model first (while it loads, the spinner animates and the screen is never idle).
        waitFor { model.ui.value is UpdateAvailable }
        waitFor("version 1.4.0")
        // The newest release's notes.
        waitFor("استعلام کرایه حمل")
        compose.onNode(hasText("بروزرسانی") and hasClickAction()).performClick()
        waitFor("کافه‌بازار")
        // The store button's content is the first commit's (VehicleInfoBody variant 2): "get it from" over the store's name.
        waitFor("دریافت از")
        compose.onNode(hasText("کافه‌بازار") and hasClickAction()).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://cafebazaar.ir/app/${activity.packageName}?l=fa", started.dataString)
    }
}
