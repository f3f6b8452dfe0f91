package com.bt.barex.feature.list.createcargo

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.isEnabled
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
import app.cargo.remote.CargoApi
import app.data.remote.BidApi
import app.data.remote.DriverApi
import app.data.remote.LocationApi
import app.data.remote.ReviewApi
import backend.BackendServer
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.remote.packaging.model.PackagingDto
import com.bt.barex.data.repository.garrodor.RoadCommoditiesRepositoryImpl
import com.bt.barex.data.repository.packaging.PackagingsRepositoryImpl
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.domain.usecase.cargo.CreateCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoForEditUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import com.bt.barex.domain.usecase.cargo.UpdateCargoUseCase
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.domain.usecase.packaging.GetPackagingsUseCase
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.model.CapacityMode
import app.model.CitySelection
import app.model.CreateCargoDraft
import app.model.FreightDraft
import app.model.CapacityDraft
import app.model.BodyRequirementDraft
import app.model.PricingModel
import result.Success
import testing.ScreenTest

/**
 * A shipper fills the create-cargo screen and submits it: the backend stand-in holds the cargo. A cargo opened for
 * edit shows its values and its update reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreateCargoListComposableTest : ScreenTest() {
    private fun pick(field: String, query: String, id: String) {
        compose.onNodeWithTag(field).performScrollTo().performTextInput(query)
        waitFor { compose.onAllNodes(hasTestTag("$field/$id")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("$field/$id").performScrollTo().performClick()
    }

    private val phone = "09121234567"
    private lateinit var activity: ComponentActivity
    private lateinit var repository: CargosRepositoryImpl
    private lateinit var model: CreateCargoViewModel
    private lateinit var routes: RouteSelectionViewModel
    private lateinit var commodities: GarroDorViewModel
    private lateinit var packagings: PackagingViewModel

    /** A signed-in shipper on the stand-in and the screen's view models over the app's repositories. */
    private fun start(): BackendServer {
        val s = server
        s.addShipper(phone)
        val retrofit = signIn(phone)
        activity = activity()
        repository = CargosRepositoryImpl(retrofit.create(CargoApi::class.java), json, Dispatchers.IO)
        val trucks = TruckProfileRepositoryImpl(retrofit.create(LocationApi::class.java), json, Dispatchers.IO)
        val tokens = TokenStorage(activity)
        tokens.preferences.edit().putString("phone_number", "+98 912 123 4567").commit()
        model = CreateCargoViewModel(
            CreateCargoUseCase(repository), UpdateCargoUseCase(repository), GetCargoForEditUseCase(repository),
            GetCargoVehicleCatalogUseCase(trucks), GetCargoFormSchemaUseCase(repository), tokens,
        )
        routes = RouteSelectionViewModel(GetCitiesUseCase(GeographyRepositoryImpl(retrofit.create(BidApi::class.java))))
        commodities = GarroDorViewModel(GetRoadCommoditiesUseCase(RoadCommoditiesRepositoryImpl(retrofit.create(ReviewApi::class.java), json, Dispatchers.IO)))
        packagings = PackagingViewModel(GetPackagingsUseCase(PackagingsRepositoryImpl(retrofit.create(DriverApi::class.java), json, Dispatchers.IO)))
        return s
    }

    @Test
    fun filledFormIsSavedOnTheBackend() {
        val s = start()
        activity.setContent { CreateCargoListComposable(rememberNavController(), model, routes, commodities, packagings) }

        // Sent empty, the form shows the app's own required-fields message.
        compose.onNodeWithTag("submit").performScrollTo().performClick()
        waitFor("لطفاً تمام فیلدهای الزامی را پر کنید")
        waitFor("تریلی")
        compose.onNodeWithText("تریلی").performClick()
        compose.onNodeWithText("کفی").performClick()
        pick("origin", "تهر", "101")
        pick("destination", "شیر", "301")
        // The commodity sheet: its search reaches the stand-in, a tapped row is confirmed and the sheet closes.
        compose.onNodeWithTag("commodity").performScrollTo().performClick()
        waitFor { compose.onAllNodes(hasTestTag("commodity/search")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("commodity/search").performScrollTo().performTextInput("سیم")
        waitFor { compose.onAllNodes(hasTestTag("commodity/g1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("commodity/g1").performScrollTo().performClick()
        compose.onNodeWithText("تایید").performScrollTo().performClick()
        waitFor { compose.onAllNodes(hasTestTag("commodity/search")).fetchSemanticsNodes().isEmpty() }
        waitFor { compose.onAllNodes(hasTestTag("packaging/k2")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("packaging/k2").performScrollTo().performClick()
        compose.onNodeWithText("PER_TRUCK").performScrollTo().performClick()
        compose.onNodeWithText("PER_TON").performScrollTo().performClick()
        compose.onNodeWithTag("tonnage").performScrollTo().performTextInput("12")
        // Under the schema's per-ton rule a too-small amount shows its message and the form is not sent.
        waitFor { model.formSchema.value != null }
        compose.onNodeWithTag("freight").performScrollTo().performTextInput("50")
        compose.onNodeWithText("مبلغ هر تن کمتر از حد مجاز است.").assertExists()
        compose.onNodeWithTag("submit").performScrollTo().assertIsNotEnabled()
        compose.onNodeWithTag("freight").performTextClearance()
        compose.onNodeWithTag("freight").performTextInput("2000000")
        // (the form is sendable again once the required-fields message has gone)
        waitFor { compose.onAllNodes(hasTestTag("submit") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("description").performScrollTo().performTextInput("کیسه")
        val before = s.state.cargos.size
        assertEquals(PackagingDto("k2", "پالت"), model.draft.value.selectedPackaging) // the draft sent holds the stand-in's packaging
        compose.onNodeWithTag("submit").performScrollTo().performClick()
        waitFor { s.state.cargos.size == before + 1 }

        val saved = s.state.cargos.values.last().input
        assertEquals(listOf("101", "301", phone), listOf(saved.originCityId, saved.destinationCityId, saved.contactPhone))
        assertEquals(listOf("PerTruck", "PerTon"), listOf(saved.capacityMode, saved.pricingModel))
        assertEquals(12.0, saved.weightInTons!!, 0.0)
        assertEquals(listOf("t1" to "b1"), saved.bodyRequirements)
        assertEquals(listOf("کیسه", "g1"), listOf(saved.description, saved.commodityId))
    }

    @Test
    fun cargoOpenedForEditShowsItsValuesAndSavesTheUpdate() {
        val s = start()
        val draft = CreateCargoDraft(
            bodyRequirements = listOf(BodyRequirementDraft("t1", "", null, "b1", "", null, null)),
            capacity = CapacityDraft(CapacityMode.PER_TRUCK, 12.0),
            freight = FreightDraft(PricingModel.PER_TON, "2000000"),
            description = "کیسه",
            origin = CitySelection("101", "", "1", ""),
            destination = CitySelection("301", "", "3", ""),
            contactPhone = phone,
        )
        val id = (runBlocking { CreateCargoUseCase(repository)(draft) } as Success).value as String
        val route = "create_cargo/root?cargoId={cargoId}&mode={mode}"
        activity.setContent {
            val controller = rememberNavController()
            NavHost(controller, startDestination = route) {
                composable(route, arguments = listOf(
                    navArgument("cargoId") { defaultValue = id },
                    navArgument("mode") { defaultValue = "edit" },
                )) { CreateCargoListComposable(controller, model, routes, commodities, packagings) }
            }
        }

        waitFor { model.draft.value.description == "کیسه" }
        compose.onNodeWithTag("description").performScrollTo().assertTextContains("کیسه")
        compose.onNodeWithTag("tonnage").assertTextContains("12")
        compose.onNodeWithTag("freight").assertTextContains("2000000")
        compose.onNodeWithTag("origin").assertTextContains("تهران", substring = true)
        compose.onNodeWithTag("description").performTextClearance()
        compose.onNodeWithTag("description").performTextInput("پالت")
        compose.onNodeWithText("ویرایش بار").performScrollTo().performClick()
        waitFor { s.state.cargos.getValue(id).input.description == "پالت" }
        assertEquals(1, s.state.cargos.size)
        assertEquals(listOf("101", "301"), listOf(s.state.cargos.getValue(id).input.originCityId, s.state.cargos.getValue(id).input.destinationCityId))
    }
}
