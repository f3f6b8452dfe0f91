package app.waybill.ui

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bt.barex.feature.list.navigation.ListFeatureEntry
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.signInWithNationalId
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.data.remote.ReportApi
import app.model.Waybill
import com.bt.barex.data.repository.waybill.WaybillRepositoryImpl
import com.bt.barex.domain.usecase.waybill.WayBillUseCase
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.WaybillListUiState
import testing.ScreenTest
import testing.retrofit
import testing.issueWaybills

/**
 * The waybill list screen, on WaybillListViewModel, WayBillUseCase and WaybillRepositoryImpl against
 * the backend stand-in holding twelve waybills of one driver: the first page shows, scrolling to its
 * end loads the second, and a tap on a card hands that waybill to the preview callback.
 */
@RunWith(RobolectricTestRunner::class)
class WaybillListScreenTest : ScreenTest() {
    @Test
    fun pagesThroughTheDriversWaybillsAndOpensOne() {
        val numbers = server.issueWaybills("09121234567", 12).map { it.number }
        val token = server.state.issueTokens(server.state.userForPhone("09121234567")).first
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = server.retrofit(json, client).create(ReportApi::class.java)
        val viewModel = WaybillListViewModel(WayBillUseCase(WaybillRepositoryImpl(api, Dispatchers.IO)))
        val opened = mutableListOf<Waybill>()
        show {
            WaybillListScreen(onBack = {}, onOpenWaybillPreview = { w, _, _ -> opened += w }, model = viewModel)
        }

        // Waybill numbers are shown in Persian digits.
        fun persian(n: Int) = n.toString().toPersianDigits()
        val first = (viewModel.awaitItems(10)).first()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(persian(first.waybillNumber))).fetchSemanticsNodes().isNotEmpty() }

        // Scrolling to the last card of the first page makes the screen ask for the next one.
        compose.onNode(hasScrollAction()).performScrollToIndex(9)
        assertEquals(numbers.sorted(), viewModel.awaitItems(12).map { it.waybillNumber }.sorted())

        compose.onNode(hasScrollAction()).performScrollToIndex(0)
        compose.onAllNodesWithText(first.waybillDate.toPersianDigits())[0].performClick()
        compose.waitForIdle()
        assertEquals(listOf(first.id), opened.map { it.id })
    }

    /** The preview's route: the first commit's PDF button ("دانلود PDF", LambdaAction kind 9) opens the stand-in's PDF link. */
    @Test
    fun thePreviewsPdfButtonOpensTheWaybillsPdf() {
        val waybill = server.issueWaybills("09121234567", 1).single()
        server.signInWithNationalId("09121234567")
        var nav: NavHostController? = null
        launchMain().onActivity { activity ->
            activity.setContent {
                val controller = rememberNavController().also { nav = it }
                NavHost(controller, "account/settings") { with(ListFeatureEntry()) { registerGraph(controller) } }
            }
        }
        waitFor { nav != null }
        compose.runOnIdle {
            nav!!.navigate("home/waybill_preview?waybillId=${waybill.id}&driverName=D&waybillNumber=1&displayName=D&displayWaybillNumber=1")
        }

        waitFor("\u062f\u0627\u0646\u0644\u0648\u062f PDF")
        compose.onNodeWithText("\u062f\u0627\u0646\u0644\u0648\u062f PDF").performClick()
        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        // The activity's own start-up intents (the notification permission request) come first.
        waitFor {
            while (opened == null) opened = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_VIEW }
            opened != null
        }
        assertTrue(opened!!.dataString!!.endsWith(".pdf"))
        assertTrue(server.received.any { it.path.endsWith("/v1/waybills/${waybill.id}/download-url") && it.status == 200 })
    }

    private fun WaybillListViewModel.awaitItems(count: Int): List<Waybill> {
        compose.waitUntil(5_000) {
            ShadowLooper.idleMainLooper()
            (uiState.value as? WaybillListUiState.Content)?.items?.size == count
        }
        return (uiState.value as WaybillListUiState.Content).items
    }
}
