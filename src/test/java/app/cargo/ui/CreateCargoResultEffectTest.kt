package app.cargo.ui

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.cargo.remote.CargoApi
import app.data.remote.LocationApi
import app.model.BodyRequirementDraft
import app.model.CapacityMode
import app.model.CitySelection
import app.model.CreateCargoDraft
import app.model.PricingModel
import app.snackbar.SnackbarController
import app.snackbar.SnackbarType
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.domain.usecase.cargo.CreateCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoForEditUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import com.bt.barex.domain.usecase.cargo.UpdateCargoUseCase
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ScreenTest

/**
 * The create-cargo form's save-result effect (ResultEffect) in a composition: an incomplete draft
 * shows the view model's error, a complete one is saved on the backend stand-in, announced, and
 * the form is cleared and closed.
 */
@RunWith(RobolectricTestRunner::class)
class CreateCargoResultEffectTest : ScreenTest() {
    @Test
    fun saveOutcomeIsShownAndAFinishedFormCloses() {
        val s = server
        val phone = "09121234567"
        s.addShipper(phone)
        // The returned Retrofit instance carries the signed-in session that both repositories use.
        val retrofit = signIn(phone)
        val activity = activity()
        val repository = CargosRepositoryImpl(retrofit.create(CargoApi::class.java), json, Dispatchers.IO)
        val trucks = TruckProfileRepositoryImpl(retrofit.create(LocationApi::class.java), json, Dispatchers.IO)
        val vm = CreateCargoViewModel(
            CreateCargoUseCase(repository), UpdateCargoUseCase(repository), GetCargoForEditUseCase(repository),
            GetCargoVehicleCatalogUseCase(trucks), GetCargoFormSchemaUseCase(repository), TokenStorage(activity),
        )
        val snackbar = SnackbarController()
        // Starts true, so waiting for false proves that the effect reset it.
        val saving = mutableStateOf<Any?>(true)
        var closed = false
        activity.setContent {
            val result = vm.uiState.collectAsState().value
            // Keyed on result, so each new uiState value restarts the effect with fresh state
            // holders.
            LaunchedEffect(result) {
                ResultEffect(snackbar, vm, { closed = true }, mutableStateOf(result), mutableStateOf(vm.mode.value), saving, null)
                    .invoke(this)
            }
        }

        // Counted before any submit, so the last check proves exactly one cargo was added.
        val cargosBefore = s.state.cargos.size
        vm.submitCargo() // nothing filled in yet
        waitFor { snackbar._snackbarState.value?.type == SnackbarType.ERROR }
        waitFor { saving.value == false }
        // A failed save must leave the form open.
        assertEquals(false, closed)

        // The fields filled for a save to succeed are a body requirement, per-ton freight of
        // 2000000, a per-truck capacity of 12.0, an origin, and a destination whose names are
        // empty.
        vm.addOrUpdateBodyRequirement(BodyRequirementDraft("t1", "truck", null, "b1", "body", null, null))
        vm.updateFreight(PricingModel.PER_TON, "2000000")
        vm.updateCapacity(CapacityMode.PER_TRUCK, 12.0)
        vm.updateOrigin(CitySelection("101", "تهران", "1", "تهران"))
        vm.updateDestination(CitySelection("301", "", "3", ""))
        vm.submitCargo()
        waitFor { snackbar._snackbarState.value?.type == SnackbarType.SUCCESS }
        assertEquals("بار با موفقیت ثبت شد", snackbar._snackbarState.value?.message)
        // The close callback runs only after the success snackbar appears.
        waitFor { closed }
        // A successful save resets the draft to a fresh CreateCargoDraft.
        assertEquals(CreateCargoDraft(), vm.draft.value)
        assertEquals(cargosBefore + 1, s.state.cargos.size)
    }
}
