package app.freight

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.remote.BidApi
import app.data.remote.PaymentApi
import app.data.remote.ReviewApi
import app.network.api.PrivavanTypesService
import com.bt.barex.data.repository.garrodor.RoadCommoditiesRepositoryImpl
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl
import com.bt.barex.data.repository.privavan.PrivavanTypesRepositoryImpl
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.domain.usecase.midarex.GetMidaRexStatusUseCase
import com.bt.barex.domain.usecase.midarex.SubmitMidaRexUseCase
import com.bt.barex.domain.usecase.privavan.GetPrivavanTypesUseCase
import com.bt.barex.feature.list.midarex.MidaRexViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest

/** A price inquiry through MidaRexScreen: an empty form can't be sent; picked cities, truck type, commodity and weight are sent, and the price shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MidaRexScreenTest : ScreenTest() {
    override fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Opens the picker by its field's hint, picks [item] (and confirms it on the pickers that ask), waits for the sheet to close. */
    private fun pick(vm: MidaRexViewModel, hint: String, item: String, confirm: Boolean = true) {
        compose.onNodeWithText(hint).performClick()
        waitFor(item)
        compose.onNodeWithText(item).performClick()
        if (confirm) compose.onNodeWithText("تأیید").performClick()
        waitFor { vm.uiState.value.let { !it.showOriginSheet && !it.showDestinationSheet && !it.showPrivavanTypeSheet && !it.showCommoditySheet } }
    }

    @Test
    fun inquirySentAndPriceShown() {
        val s = server
        val r = signIn("09351112233")
        val midaRex = MidaRexRepositoryImpl(r.create(PaymentApi::class.java), Dispatchers.IO)
        val vm = MidaRexViewModel(SubmitMidaRexUseCase(midaRex), GetMidaRexStatusUseCase(midaRex),
            GetPrivavanTypesUseCase(PrivavanTypesRepositoryImpl(r.create(PrivavanTypesService::class.java), Dispatchers.IO)))
        val cities = GetCitiesUseCase(GeographyRepositoryImpl(r.create(BidApi::class.java)))
        val commodities = GetRoadCommoditiesUseCase(RoadCommoditiesRepositoryImpl(r.create(ReviewApi::class.java), json, Dispatchers.IO))
        show { MidaRexScreen({}, null, cities, commodities, vm) }
        waitFor("مشاهده وضعیت بار")
        compose.onNodeWithText("مشاهده وضعیت بار").assertIsNotEnabled()

        pick(vm, "شهر مبدأ ", "تهران، تهران")
        pick(vm, "شهر مقصد ", "شیراز، فارس")
        pick(vm, "بارگیر", "ده‌چرخ")
        pick(vm, "کالا", "سیمان")
        compose.onNode(hasSetTextAction()).performTextInput("12")
        compose.onNodeWithText("مشاهده وضعیت بار").assertIsEnabled().performClick()

        waitFor { vm.uiState.value.showResultSheet }
        val sent = s.state.inquiries.values.single()
        assertEquals(listOf("101", "301", "v2", "g1"), listOf(sent.originCityId, sent.destCityId, sent.privavanTypeId, sent.garroDorId))
        val result = vm.uiState.value.midaRexResult!!
        waitFor(result.priceFormatted ?: result.price.toString())
    }
}
