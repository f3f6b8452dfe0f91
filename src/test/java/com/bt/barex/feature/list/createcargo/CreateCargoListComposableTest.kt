package com.bt.barex.feature.list.createcargo

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import app.cargo.remote.CargoApi
import app.data.remote.BidApi
import app.data.remote.LocationApi
import app.data.remote.ReviewApi
import backend.BackendServer
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.garrodor.RoadCommoditiesRepositoryImpl
import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.domain.usecase.cargo.CreateCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoForEditUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import com.bt.barex.domain.usecase.cargo.UpdateCargoUseCase
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import java.time.Duration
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

/** A shipper fills the create-cargo screen and submits it: the backend stand-in holds the cargo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreateCargoListComposableTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    private fun pick(field: String, query: String, id: String) {
        compose.onNodeWithTag(field).performScrollTo().performTextInput(query)
        waitFor { compose.onAllNodes(hasTestTag("$field/$id")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("$field/$id").performScrollTo().performClick()
    }

    @Test
    fun filledFormIsSavedOnTheBackend() {
        val s = BackendServer(0).start().also { server = it }
        val phone = "09121234567"
        s.addShipper(phone)
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, phone, json) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val repository = CargosRepositoryImpl(retrofit.create(CargoApi::class.java), json, Dispatchers.IO)
        val trucks = TruckProfileRepositoryImpl(retrofit.create(LocationApi::class.java), json, Dispatchers.IO)
        val tokens = TokenStorage(activity)
        tokens.preferences.edit().putString("phone_number", "+98 912 123 4567").commit()
        val model = CreateCargoViewModel(
            CreateCargoUseCase(repository), UpdateCargoUseCase(repository), GetCargoForEditUseCase(repository),
            GetCargoVehicleCatalogUseCase(trucks), GetCargoFormSchemaUseCase(repository), tokens,
        )
        val routes = RouteSelectionViewModel(GetCitiesUseCase(GeographyRepositoryImpl(retrofit.create(BidApi::class.java))))
        val commodities = GarroDorViewModel(GetRoadCommoditiesUseCase(RoadCommoditiesRepositoryImpl(retrofit.create(ReviewApi::class.java), json, Dispatchers.IO)))
        activity.setContent { CreateCargoListComposable(rememberNavController(), model, routes, commodities) }

        waitFor { compose.onAllNodes(hasText("تریلی")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("تریلی").performClick()
        compose.onNodeWithText("کفی").performClick()
        pick("origin", "تهر", "101")
        pick("destination", "شیر", "301")
        pick("commodity", "سیم", "g1")
        compose.onNodeWithText("PER_TRUCK").performScrollTo().performClick()
        compose.onNodeWithText("PER_TON").performScrollTo().performClick()
        compose.onNodeWithTag("tonnage").performScrollTo().performTextInput("12")
        compose.onNodeWithTag("freight").performScrollTo().performTextInput("2000000")
        compose.onNodeWithTag("description").performScrollTo().performTextInput("کیسه")
        val before = s.state.cargos.size
        compose.onNodeWithTag("submit").performScrollTo().performClick()
        waitFor { s.state.cargos.size == before + 1 }

        val saved = s.state.cargos.values.last().input
        assertEquals(listOf("101", "301", phone), listOf(saved.originCityId, saved.destinationCityId, saved.contactPhone))
        assertEquals(listOf("PerTruck", "PerTon"), listOf(saved.capacityMode, saved.pricingModel))
        assertEquals(12.0, saved.weightInTons!!, 0.0)
        assertEquals(listOf("t1" to "b1"), saved.bodyRequirements)
        assertEquals(listOf("کیسه", "g1"), listOf(saved.description, saved.commodityId))
    }
}
