package app.waybill.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.remote.ReportApi
import app.model.Waybill
import com.bt.barex.data.repository.waybill.WaybillRepositoryImpl
import com.bt.barex.domain.usecase.waybill.WayBillUseCase
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The waybill list screen shows what WaybillListViewModel loads through WayBillUseCase and
 * WaybillRepositoryImpl from a small server on 127.0.0.1, and a tap on a card's date row hands the
 * waybill to the preview callback.
 */
@RunWith(RobolectricTestRunner::class)
class WaybillListScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v1/waybills") { exchange ->
            val items = (1..3).joinToString(",") {
                """{"metadata":{"id":"w$it","waybill-number":${700 + it},"waybill-date":"2026-12-0${it}T10:00:00"}}"""
            }
            val body = """{"items":[$items],"page":1,"page-size":10,"total-count":3,"total-pages":1}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun showsTheLoadedWaybillsAndOpensOne() {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/api/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ReportApi::class.java)
        val viewModel = WaybillListViewModel(WayBillUseCase(WaybillRepositoryImpl(api, Dispatchers.IO)))
        val opened = mutableListOf<Triple<String, String, String>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WaybillListScreen(onBack = {}, onOpenWaybillPreview = { w: Waybill, number, date -> opened += Triple(w.id, number, date) }, model = viewModel)
        }

        // Waybill numbers and dates are shown in Persian digits: 702 is "۷۰۲".
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("۷۰۲")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("۷۰۱").assertExists()
        compose.onNodeWithText("۲۰۲۶-۱۲-۰۱").performClick()
        compose.waitForIdle()
        assertEquals(listOf(Triple("w1", "۷۰۱", "۲۰۲۶-۱۲-۰۱")), opened)
    }
}
