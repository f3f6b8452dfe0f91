/*
 * Tests WaybillListViewModel's paging through WayBillUseCase and WaybillRepositoryImpl against a
 * JDK HttpServer started before each test on a free local port. The server slices fifteen waybills
 * by the page and page-size query values and records every query string. A test can then check
 * both the shown ids and exactly which pages were asked for. awaitIds pumps the main looper and
 * polls uiState, since the view model's results arrive through it.
 */
package com.bt.barex.feature.list.waybill

import app.data.remote.ReportApi
import com.bt.barex.data.repository.waybill.WaybillRepositoryImpl
import com.bt.barex.domain.usecase.waybill.WayBillUseCase
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ui.ErrorType
import ui.WaybillListUiState

/**
 * The waybill list pages through WayBillUseCase and WaybillRepositoryImpl against a small server on
 * 127.0.0.1 that holds fifteen waybills.
 */
@RunWith(RobolectricTestRunner::class)
class WaybillListViewModelTest {
    private lateinit var server: HttpServer
    /**
     * Synchronized because the server's handler adds to it on its own thread while the test reads
     * it.
     */
    private val requested = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; viewModel reads it back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v1/waybills") { exchange ->
            requested += exchange.requestURI.query
            val query = exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val page = query.getValue("page").toInt()
            val size = query.getValue("page-size").toInt()
            // Page p of size s drops (p-1)*s ids and takes s: with size 10, page 1 gives 1..10,
            // page 2 gives 11..15, and page 3 gives an empty list.
            val ids = (1..15).drop((page - 1) * size).take(size)
            val items = ids.joinToString(",") { """{"metadata":{"id":"w$it","waybill-number":$it}}""" }
            // total-pages is a ceiling division: (15 + 10 - 1) / 10 = 2 for a page size of 10.
            val body = """{"items":[$items],"page":$page,"page-size":$size,"total-count":15,"total-pages":${(15 + size - 1) / size}}"""
                .encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length sent is that of the encoded bytes, matching exactly what is written to
            // the body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun viewModel(port: Int = server.address.port): WaybillListViewModel {
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:$port/api/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ReportApi::class.java)
        return WaybillListViewModel(WayBillUseCase(WaybillRepositoryImpl(api, Dispatchers.IO)))
    }

    /** Runs the main looper until the state matches, or fails after a few seconds. */
    private fun WaybillListViewModel.awaitIds(ids: List<String>) {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val state = uiState.value
            // Also waits for both loading flags to clear, so a state that already shows the ids
            // but is still loading doesn't end the wait.
            if (state is WaybillListUiState.Content && state.items.map { it.id } == ids &&
                !isLoading && !isLoadingMore
            ) return
            Thread.sleep(10)
        }
        // After the deadline, the assertion reports the ids actually shown, or null if the state
        // isn't Content.
        assertEquals(ids, (uiState.value as? WaybillListUiState.Content)?.items?.map { it.id })
    }

    @Test
    fun pagesUntilTheLastPage() {
        val viewModel = viewModel()
        viewModel.awaitIds((1..10).map { "w$it" })

        viewModel.loadNextPage()
        viewModel.awaitIds((1..15).map { "w$it" })

        // The server said two pages, so a third is never asked for.
        viewModel.loadNextPage()
        // One looper pass gives any third request the chance to be sent before the recorded
        // queries are compared.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("page=1&page-size=10", "page=2&page-size=10"), requested.toList())
    }

    @Test
    fun anUnreachableServerShowsTheLostConnectionError() {
        val port = server.address.port
        // The port is read before stopping, so the view model is pointed at an address where
        // nothing listens any more.
        server.stop(0)
        val viewModel = viewModel(port)
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.uiState.value !is WaybillListUiState.Error && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(ErrorType.NETWORK, (viewModel.uiState.value as WaybillListUiState.Error).type)
    }
}
