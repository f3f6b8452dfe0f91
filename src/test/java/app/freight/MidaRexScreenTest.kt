package app.freight

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.remote.BidApi
import app.data.remote.PaymentApi
import app.data.remote.ReviewApi
import app.network.api.PrivavanTypesService
import backend.BackendServer
import com.bt.barex.data.repository.garrodor.RoadCommoditiesRepositoryImpl
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl
import com.bt.barex.data.repository.privavan.PrivavanTypesRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.domain.usecase.midarex.GetMidaRexStatusUseCase
import com.bt.barex.domain.usecase.midarex.SubmitMidaRexUseCase
import com.bt.barex.domain.usecase.privavan.GetPrivavanTypesUseCase
import com.bt.barex.feature.list.midarex.MidaRexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A price inquiry filled in on the MidaRex screen (weight, city pickers with a search, truck type, commodity), submitted, and its price shown, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MidaRexScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Sheets animate on the test's own clock: moving it on makes them settle however slow the machine is.
        compose.mainClock.advanceTimeBy(200)
        condition()
    }

    private fun pick(field: String, row: String) {
        compose.onNodeWithText(field).performClick()
        waitFor { compose.onAllNodes(hasText(row)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(row).performClick()
        waitFor { compose.onAllNodes(hasText(row)).fetchSemanticsNodes().isEmpty() || compose.onAllNodes(hasText(field)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun inquiryFromTheFormShowsItsPrice() {
        val s = BackendServer(0).start().also { server = it }
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, "09351112233", json) }
        val midaRex = MidaRexRepositoryImpl(retrofit.create(PaymentApi::class.java), Dispatchers.IO)
        val model = MidaRexViewModel(SubmitMidaRexUseCase(midaRex), GetMidaRexStatusUseCase(midaRex),
            GetPrivavanTypesUseCase(PrivavanTypesRepositoryImpl(retrofit.create(PrivavanTypesService::class.java), Dispatchers.IO)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MidaRexScreen(onClose = {}, modifier = null,
                getCitiesUseCase = GetCitiesUseCase(GeographyRepositoryImpl(retrofit.create(BidApi::class.java))),
                getRoadCommoditiesUseCase = GetRoadCommoditiesUseCase(RoadCommoditiesRepositoryImpl(retrofit.create(ReviewApi::class.java), json, Dispatchers.IO)),
                viewModel = model)
        }
        waitFor { model.uiState.value.allPrivavanTypes.isNotEmpty() }

        compose.onNode(hasSetTextAction()).performTextInput("10")
        pick("شهر مبدأ ", "تهران، تهران")
        // The destination is found by searching: other cities leave the list.
        compose.onNodeWithText("شهر مقصد ").performClick()
        waitFor { compose.onAllNodes(hasText("اصفهان، اصفهان")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and !hasText("10")).performTextInput("شیر")
        waitFor { compose.onAllNodes(hasText("اصفهان، اصفهان")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("شیراز، فارس").performClick()
        pick("بارگیر", "ده‌چرخ")
        pick("کالا", "سیمان")
        compose.onNodeWithText("مشاهده وضعیت بار").performClick()

        waitFor { s.state.inquiries.isNotEmpty() && model.uiState.value.showResultSheet }
        val sent = s.state.inquiries.values.single()
        assertEquals(listOf("101", "301", "v2", "g1"), listOf(sent.originCityId, sent.destCityId, sent.privavanTypeId, sent.garroDorId))
        val price = model.uiState.value.midaRexResult!!.priceFormatted!!
        waitFor { compose.onAllNodes(hasText(price)).fetchSemanticsNodes().isNotEmpty() }
    }
}
