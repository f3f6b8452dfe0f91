package app.freight

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.signInWithNationalId

/** A price inquiry opened from home (MidaRexScreen): an empty form can't be sent; picked cities, truck type, commodity, weight and a traffic load are sent, the price shows and its sheet closes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MidaRexScreenTest : ScreenTest() {
    override fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Opens the picker by its field's hint, picks [item] (and confirms it on the pickers that ask), waits for the sheet (and its search field) to close.
     * With [search] (the search field's hint) the search field is tapped first, and the tapped row takes the focus from it.
     */
    private fun pick(hint: String, item: String, confirm: Boolean = true, search: String? = null) {
        compose.onNodeWithText(hint).performClick()
        waitFor(item)
        val field = search?.let { compose.onNode(hasSetTextAction() and hasText(it)).performClick().assertIsFocused() }
        compose.onNodeWithText(item).performClick()
        field?.assertIsNotFocused()
        if (confirm) compose.onNodeWithText("تأیید").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun inquirySentFromHomeAndPriceShown() {
        val s = server
        s.signInWithNationalId("09351112233")
        launchMain()
        waitFor("استعلام تعرفه")
        compose.onNodeWithText("استعلام تعرفه").performClick()
        waitFor("مشاهده وضعیت بار")
        compose.onNodeWithText("مشاهده وضعیت بار").assertIsNotEnabled()

        pick("شهر مبدأ ", "تهران، تهران", search = "شهر مبدأ را جستجو کنید")
        pick("شهر مقصد ", "شیراز، فارس")
        pick("بارگیر", "ده‌چرخ")
        pick("کالا", "سیمان")
        compose.onNode(hasSetTextAction()).performTextInput("12")
        compose.onNodeWithText("بله").performClick()
        compose.onNodeWithText("مشاهده وضعیت بار").assertIsEnabled().performClick()

        // The status is polled until the stand-in has worked the price out, and the result sheet shows it.
        waitFor("کرایه محاسبه شد.")
        val sent = s.state.inquiries.values.single()
        assertEquals(listOf("101", "301", "v2", "g1"), listOf(sent.originCityId, sent.destCityId, sent.privavanTypeId, sent.garroDorId))
        assertEquals(true, sent.completedAt != null)
        assertEquals(true, sent.isTrafficLoad)
        // The result sheet's confirm button closes it.
        compose.onNodeWithText("تأیید").performClick()
        waitFor { !shown("کرایه محاسبه شد.") }
    }
}
