/*
 * Submits the chosen truck type, body type, body feature and fleet smart number as one profile
 * update, running in viewModelScope as an extension of VehicleInfoViewModel. It marks the UI as
 * submitting and clears any error before calling updateTruckProfileUseCase, then branches on the
 * ApiResult. On success it ends the submitting state, raises a shared-preferences flag and only
 * then calls onSuccess. On failure it logs details for each error subtype and puts a message in
 * errorMessage.
 */
package vehicleinfo.submit

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.model.TruckProfileUpdate
import app.result.ApiResult
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import com.google.crypto.tink.shaded.protobuf.s0_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun VehicleInfoViewModel.submitTruckProfileJob(
    selectedTruckTypeId: String,
    selectedBodyTypeId: String,
    uiState: VehicleInfoUiState,
    fleetSmartNumber: String,
    onSuccess: () -> Unit
) {
    viewModelScope.launch {
        // Clearing errorMessage here means a message from an earlier failure disappears as soon as
        // a retry starts.
        _uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
        // The feature id comes from the uiState snapshot the caller passed in, not from _uiState,
        // so it reflects the state at call time.
        val selectedFeatureId = uiState.selectedFeatureId

        val updateParams = TruckProfileUpdate(
            truckTypeId = selectedTruckTypeId,
            bodyTypeId = selectedBodyTypeId,
            bodyFeatureId = selectedFeatureId,
            fmsId = fleetSmartNumber
        )

        Log.d("BUGVH", "submit: شروع فراخوانی وب‌سرویس با داده‌های زیر:")
        Log.d("BUGVH", "  - truckTypeId: $selectedTruckTypeId")
        Log.d("BUGVH", "  - bodyTypeId: $selectedBodyTypeId")
        Log.d("BUGVH", "  - bodyFeatureId: $selectedFeatureId")
        Log.d("BUGVH", "  - fleetSmartNumber: $fleetSmartNumber")

        when (val result = updateTruckProfileUseCase(updateParams)) {
            is ApiResult.Success -> {
                Log.d("BUGVH", "submit: وب‌سرویس با موفقیت فراخوانی شد ✓")
                // isSubmitting is reset before onSuccess runs, so the callback already sees a
                // non-submitting state.
                _uiState.update { it.copy(isSubmitting = false) }
                // Flag the home list so it is refreshed
                val editor = listHomeUpdateStorage.sharedPreferences.edit()
                // Only true is ever written to "list_update" here.
                editor.putBoolean("list_update", true)
                // apply() updates the in-memory preferences at once but writes to disk
                // asynchronously, so onSuccess may run before the write is persisted.
                editor.apply()
                onSuccess()
            }

            is ApiResult.Failure -> {
                val errorMsg = s0_2.L(result.error)
                Log.e("BUGVH", "submit: خطا در فراخوانی وب‌سرویس ✗")
                Log.e("BUGVH", "  - پیام خطا: $errorMsg")
                Log.e("BUGVH", "  - نوع خطا: ${result.error::class.simpleName}")

                // Only these four subtypes add extra log lines; any other error gets just the
                // generic lines above.
                when (val error = result.error) {
                    is ApiResult.HttpError -> {
                        Log.e("BUGVH", "  - کد HTTP: ${error.code}")
                        Log.e("BUGVH", "  - پیام سرور: ${error.serverMessage}")
                    }

                    is ApiResult.BadRequestError -> {
                        Log.e("BUGVH", "  - Validation Error: ${error.errors}")
                    }

                    is ApiResult.AuthError -> {
                        Log.e("BUGVH", "  - Auth Error: ${error.message}")
                    }

                    is ApiResult.UnknownError -> {
                        val throwableMsg = error.throwable?.message
                        Log.e("BUGVH", "  - Unknown Error: $throwableMsg")
                        // The null check on throwable is what lets the next lines use its class
                        // and stack trace without a null-safe call.
                        if (error.throwable != null) {
                            Log.e("BUGVH", "  - Exception: ${error.throwable::class.simpleName}")
                            Log.e(
                                "BUGVH",
                                "  - StackTrace: ${error.throwable.stackTraceToString()}"
                            )
                        }
                    }
                }
                // isSubmitting and errorMessage change in one update, so observers never see the
                // spinner stop without the error.
                _uiState.update { it.copy(isSubmitting = false, errorMessage = errorMsg) }
            }
        }
    }
}
