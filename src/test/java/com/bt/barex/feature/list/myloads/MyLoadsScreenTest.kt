package com.bt.barex.feature.list.myloads

import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.cargo.remote.CargoApi
import app.cargo.ui2.MyCargoItem
import app.data.driver.DriverCallsApi
import app.pelsanex.ui.PelsaNexScreenContent2
import app.ui4.unchecked
import backend.priceDto
import com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.domain.usecase.cargo.CancelCargoUseCase
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest

/**
 * The shipper's loads ("my_calls/list", tab "my declared loads"): the stand-in's cargos page by page,
 * a tap opens one, and a cancel confirmed in the dialog takes it off the list and off the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyLoadsScreenTest : ScreenTest() {
    override fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun loadsPastTheFirstPageAndCancelRemovesOne() {
        val s = server
        val shipper = "09121234567"
        s.addShipper(shipper)
        val retrofit = signIn(shipper)
        // 25 cargos, each with its own freight, so each row's price tells it apart; the oldest is last.
        runBlocking {
            val api = retrofit.create(CargoApi::class.java)
            repeat(25) { i -> api.createCargo(cargoRequest(shipper).copy(freight = CargoFreightRequestDto("PerTon", 100_000.0 * (i + 1)))) }
        }
        val price = { id: String -> "| " + s.state.cargos.getValue(id).priceDto().display!! + " |" }
        val cargos = CargosRepositoryImpl(retrofit.create(CargoApi::class.java), json, Dispatchers.IO)
        val loads = MyLoadsViewModel(cargos, CancelCargoUseCase(cargos))
        val calls = PelsaNexViewModel(DriverCallsRepositoryImpl(retrofit.create(DriverCallsApi::class.java), Dispatchers.IO))
        val opened = mutableListOf<String>()
        show {
            PelsaNexScreenContent2(
                calls, loads, 0, null, {}, 0L, {},
                onCallTap = {}, onCallReject = {}, onCallAccept = {},
                // The row hands the load itself on (ItemsListLambda's ListItemForwarding mode 3), as the route's
                // NavigationActionHandler kind 4 takes it.
                onTabSelected = {}, onLoadTap = unchecked({ load: MyCargoItem -> opened += load.id }), onLoadDecline = {}
            )
        }
        compose.onNodeWithText("بارهای اعلامی من").performClick()
        // The stand-in lists them newest first: the 25th row comes only with the second page (page=2).
        val order = s.state.cargos.values.sortedByDescending { it.createdAt }.map { it.id }
        waitFor(price(order.first()))
        val oldest = order.last()
        // Scrolling to the end asks for page 2; the row is there once that page has arrived.
        waitFor { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(price(oldest), substring = true)) }.isSuccess }
        waitFor(price(oldest))
        assertTrue(s.received.any { it.path.endsWith("/v1/cargos") && it.query.orEmpty().contains("page=2") })
        compose.onNode(hasText(price(oldest), substring = true)).performClick()
        assertEquals(listOf(oldest), opened)

        // The row's cancel button is labelled by the first commit's card piece (ButtonLambda kind 1): "برداشتن بار".
        compose.onNode(hasText("برداشتن بار") and hasParent(hasText(price(oldest), substring = true)))
            .performClick()
        compose.onNodeWithText("آیا از برداشتن بار خود مطمئن هستید ؟").assertExists()
        compose.onNodeWithText("بله").performClick()

        waitFor { !shown(price(oldest)) && loads.cancellingId.value == null }
        assertEquals("Cancelled", s.state.cargos.getValue(oldest).status)
        assertEquals(24, s.state.cargos.values.count { it.status != "Cancelled" })
        assertTrue(shown(price(order[order.size - 2])))
    }
}
