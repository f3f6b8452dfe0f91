package app.cargo.ui

import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotFocused
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import app.cargo.remote.CargoApi
import app.model.BodyRequirementDraft
import app.model.CapacityDraft
import app.model.CapacityMode
import app.model.CitySelection
import app.model.CreateCargoDraft
import app.model.FreightDraft
import app.model.GarroDorSelection
import app.model.PricingModel
import backend.BackendServer
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.domain.usecase.cargo.CreateCargoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.Success
import testing.ScreenTest
import testing.signInWithNationalId

/**
 * From the create-cargo route a shipper goes through the steps of CreateCargoRoute and sends the cargo: the backend
 * stand-in holds it, and a step's own check holds Continue while a required field is empty. A cargo opened for edit
 * shows its values in the same steps and its update reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreateCargoRouteTest : ScreenTest() {
    private val phone = "09121234567"

    /** A signed-in shipper on the stand-in; the app's activity (its Hilt graph) draws the route with [cargoId] and [mode]. */
    private fun open(cargoId: String, mode: String): BackendServer {
        val s = server
        s.addShipper(phone)
        s.signInWithNationalId(phone)
        TokenStorage(ApplicationProvider.getApplicationContext()).preferences.edit().putString("phone_number", "+98 912 123 4567").commit()
        val route = "create_cargo/root?cargoId={cargoId}&mode={mode}"
        launchMain().onActivity {
            it.setContent {
                val controller = rememberNavController()
                NavHost(controller, startDestination = route) {
                    composable(route, arguments = listOf(
                        navArgument("cargoId") { defaultValue = cargoId },
                        navArgument("mode") { defaultValue = mode },
                    )) { CreateCargoFlow(controller) }
                }
            }
        }
        return s
    }

    private fun pick(field: String, query: String, id: String) {
        compose.onNodeWithTag(field).performScrollTo().performTextInput(query)
        waitFor { compose.onAllNodes(hasTestTag("$field/$id")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("$field/$id").performScrollTo().performClick()
    }

    /** The step's last text field (the information step's description). */
    private fun lastField() = compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /** Continue, once enabled; [scroll] false where it stays under the step's list (the vehicle combination). */
    private fun next(scroll: Boolean = true) {
        waitFor { compose.onAllNodes(hasTestTag("continue") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("continue").let { if (scroll) it.performScrollTo() else it }.performClick()
    }

    @Test
    fun stepsFilledInTurnSaveTheCargoOnTheBackend() {
        val s = open("", "")

        // The vehicle combination: nothing chosen, Continue is held; the truck's body step fills it.
        waitFor("تریلی")
        compose.onNodeWithTag("continue").assertIsNotEnabled()
        compose.onNodeWithText("تریلی").performClick()
        waitFor("کفی")
        // The list's header (CargoLazyColumnBuilder's) asks for a body while none is chosen.
        waitFor("بارگیر مورد نظر خود را انتخاب کنید")
        compose.onNodeWithText("کفی").performClick()
        // The step's header shows the choice as a removable chip, named as its row is.
        waitFor { compose.onAllNodes(hasContentDescription("حذف")).fetchSemanticsNodes().isNotEmpty() }
        waitFor { compose.onAllNodes(hasText("کفی")).fetchSemanticsNodes().size == 2 }
        // A tap on the chip takes the choice back; the row chooses it again.
        compose.onNode(hasContentDescription("حذف")).performClick()
        waitFor { compose.onAllNodes(hasText("کفی")).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("کفی").performClick()
        waitFor { compose.onAllNodes(hasText("کفی")).fetchSemanticsNodes().size == 2 }
        // The top bar's "remove all" (the first commit's ActionBarLambda) empties the choice; the row chooses it again.
        compose.onNodeWithText("حذف همه").performClick()
        waitFor { compose.onAllNodes(hasText("کفی")).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithTag("confirm").assertIsNotEnabled()
        compose.onNodeWithText("کفی").performClick()
        waitFor { compose.onAllNodes(hasText("کفی")).fetchSemanticsNodes().size == 2 }
        compose.onNodeWithTag("confirm").performClick()
        // Back on the vehicle combination, the new requirement is a chip named by its body type.
        waitFor { shown("کفی") && compose.onAllNodes(hasTestTag("confirm")).fetchSemanticsNodes().isEmpty() }
        // Its chip takes the requirement out (Continue held again); the truck's body step puts it back.
        compose.onNode(hasContentDescription("حذف")).performClick()
        waitFor { !shown("کفی") }
        compose.onNodeWithTag("continue").assertIsNotEnabled()
        compose.onNodeWithText("تریلی").performClick()
        waitFor("کفی")
        compose.onNodeWithText("کفی").performClick()
        compose.onNodeWithTag("confirm").performClick()
        waitFor { shown("کفی") && compose.onAllNodes(hasTestTag("confirm")).fetchSemanticsNodes().isEmpty() }
        // The top bar's "remove all" (the first commit's TopBarLambda kind 1) clears the requirements; the body step puts it back.
        compose.onNodeWithText("حذف همه").performClick()
        waitFor { !shown("کفی") }
        compose.onNodeWithTag("continue").assertIsNotEnabled()
        compose.onNodeWithText("تریلی").performClick()
        waitFor("کفی")
        compose.onNodeWithText("کفی").performClick()
        compose.onNodeWithTag("confirm").performClick()
        waitFor { shown("کفی") && compose.onAllNodes(hasTestTag("confirm")).fetchSemanticsNodes().isEmpty() }
        next(scroll = false)

        // The cargo information (the first commit's CreateCargoScreen): Continue waits for the commodity and the capacity.
        waitFor("انتخاب نوع بار")
        compose.onNodeWithText("ادامه").assertIsNotEnabled()
        // The commodity sheet: its search reaches the stand-in, a tapped row is confirmed and the sheet closes.
        compose.onNodeWithText("انتخاب نوع بار").performClick()
        waitFor { compose.onAllNodes(hasTestTag("commodity/search")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("commodity/search").performTextInput("سیم")
        waitFor { compose.onAllNodes(hasTestTag("commodity/g1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("commodity/g1").performScrollTo().performClick()
        // The tapped row takes the focus from the search field (the first commit's ClickLambda).
        compose.onNodeWithTag("commodity/search").assertIsNotFocused()
        compose.onNodeWithText("تایید").performClick()
        waitFor { compose.onAllNodes(hasTestTag("commodity/search")).fetchSemanticsNodes().isEmpty() }
        // The weight sheet: a preset weight is carried by each truck (the whole cargo's mode gives way), then 12 tons typed.
        compose.onNodeWithText("انتخاب وزن بار").performClick()
        waitFor("مقدار دلخواه")
        compose.onNodeWithText("وزن کل بار").performClick()
        compose.onNodeWithText("15 تن").performClick()
        compose.onNode(hasSetTextAction() and hasText("مقدار دلخواه")).performTextInput("12")
        compose.onNodeWithText("تایید").performClick()
        waitFor("12 تن")
        compose.onNodeWithText("تنی").performClick()
        // Under the schema's per-ton rule a too-small amount shows its message and the step is not left.
        val fields = hasSetTextAction()
        compose.onAllNodes(fields)[1].performTextInput("50")
        waitFor("مبلغ هر تن کمتر از حد مجاز است.")
        compose.onNodeWithText("ادامه").assertIsNotEnabled()
        compose.onAllNodes(fields)[1].performTextClearance()
        compose.onAllNodes(fields)[1].performTextInput("2000000")
        // Inside the rule the hint under the field is the amount in words (the first commit's PersianNumberWords).
        waitFor("دو میلیون تومان")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasContentDescription("افزایش تعداد ناوگان"))
        compose.onNodeWithContentDescription("افزایش تعداد ناوگان").performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("متن توضیحات برای راننده"))
        lastField().performTextInput("کیسه")
        waitFor { compose.onAllNodes(hasText("ادامه") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("ادامه").performClick()

        // The route: each step needs its city.
        waitFor { compose.onAllNodes(hasTestTag("origin")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("continue").assertIsNotEnabled()
        waitFor("شهر مبدأ را جستجو کنید")
        compose.onNodeWithTag("continue").assertTextContains("تأیید و ادامه")
        pick("origin", "تهر", "101")
        next()
        waitFor { compose.onAllNodes(hasTestTag("destination")).fetchSemanticsNodes().isNotEmpty() }
        waitFor("شهر مقصد را جستجو کنید")
        pick("destination", "شیر", "301")
        next()

        // The preview's top bar (the first commit's PreviewTitleSection) titles a new cargo's preview; its bottom bar
        // (the first commit's CargoActionBar) sends the draft.
        waitFor("پیش\u200cنمایش و تأیید")
        val before = s.state.cargos.size
        waitFor { compose.onAllNodes(hasText("تأیید و ثبت") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("تأیید و ثبت").performClick()
        waitFor { s.state.cargos.size == before + 1 }

        val saved = s.state.cargos.values.last().input
        assertEquals(listOf("101", "301", phone), listOf(saved.originCityId, saved.destinationCityId, saved.contactPhone))
        assertEquals(listOf("PerTruck", "PerTon"), listOf(saved.capacityMode, saved.pricingModel))
        assertEquals(12.0, saved.weightInTons!!, 0.0)
        assertEquals(listOf("t1" to "b1"), saved.bodyRequirements)
        assertEquals(listOf("کیسه", "g1"), listOf(saved.description, saved.commodityId))
        assertEquals(2, saved.requiredFleetCount)
    }

    @Test
    fun cargoOpenedForEditShowsItsValuesAndSavesTheUpdate() {
        val s = server
        s.addShipper(phone)
        val repository = CargosRepositoryImpl(signIn(phone).create(CargoApi::class.java), json, Dispatchers.IO)
        val draft = CreateCargoDraft(
            bodyRequirements = listOf(BodyRequirementDraft("t1", "", null, "b1", "", null, null)),
            capacity = CapacityDraft(CapacityMode.PER_TRUCK, 12.0),
            freight = FreightDraft(PricingModel.PER_TON, "2000000"),
            description = "کیسه",
            origin = CitySelection("101", "", "1", ""),
            destination = CitySelection("301", "", "3", ""),
            commodity = GarroDorSelection("g1", ""),
            contactPhone = phone,
        )
        val id = (runBlocking { CreateCargoUseCase(repository)(draft) } as Success).value as String
        open(id, "edit")

        waitFor { shown("ذخیره تغییرات") && compose.onAllNodes(hasTestTag("preview/origin") and hasText("تهران", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // An edited cargo's preview has its own title (PreviewTitleSection, by the mode).
        waitFor("پیش\u200cنمایش و ویرایش")
        // The vehicles again: the truck's body choices start from the cargo's (a removable chip); back to the preview.
        compose.onNodeWithTag("edit/vehicles").performScrollTo().performClick()
        waitFor("تریلی")
        compose.onNodeWithText("تریلی").performClick()
        waitFor { compose.onAllNodes(hasContentDescription("حذف")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("confirm").performClick()
        next(scroll = false)
        waitFor { compose.onAllNodes(hasTestTag("edit/cargo_info")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("edit/cargo_info").performScrollTo().performClick()
        // The same information step, filled with the cargo's values.
        waitFor("12 تن")
        compose.onAllNodes(hasSetTextAction())[1].assertTextContains("2,000,000")
        // Cancel asks first (the cancel-registration card); its "no" stays on the step.
        compose.onNodeWithText("انصراف").performClick()
        waitFor("آیا از انصراف از ثبت بار مطمئن هستید؟")
        compose.onNodeWithText("خیر").performClick()
        waitFor { !shown("آیا از انصراف از ثبت بار مطمئن هستید؟") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("کیسه"))
        compose.onNode(hasSetTextAction() and hasText("کیسه")).performTextClearance()
        lastField().performTextInput("پالت")
        compose.onNodeWithText("ادامه").performClick()
        waitFor { compose.onAllNodes(hasText("ذخیره تغییرات") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("ذخیره تغییرات").performClick()
        waitFor { s.state.cargos.getValue(id).input.description == "پالت" }
        assertEquals(1, s.state.cargos.size)
        assertEquals(listOf("101", "301"), listOf(s.state.cargos.getValue(id).input.originCityId, s.state.cargos.getValue(id).input.destinationCityId))
    }
}
