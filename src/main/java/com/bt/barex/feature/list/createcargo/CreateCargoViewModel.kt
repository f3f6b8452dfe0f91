package com.bt.barex.feature.list.createcargo

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cargo.ui.ContentDefaults
import app.cargo.ui.CreateCargoMode
import app.cargo.ui.ErrorResult
import app.cargo.ui.PreviewSizeDefaults as Idle
import app.cargo.ui.SuccessResult
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.domain.usecase.cargo.CreateCargoUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoForEditUseCase
import com.bt.barex.domain.usecase.cargo.GetCargoFormSchemaUseCase
import com.bt.barex.domain.usecase.cargo.UpdateCargoUseCase
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model.BodyRequirementDraft
import app.model.CapacityDraft
import app.model.CapacityMode
import app.model.CargoFormSchema
import app.model.CitySelection
import app.model.CreateCargoDraft
import app.model.FreightDraft
import com.bt.barex.data.remote.packaging.model.PackagingDto as Packaging
import app.model.VehicleCatalog as CargoVehicleCatalog
import app.model.PricingModel
import app.model.GarroDorSelection

/**
 * ViewModel for creating or editing a cargo.
 * Holds the form draft, the vehicle catalog and the form schema, validates the draft on submit,
 * and limits the pricing model options to the selected capacity mode.
 *
 * Supports both CREATE and EDIT modes.
 */
