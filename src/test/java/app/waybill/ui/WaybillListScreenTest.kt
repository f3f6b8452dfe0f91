package app.waybill.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.data.remote.ReportApi
import app.model.Waybill
import backend.BackendServer
import backend.Cargo
import backend.CargoInput
import backend.DriverCall
import backend.issueWaybill
import com.bt.barex.data.repository.waybill.WaybillRepositoryImpl
import com.bt.barex.domain.usecase.waybill.WayBillUseCase
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ui.WaybillListUiState

/**
 * The waybill list screen, on WaybillListViewModel, WayBillUseCase and WaybillRepositoryImpl against
 * the backend stand-in holding twelve waybills of one driver: the first page shows, scrolling to its
 * end loads the second, and a tap on a card hands that waybill to the preview callback.
 */
@RunWith(RobolectricTestRunner::class)
class WaybillListScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val server = BackendServer(0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun pagesThroughTheDriversWaybillsAndOpensOne() {
        val s = server.state
        val driver = s.userForPhone("09121234567")
        val shipper = s.userForPhone("09127654321").apply { userType = "shipper" }
        val cargo = Cargo(s.newId(), shipper.id, CargoInput(null, "101", "201", s.let { backend.Catalog.commodities.first().id },
            "Fixed", 10.0, "Flat", 5_000_000.0, emptyList(), 1, null), s.now())
        s.cargos[cargo.id] = cargo
        val numbers = (1..12).map {
            val call = DriverCall(s.newId(), cargo.id, driver.id, "Agreed", s.now())
            s.calls[call.id] = call
            issueWaybill(s, call).number
        }
        val token = s.issueTokens(driver).first
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ReportApi::class.java)
        val viewModel = WaybillListViewModel(WayBillUseCase(WaybillRepositoryImpl(api, Dispatchers.IO)))
        val opened = mutableListOf<Waybill>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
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

    private fun WaybillListViewModel.awaitItems(count: Int): List<Waybill> {
        compose.waitUntil(5_000) {
            ShadowLooper.idleMainLooper()
            (uiState.value as? WaybillListUiState.Content)?.items?.size == count
        }
        return (uiState.value as WaybillListUiState.Content).items
    }
}
