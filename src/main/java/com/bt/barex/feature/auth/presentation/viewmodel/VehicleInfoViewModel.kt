/*
 * Backs a vehicle-info form. It loads a vehicle catalog and the saved truck profile, then lets the
 * user pick a truck type, a body type allowed for that truck, and optionally a body feature, edit
 * plate and fleet fields, and submit them. All screen data lives in one immutable
 * VehicleInfoUiState inside a StateFlow, and each change replaces it with a copy. The catalog is
 * cached in a field, and every selection and profile mapping looks ids up in it, so nothing can be
 * selected or applied until fetchCatalog succeeds. Validation errors, load failures and the submit
 * confirmation all appear through errorMessage.
 */
package com.bt.barex.feature.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.core.datastore.ListHomeUpdateStorage
import com.bt.barex.domain.usecase.profile.GetTruckProfileUseCase
import com.bt.barex.domain.usecase.profile.GetVehicleCatalogUseCase
import com.bt.barex.domain.usecase.profile.UpdateTruckProfileUseCase
import com.google.crypto.tink.shaded.protobuf.s0_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.LicensePlate
import app.model.TruckProfile
import app.model.VehicleCatalog
import result.Failure
import result.Success
import vehicleinfo.submit.VehicleInfoUiState

@HiltViewModel
class VehicleInfoViewModel @Inject constructor(
    private val getVehicleCatalogUseCase: GetVehicleCatalogUseCase,
    private val getTruckProfileUseCase: GetTruckProfileUseCase,
    private val updateTruckProfileUseCase: UpdateTruckProfileUseCase,
    private val listHomeUpdateStorage: ListHomeUpdateStorage
) : ViewModel() {

    /**
     * The form starts with empty lists and no selections. Every text field is empty except the
     * plate letter, which is preset and is kept by applyProfile whenever the profile's letter is
     * blank.
     */
    private val _uiState = MutableStateFlow(
        VehicleInfoUiState(
            loading = false,
            submitting = false,
            truckTypes = emptyList(),
            bodyTypes = emptyList(),
            features = emptyList(),
            selectedTruckTypeId = null,
            selectedTruckTypeName = null,
            selectedBodyTypeId = null,
            selectedBodyTypeName = null,
            selectedFeatureId = null,
            selectedFeatureName = null,
            plateSeries = "",
            plateLetter = "ع",
            plateThreeDigits = "",
            plateRegionCode = "",
            fleetSmartNumber = "",
            shouldShowFeatureStep = false,
            bodyTypeAllowsWithoutFeature = false,
            errorMessage = null
        )
    )
    val uiState: StateFlow<VehicleInfoUiState> = _uiState.asStateFlow()

    /**
     * This stays null until fetchCatalog succeeds. The selection handlers and applyProfile return
     * early without changing anything while it is null.
     */
    private var catalog: VehicleCatalog? = null
    private var initialized = false

    fun load(forceRefresh: Boolean) {
        // The flag flips before the coroutine starts, so only the first call does any work; later
        // calls are ignored, even with forceRefresh true.
        if (initialized) return
        initialized = true
        // The catalog is fetched first because applyProfile resolves the profile's ids against it
        // and drops the profile if it is missing.
        viewModelScope.launch {
            fetchCatalog(forceRefresh)
            fetchProfile()
        }
    }

    fun onTruckTypeSelected(id: String) {
        val catalog = catalog ?: return
        val type = catalog.truckTypes.firstOrNull { it.id == id } ?: return
        // Body ids with no match in the catalog are dropped, and the rest are ordered by
        // displayOrder. For example, ids [b2, b9, b1], where b9 is unknown, b1 has order 1 and b2
        // has order 2, become [b1, b2].
        val allowedBodies = type.bodyTypeIds.mapNotNull { bodyId ->
            catalog.bodyTypes.firstOrNull { it.id == bodyId }
        }.sortedBy { it.displayOrder }

        // A new truck type resets the body and feature choices, because the valid bodies depend on
        // the truck.
        _uiState.update { current ->
            current.copy(
                truckTypes = current.truckTypes,
                bodyTypes = allowedBodies,
                features = emptyList(),
                selectedTruckTypeId = type.id,
                selectedTruckTypeName = type.name,
                selectedBodyTypeId = null,
                selectedBodyTypeName = null,
                selectedFeatureId = null,
                selectedFeatureName = null,
                shouldShowFeatureStep = false,
                bodyTypeAllowsWithoutFeature = false
            )
        }
    }

    /**
     * Returns true when the body has at least one feature known to the catalog, which is the same
     * value stored in shouldShowFeatureStep. A caller can use it to decide whether to move on to
     * the feature step.
     */
    fun onBodyTypeSelected(id: String): Boolean {
        val catalog = catalog ?: return false
        val body = catalog.bodyTypes.firstOrNull { it.id == id } ?: return false
        val relevantFeatures = body.featureIds.mapNotNull { featureId ->
            catalog.bodyFeatures.firstOrNull { it.id == featureId }
        }.sortedBy { it.displayOrder }

        _uiState.update { current ->
            current.copy(
                features = relevantFeatures,
                selectedBodyTypeId = body.id,
                selectedBodyTypeName = body.name,
                selectedFeatureId = null,
                selectedFeatureName = null,
                shouldShowFeatureStep = relevantFeatures.isNotEmpty(),
                bodyTypeAllowsWithoutFeature = body.allowsWithoutFeature
            )
        }
        return relevantFeatures.isNotEmpty()
    }

    fun onFeatureSelected(featureId: String?) {
        val catalog = catalog ?: return
        // Passing null clears the feature. An id that is not in the catalog is still stored, but
        // with a null name.
        val feature = featureId?.let { id ->
            catalog.bodyFeatures.firstOrNull { it.id == id }
        }
        _uiState.update { current ->
            current.copy(
                selectedFeatureId = featureId,
                selectedFeatureName = feature?.name
            )
        }
    }

    fun onPlateSeriesChanged(value: String) {
        _uiState.update { it.copy(plateSeries = value) }
    }

    fun onPlateLetterChanged(letter: String) {
        _uiState.update { it.copy(plateLetter = letter) }
    }

    fun onPlateThreeDigitsChanged(value: String) {
        _uiState.update { it.copy(plateThreeDigits = value) }
    }

    fun onPlateRegionCodeChanged(value: String) {
        _uiState.update { it.copy(plateRegionCode = value) }
    }

    fun onFleetSmartNumberChanged(value: String) {
        _uiState.update { it.copy(fleetSmartNumber = value) }
    }

    /**
     * Clears whichever message is showing, including the success text that submit also stores in
     * errorMessage.
     */
    fun consumeMessages() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun submit(onSuccess: () -> Unit) {
        // Everything sent to the server is read from this snapshot, so edits made after this point
        // are not part of the request.
        val current = _uiState.value
        if (current.submitting) return

        val truckTypeId = current.selectedTruckTypeId?.takeIf { it.isNotBlank() }
            ?: run { emitError("لطفاً نوع خودرو را انتخاب کنید."); return }

        val bodyTypeId = current.selectedBodyTypeId?.takeIf { it.isNotBlank() }
            ?: run { emitError("لطفاً نوع بارگیر را انتخاب کنید."); return }

        // A feature is required only when the body has features and the body does not allow saving
        // without one.
        if (current.shouldShowFeatureStep && !current.bodyTypeAllowsWithoutFeature && current.selectedFeatureId.isNullOrBlank()) {
            emitError("لطفاً ویژگی بارگیر را انتخاب کنید.")
            return
        }

        // Only the length is checked here. "1234567" passes, while "123456" and "12345678" both
        // stop with a message.
        val fleetSmartNumber = current.fleetSmartNumber
            .takeIf { it.length == 7 }
            ?: run { emitError("شماره هوشمند ناوگان باید ۷ رقم باشد."); return }

        viewModelScope.launch {
            // Setting submitting to true makes later submit calls return at the guard above until
            // the request finishes.
            _uiState.update { it.copy(submitting = true, errorMessage = null) }
            // The plate fields are sent exactly as typed, with no checks of their own.
            val licensePlate = LicensePlate(
                series = current.plateSeries,
                letter = current.plateLetter,
                threeDigits = current.plateThreeDigits,
                regionCode = current.plateRegionCode
            )
            when (
                val result = updateTruckProfileUseCase(
                    truckTypeId = truckTypeId,
                    bodyTypeId = bodyTypeId,
                    bodyFeatureId = current.selectedFeatureId,
                    licensePlate = licensePlate,
                    fleetSmartNumber = fleetSmartNumber
                )
            ) {
                is Success -> {
                    // A non-null value from the server replaces the local one; otherwise the value
                    // already known locally is kept.
                    _uiState.update {
                        it.copy(
                            submitting = false,
                            selectedTruckTypeName = result.data.truckTypeName ?: it.selectedTruckTypeName,
                            selectedBodyTypeName = result.data.bodyTypeName ?: it.selectedBodyTypeName,
                            selectedFeatureName = result.data.bodyFeatureName ?: it.selectedFeatureName,
                            fleetSmartNumber = result.data.fleetSmartNumber ?: fleetSmartNumber,
                            plateSeries = result.data.licensePlate.series ?: it.plateSeries,
                            plateLetter = result.data.licensePlate.letter ?: it.plateLetter,
                            plateThreeDigits = result.data.licensePlate.threeDigits ?: it.plateThreeDigits,
                            plateRegionCode = result.data.licensePlate.regionCode ?: it.plateRegionCode,
                            errorMessage = "اطلاعات خودرو با موفقیت ثبت شد."
                        )
                    }
                    // The flag is stored before onSuccess runs, so anything the callback triggers
                    // can already see it.
                    listHomeUpdateStorage.setNeedsUpdate(true)
                    onSuccess()
                }
                is Failure -> {
                    _uiState.update {
                        it.copy(
                            submitting = false,
                            errorMessage = s0_2.L(result.exception)
                        )
                    }
                }
            }
        }
    }

    /**
     * With forceRefresh, loading stays true after the catalog arrives and the profile is fetched
     * straight away. fetchProfile's final update then clears loading.
     */
    suspend fun fetchCatalog(forceRefresh: Boolean) {
        _uiState.update { it.copy(loading = true, errorMessage = null) }
        when (val result = getVehicleCatalogUseCase()) {
            is Success -> {
                catalog = result.data
                // Only truck types are listed up front. Body and feature lists are built per
                // selection from the cached catalog.
                val sortedTypes = result.data.truckTypes.sortedBy { it.displayOrder }
                _uiState.update {
                    it.copy(
                        loading = forceRefresh,
                        truckTypes = sortedTypes
                    )
                }
                if (forceRefresh) {
                    fetchProfile()
                }
            }
            is Failure -> {
                _uiState.update {
                    it.copy(
                        loading = false,
                        errorMessage = s0_2.L(result.exception)
                    )
                }
            }
        }
    }

    /**
     * loading is cleared after both outcomes. A successful call that returns a null profile leaves
     * the form unchanged.
     */
    suspend fun fetchProfile() {
        _uiState.update { it.copy(loading = true) }
        when (val result = getTruckProfileUseCase()) {
            is Success -> result.data?.let { applyProfile(it) }
            is Failure -> _uiState.update { it.copy(errorMessage = s0_2.L(result.exception)) }
        }
        _uiState.update { it.copy(loading = false) }
    }

    private fun applyProfile(profile: TruckProfile) {
        // If no catalog is cached, the profile is ignored and the form keeps its current values.
        val catalog = catalog ?: return
        val truckType = catalog.truckTypes.firstOrNull { it.id == profile.truckTypeId }
        // A name sent with the profile wins; the catalog's name is used only as a fallback.
        val typeName = profile.truckTypeName ?: truckType?.name

        // Bodies come from the profile's truck type, so an unknown truck type gives an empty list
        // while the saved body id is still selected.
        val bodyTypes = truckType?.bodyTypeIds?.mapNotNull { bodyId ->
            catalog.bodyTypes.firstOrNull { it.id == bodyId }
        }?.sortedBy { it.displayOrder } ?: emptyList()
        val selectedBody = profile.bodyTypeId?.let { bodyId ->
            catalog.bodyTypes.firstOrNull { it.id == bodyId }
        }
        val bodyTypeName = profile.bodyTypeName ?: selectedBody?.name

        val features = selectedBody?.featureIds?.mapNotNull { featureId ->
            catalog.bodyFeatures.firstOrNull { it.id == featureId }
        }?.sortedBy { it.displayOrder } ?: emptyList()
        val featureId = profile.bodyFeatureId
        // The feature id is taken as saved even if the catalog does not know it, in which case the
        // name may be null.
        val featureName = profile.bodyFeatureName ?: featureId?.let { id ->
            catalog.bodyFeatures.firstOrNull { it.id == id }?.name
        }

        _uiState.update { current ->
            current.copy(
                truckTypes = catalog.truckTypes.sortedBy { it.displayOrder },
                bodyTypes = bodyTypes,
                features = features,
                selectedTruckTypeId = profile.truckTypeId.takeIf { it.isNotBlank() },
                selectedTruckTypeName = typeName,
                selectedBodyTypeId = profile.bodyTypeId,
                selectedBodyTypeName = bodyTypeName,
                selectedFeatureId = featureId,
                selectedFeatureName = featureName,
                fleetSmartNumber = profile.fleetSmartNumber.orEmpty(),
                plateSeries = profile.licensePlate.series,
                plateLetter = profile.licensePlate.letter.ifBlank { current.plateLetter },
                plateThreeDigits = profile.licensePlate.threeDigits,
                plateRegionCode = profile.licensePlate.regionCode,
                shouldShowFeatureStep = features.isNotEmpty(),
                bodyTypeAllowsWithoutFeature = selectedBody?.allowsWithoutFeature ?: false
            )
        }
    }

    /**
     * Only the message changes; loading and submitting keep their values, which is why submit can
     * call this before it sets submitting.
     */
    private fun emitError(message: String) {
        _uiState.update { it.copy(errorMessage = message) }
    }
}