@HiltViewModel
class CreateCargoViewModel @Inject constructor(
    private val createCargoUseCase: CreateCargoUseCase,
    private val updateCargoUseCase: UpdateCargoUseCase,
    private val getCargoForEditUseCase: GetCargoForEditUseCase,
    private val getCargoVehicleCatalogUseCase: GetCargoVehicleCatalogUseCase,
    private val getCargoFormSchemaUseCase: GetCargoFormSchemaUseCase,
    private val tokenStorage: TokenStorage,
    ) : ViewModel() {

    private val _mode = MutableStateFlow(CreateCargoMode.CREATE)
    val mode: StateFlow<CreateCargoMode> = _mode.asStateFlow()

    private val _cargoId = MutableStateFlow<String?>(null)
    val cargoId: StateFlow<String?> = _cargoId.asStateFlow()

    private val _draft = MutableStateFlow(CreateCargoDraft())
    val draft: StateFlow<CreateCargoDraft> = _draft.asStateFlow()

    /**
     * Typed Any. The values set here are Idle, ContentDefaults, SuccessResult and ErrorResult.
     */
    private val _uiState = MutableStateFlow<Any>(Idle.INSTANCE)
    val uiState: StateFlow<Any> = _uiState.asStateFlow()

    private val _vehicleCatalog = MutableStateFlow<CargoVehicleCatalog?>(null)
    val vehicleCatalog: StateFlow<CargoVehicleCatalog?> = _vehicleCatalog.asStateFlow()

    private val _formSchema = MutableStateFlow<CargoFormSchema?>(null)
    /** Cargo form schema; null until it has been loaded. */
    val formSchema: StateFlow<CargoFormSchema?> = _formSchema.asStateFlow()

    val allPricingModels: List<PricingModel> =
        listOf(PricingModel.PER_TON, PricingModel.FLAT, PricingModel.AGREEMENT)

    /**
     * Eagerly started so the value is current before the screen collects. Until the first emission
     * every model is listed. SINGLE_TRUCK allows FLAT and AGREEMENT, and PER_TRUCK allows PER_TON
     * and AGREEMENT.
     */
    val validPricingModels: StateFlow<List<PricingModel>> = draft
        .map { draft ->
            when (draft.capacity.mode) {
                CapacityMode.SINGLE_TRUCK ->
                    allPricingModels.filter { it == PricingModel.FLAT || it == PricingModel.AGREEMENT }
                CapacityMode.PER_TRUCK ->
                    allPricingModels.filter { it == PricingModel.PER_TON || it == PricingModel.AGREEMENT }
                CapacityMode.TOTAL_CARGO ->
                    allPricingModels
                null -> allPricingModels
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = allPricingModels,
        )

    init {
        loadVehicleCatalog()
        prefillContactPhoneFromSession()
    }

    /**
     * Normalizes a contact phone to the local 0XXXXXXXXXX form: keeps digits only,
     * converts 98 / 0098 prefixes and prepends 0 to a 10-digit number starting with 9.
     * Returns null when the input holds no digits.
     */
    fun normalizeContactPhone(phone: String?): String? {
        // Example: "+98 912 345 6789" gives 989123456789, which becomes 09123456789. "0098 912 345
        // 6789" also becomes 09123456789. Whitespace-only input yields null.
        val digits = phone?.trim()?.filter { it.isDigit() } ?: ""
        if (digits.isBlank()) return null

        // Already local form: 0 + 10 digits
        if (digits.startsWith("0") && digits.length == 11) {
            return digits
        }

        // International 98 + 10 digits → convert to 0 + 10
        if (digits.startsWith("98") && digits.length == 12) {
            return "0" + digits.drop(2)
        }

        // Double-zero international 0098 + 10 digits → convert to 0 + 10
        if (digits.startsWith("0098") && digits.length == 14) {
            return "0" + digits.drop(4)
        }

        // 10 digits starting with 9 → prepend 0
        if (digits.length == 10 && digits.startsWith("9")) {
            return "0$digits"
        }

        // Fallback: return digits as-is
        return digits
    }

    private fun prefillContactPhoneFromSession() {
        // Reads the phone saved for the session. A missing or blank value leaves the draft
        // untouched.
        val phone = tokenStorage.preferences.getString("phone_number", null)
            ?.takeIf { it.isNotBlank() } ?: return
        val current = _draft.value.contactPhone
        // This runs from init, so it only fills an empty phone. A draft loaded later for editing
        // replaces it.
        if (current.isNullOrBlank()) {
            _draft.value = _draft.value.copy(contactPhone = normalizeContactPhone(phone))
        }
    }

    private fun loadCargoForEdit(id: String) {
        viewModelScope.launch {
            // Replaces the whole draft, including any prefilled phone. On failure the current
            // draft is kept.
            getCargoForEditUseCase(id).onSuccess { cargoDraft -> _draft.value = cargoDraft }
        }
    }

    private fun loadVehicleCatalog() {
        viewModelScope.launch {
            getCargoVehicleCatalogUseCase().onSuccess { catalog -> _vehicleCatalog.value = catalog }
        }
    }

    fun submitCargo() {
        // Debug logging
        val currentMode = _mode.value
        val currentDraft = draft.value
        Log.d("CreateCargo", "Mode: $currentMode, Draft: $currentDraft")
        // ContentDefaults marks a request in flight. A second call while it is set returns early,
        // so repeated taps send only one request.
        if (uiState.value is ContentDefaults) {
            return
        }

        if (!_draft.value.isReadyToSubmit) {
            _uiState.value = ErrorResult("لطفاً تمام فیلدهای الزامی را پر کنید")
            return
        }

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so this state is set before submitCargo
            // returns and before any later submit reaches the check above.
            _uiState.value = ContentDefaults.INSTANCE
            val editingCargoId = _cargoId.value
            // The cargo is updated only when the mode is EDIT and an id is set. Otherwise the
            // draft is created as a new cargo.
            val result = if (_mode.value == CreateCargoMode.EDIT && editingCargoId != null) {
                updateCargoUseCase(editingCargoId, _draft.value)
            } else {
                createCargoUseCase(_draft.value)
            }
            result
                .onSuccess { _uiState.value = SuccessResult(it as? String ?: editingCargoId.orEmpty()) }
                .onFailure { _uiState.value = ErrorResult(it.message.orEmpty()) }
        }
    }

    fun updateOrigin(city: CitySelection) {
        _draft.value = _draft.value.copy(origin = city)
    }

    fun updateOriginSearchQuery(query: String) {
        _draft.value = _draft.value.copy(originSearchQuery = query)
    }

    fun updateDestination(city: CitySelection) {
        _draft.value = _draft.value.copy(destination = city)
    }

    fun updateDestinationSearchQuery(query: String) {
        _draft.value = _draft.value.copy(destinationSearchQuery = query)
    }

    /**
     * Updates capacity and manages related draft fields.
     * When capacity mode changes, the freight pricing model is switched if it does not fit the mode.
     *
     * @param mode Selected capacity mode
     * @param tonnage Tonnage amount
     */
    fun updateCapacity(mode: CapacityMode, tonnage: Double?) {
        val currentDraft = _draft.value
        val currentPricingModel = currentDraft.freight.pricingModel

        // Determine new pricing model based on mode change
        val newPricingModel = when (mode) {
            CapacityMode.SINGLE_TRUCK -> {
                // Per-ton pricing becomes flat for a single truck
                if (currentPricingModel == PricingModel.PER_TON) {
                    PricingModel.FLAT
                } else {
                    currentDraft.freight.pricingModel
                }
            }

            CapacityMode.PER_TRUCK -> {
                // Flat pricing becomes per-ton for this mode
                if (currentPricingModel == PricingModel.FLAT) {
                    PricingModel.PER_TON
                } else {
                    currentDraft.freight.pricingModel
                }
            }

            CapacityMode.TOTAL_CARGO -> {
                // Current pricing model is kept
                currentDraft.freight.pricingModel
            }
        }

        // Agreement pricing carries no amount
        val freightText = if (newPricingModel == PricingModel.AGREEMENT) {
            ""
        } else {
            currentDraft.freight.amountText
        }

        // Tonnage is replaced along with the mode, so passing null clears it.
        _draft.value = currentDraft.copy(
            capacity = CapacityDraft(mode = mode, weightInTons = tonnage),
            freight = FreightDraft(
                pricingModel = newPricingModel,
                amountText = freightText,
            ),
        )
    }

    /**
     * Updates freight pricing model.
     * Clears amount if switching to agreement (negotiated) pricing.
     *
     * @param pricingModel New pricing model
     */
    fun updateFreightPricingModel(pricingModel: PricingModel) {
        // Never allow an invalid model for the selected capacity mode.
        val model = _draft.value
        // This is the same coercion as updateCapacity, so FLAT requested under PER_TRUCK is stored
        // as PER_TON. A null mode accepts any model.
        val validModel = when (model.capacity.mode) {
            CapacityMode.SINGLE_TRUCK -> if (pricingModel == PricingModel.PER_TON) PricingModel.FLAT else pricingModel
            CapacityMode.PER_TRUCK -> if (pricingModel == PricingModel.FLAT) PricingModel.PER_TON else pricingModel
            CapacityMode.TOTAL_CARGO, null -> pricingModel
        }
        val freightText = if (validModel == PricingModel.AGREEMENT) {
            ""
        } else {
            model.freight.amountText
        }

        _draft.value = model.copy(
            freight = FreightDraft(
                pricingModel = validModel,
                amountText = freightText,
            ),
        )
    }

    /**
     * Updates freight amount text.
     *
     * @param amountText Amount as text (parsed when validation occurs)
     */
    fun updateFreightAmount(amountText: String) {
        val currentFreight = _draft.value.freight
        // The pricing model is kept unchanged, and the amount is stored even under AGREEMENT.
        _draft.value = _draft.value.copy(
            freight = FreightDraft(
                pricingModel = currentFreight.pricingModel,
                amountText = amountText,
            ),
        )
    }

    /**
     * Updates both freight pricing model and amount in a single operation.
     *
     * @param pricingModel New pricing model
     * @param amountText New amount text
     */
    fun updateFreight(pricingModel: PricingModel, amountText: String) {
        // Both values are stored as given, with no capacity-mode coercion and no clearing for
        // AGREEMENT.
        _draft.value = _draft.value.copy(
            freight = FreightDraft(
                pricingModel = pricingModel,
                amountText = amountText,
            ),
        )
    }

    fun updatePackaging(packaging: Packaging?) {
        _draft.value = _draft.value.copy(selectedPackaging = packaging)
    }

    fun updateCommodity(commodity: GarroDorSelection?) {
        _draft.value = _draft.value.copy(commodity = commodity)
    }

    fun updateDescription(description: String) {
        _draft.value = _draft.value.copy(
            description = description,
        )
    }

    fun updateFleetCount(requiredFleetCount: Int?) {
        _draft.value = _draft.value.copy(requiredFleetCount = requiredFleetCount)
    }

    fun updateContactPhone(phone: String?) {
        // Normalizes Iranian/local phone formats into 0XXXXXXXXXX.
        val normalized = normalizeContactPhone(phone)
        _draft.value = _draft.value.copy(contactPhone = normalized)
    }

    /**
     * Marks whether the draft is in combo mode.
     */
    fun setComboMode(isCombo: Boolean) {
        _draft.value = _draft.value.copy(isComboMode = isCombo)
    }

    /**
     * Loads the form schema once: from the repository cache if present, otherwise in the background.
     */
    fun ensureFormSchemaLoaded() {
        if (_formSchema.value != null) return
        bindFormSchemaFromCache()
        if (_formSchema.value != null) {
            return
        }
        viewModelScope.launch {
            // On failure the schema stays null, so the next ensureFormSchemaLoaded call tries
            // again.
            getCargoFormSchemaUseCase().onSuccess { schema -> _formSchema.value = schema }
        }
    }

    fun bindFormSchemaFromCache() {
        // The cast requires the use case's repository to be CargosRepositoryImpl and throws
        // otherwise. An empty cache writes null, which ensureFormSchemaLoaded treats as not
        // loaded.
        _formSchema.value =
            (getCargoFormSchemaUseCase.repository as CargosRepositoryImpl).cache
    }

    // ─── Body Requirements ──────────────────────────────────────────────────────

    fun addOrUpdateBodyRequirement(requirement: BodyRequirementDraft) {
        val currentRequirements = _draft.value.bodyRequirements.toMutableList()
        // Entries are keyed by truck type, body type and body feature together. A match is
        // replaced in place, keeping the list order.
        val existingIndex = currentRequirements.indexOfFirst {
            it.truckTypeId == requirement.truckTypeId &&
                it.bodyTypeId == requirement.bodyTypeId &&
                it.bodyFeatureId == requirement.bodyFeatureId
        }
        if (existingIndex >= 0) {
            currentRequirements[existingIndex] = requirement
        } else {
            currentRequirements.add(requirement)
        }
        _draft.value = _draft.value.copy(bodyRequirements = currentRequirements)
    }

    fun removeBodyRequirement(truckTypeId: String) {
        val currentRequirements = _draft.value.bodyRequirements
        // Drops every entry for the truck type, with the same effect as
        // removeAllBodyRequirementsForTruck.
        val updated = currentRequirements.filterNot { it.truckTypeId == truckTypeId }
        _draft.value = _draft.value.copy(bodyRequirements = updated)
    }

    fun clearAllBodyRequirements() {
        _draft.value = _draft.value.copy(bodyRequirements = emptyList())
    }

    fun removeAllBodyRequirementsForTruck(truckTypeId: String) {
        val currentRequirements = _draft.value.bodyRequirements
        _draft.value = _draft.value.copy(
            bodyRequirements = currentRequirements.filterNot { it.truckTypeId == truckTypeId },
        )
    }

    fun removeSpecificBodyRequirement(requirement: BodyRequirementDraft) {
        val currentRequirements = _draft.value.bodyRequirements
        // Removes every entry sharing all three ids, not only an equal object.
        val updated = currentRequirements.filterNot {
            it.truckTypeId == requirement.truckTypeId &&
                it.bodyTypeId == requirement.bodyTypeId &&
                it.bodyFeatureId == requirement.bodyFeatureId
        }
        _draft.value = _draft.value.copy(bodyRequirements = updated)
    }

    fun removeIncompleteRequirementsForTruck(truckTypeId: String) {
        val currentRequirements = _draft.value.bodyRequirements
        // No requirement is dropped; the list is stored again as a copy.
        _draft.value = _draft.value.copy(
            bodyRequirements = currentRequirements.toList(),
        )
    }

    fun resetUiState() {
        // Only ContentDefaults blocks submitCargo, so a retry after an error works without calling
        // this.
        _uiState.value = Idle.INSTANCE
    }

    fun initializeEditMode(cargoId: String) {
        // Mode and id are set at once. The draft stays as it was until the load succeeds, and
        // stays unchanged if it fails.
        _mode.value = CreateCargoMode.EDIT
        _cargoId.value = cargoId
        loadCargoForEdit(cargoId)
    }

    fun clearDraft() {
        // Resets to CREATE mode with an empty draft. The session phone is not prefilled again.
        _draft.value = CreateCargoDraft()
        _uiState.value = Idle.INSTANCE
        _mode.value = CreateCargoMode.CREATE
        _cargoId.value = null
    }
}
