package com.bt.barex.feature.list.createcargo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.Job
import app.cargo.ui.CommoditySelectionSheet
import app.cargo.ui.LoadRoadCommoditiesCoroutine
import app.cargo.ui.SearchQueryChangeHandler
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.cargo.ui.CargoFormActions
import app.cargo.ui.CargoInputCallbacks
import app.cargo.ui.CreateCargoFieldUpdater
import app.cargo.ui.CreateCargoMode
import app.cargo.ui.EnsureSchemaLoadedJob
import app.cargo.ui.InitEditModeCoroutine
import app.cargo.ui.ResultEffect
import app.model.BodyRequirementDraft
import app.model.CapacityMode
import app.model.City
import app.model.CitySelection
import app.model.GarroDor
import app.model.GarroDorSelection
import app.model.PricingModel
import com.bt.barex.data.remote.packaging.model.PackagingDto
import app.snackbar.AppSnackbarHost
import app.snackbar.rememberSnackbarController

/**
 * The create/edit-cargo destination ("create_cargo/root?cargoId={cargoId}&mode={mode}"): the steps'
 * fields on one form (truck and body type, origin, destination, commodity, capacity, freight, description, fleet count,
 * contact phone, packaging), driven through [CreateCargoViewModel]; a saved cargo closes the screen. The form
 * schema's rules (amount range per pricing model, minimum weight, fleet count range, description length) mark the
 * fields as the step screens did: a broken rule shows the schema's message and keeps the form from being sent.
 */
@Composable
fun CreateCargoListComposable(
    controller: NavController,
    model: CreateCargoViewModel = hiltViewModel(),
    routes: RouteSelectionViewModel = hiltViewModel(),
    commodities: GarroDorViewModel = hiltViewModel(),
    packagings: PackagingViewModel = hiltViewModel(),
) {
    val arguments = controller.currentBackStackEntry?.arguments
    val cargoId = arguments?.getString("cargoId")?.takeIf { it.isNotBlank() }
    val editing = arguments?.getString("mode").equals("edit", ignoreCase = true)
    if (editing && cargoId != null) {
        LaunchedEffect(cargoId) { InitEditModeCoroutine(null, model, cargoId).invoke(this, null) }
    }
    val draft by model.draft.collectAsState()
    val catalog by model.vehicleCatalog.collectAsState()
    val pricingModels by model.validPricingModels.collectAsState()
    val uiState by model.uiState.collectAsState()
    val mode by model.mode.collectAsState()
    val schema by model.formSchema.collectAsState()
    LaunchedEffect(model) { EnsureSchemaLoadedJob(model, null).invoke(this, null) }
    var packagingList by remember { mutableStateOf(emptyList<PackagingDto>()) }
    LaunchedEffect(packagings) { packagings.getPackagingsUseCase().onSuccess { packagingList = it } }
    val snackbar = rememberSnackbarController()
    val saving = remember { mutableStateOf<Any?>(false) }
    // The step screens' field updaters: 0 a picked commodity (closing its sheet), 1 the typed phone, 2 the description.
    val commoditySheet = remember { mutableStateOf<Any?>(false) }
    val phoneState = remember { mutableStateOf<Any?>(TextFieldValue(draft.contactPhone.orEmpty())) }
    val descriptionState = remember { mutableStateOf<Any?>(draft.description) }
    val phoneInput = remember(model) { CreateCargoFieldUpdater(model, phoneState, 1) }
    val descriptionInput = remember(model) { CreateCargoFieldUpdater(model, descriptionState, 2) }
    // A phone set from elsewhere (the session's, a cargo loaded for edit) fills the field.
    LaunchedEffect(draft.contactPhone) {
        if ((phoneState.value as TextFieldValue).text != draft.contactPhone.orEmpty()) {
            phoneState.value = TextFieldValue(draft.contactPhone.orEmpty())
        }
    }
    LaunchedEffect(uiState) {
        ResultEffect(snackbar, model, { controller.popBackStack() }, mutableStateOf(uiState), mutableStateOf(mode), saving, null)
            .invoke(this)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("نوع کامیون")
        var truckId by remember { mutableStateOf<String?>(null) }
        // A cargo opened for edit shows its first requirement's truck.
        LaunchedEffect(draft.bodyRequirements.isEmpty()) {
            if (truckId == null) truckId = draft.bodyRequirements.firstOrNull()?.truckTypeId
        }
        Row {
            catalog?.truckTypes.orEmpty().forEach { truck ->
                FilterChip(
                    selected = truckId == truck.id,
                    onClick = { truckId = truck.id },
                    label = { Text(truck.name) },
                )
            }
        }
        // The chosen truck's body choices: a body alone where it allows no feature, else body + feature.
        val truck = catalog?.truckTypes.orEmpty().firstOrNull { it.id == truckId }
        Column {
            catalog?.bodyTypes.orEmpty().filter { truck != null && it.id in truck.bodyTypeIds }.forEach { body ->
                val features = catalog?.bodyFeatures.orEmpty().filter { it.id in body.featureIds }
                val choices = (if (body.allowsWithoutFeature) listOf(null) else emptyList()) + features
                choices.forEach { feature ->
                    val requirement = BodyRequirementDraft(
                        truck!!.id, truck.name, truck.iconPath, body.id, body.name, feature?.id, feature?.name,
                    )
                    val chosen = draft.bodyRequirements.any {
                        it.truckTypeId == truck.id && it.bodyTypeId == body.id && it.bodyFeatureId == feature?.id
                    }
                    FilterChip(
                        selected = chosen,
                        onClick = {
                            if (chosen) model.removeSpecificBodyRequirement(requirement)
                            else model.addOrUpdateBodyRequirement(requirement)
                        },
                        label = { Text(listOfNotNull(body.name, feature?.name).joinToString(" / ")) },
                    )
                }
            }
        }
        CityField("origin", "مبدأ", draft.origin?.cityName, model, routes, 1) { city ->
            CargoFormActions(mutableStateOf<Any?>(CitySelection(city.id, city.name, city.provinceId, city.provinceName)), model, {}, 2).invoke()
        }
        CityField("destination", "مقصد", draft.destination?.cityName, model, routes, 0) { city ->
            CargoFormActions(mutableStateOf<Any?>(CitySelection(city.id, city.name, city.provinceId, city.provinceName)), model, {}, 0).invoke()
        }
        // The commodity: the step screens' selection sheet (first page, debounced search, confirm), opened in place.
        OutlinedButton(
            onClick = { commoditySheet.value = true },
            modifier = Modifier.fillMaxWidth().testTag("commodity"),
        ) { Text(draft.commodity?.name?.let { "نوع بار: $it" } ?: "نوع بار") }
        if (commoditySheet.value == true) {
            val scope = rememberCoroutineScope()
            val focus = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            val query = remember { mutableStateOf("") }
            val searchJob = remember { mutableStateOf<Job?>(null) }
            val allCommodities = remember { mutableStateOf(emptyList<GarroDor>()) }
            val rows = remember { mutableStateOf(emptyList<GarroDor>()) }
            val loading = remember { mutableStateOf(true) }
            val picked = remember { mutableStateOf<GarroDorSelection?>(null) }
            LaunchedEffect(Unit) {
                LoadRoadCommoditiesCoroutine(commodities.getRoadCommoditiesUseCase, allCommodities, rows, loading).run()
            }
            val colors = MaterialTheme.colorScheme
            CommoditySelectionSheet(
                colors.surface, focus, colors.outlineVariant, colors.onSurfaceVariant, { focusManager.clearFocus() },
                colors.onSurface, colors.primary, false, { CreateCargoFieldUpdater(model, commoditySheet, 0)(it) },
                scope, commodities.getRoadCommoditiesUseCase, colors.surfaceVariant, colors.onSurface,
                query, searchJob, allCommodities, rows, loading, picked,
            )
        }
        Text("بسته‌بندی")
        Row {
            packagingList.forEach { packaging ->
                val chosen = (draft.selectedPackaging as? PackagingDto)?.id == packaging.id
                FilterChip(
                    selected = chosen,
                    onClick = { model.updatePackaging(if (chosen) null else packaging) },
                    label = { Text(packaging.name.orEmpty()) },
                    modifier = Modifier.testTag("packaging/${packaging.id}"),
                )
            }
        }
        Row {
            CapacityMode.entries.forEach { capacityMode ->
                FilterChip(
                    selected = draft.capacity.mode == capacityMode,
                    onClick = { model.updateCapacity(capacityMode, draft.capacity.weightInTons) },
                    label = { Text(capacityMode.name) },
                )
            }
        }
        var tonnage by remember { mutableStateOf("") }
        // A loaded cargo's weight fills the field (the typed text is kept while it parses to the draft's weight).
        LaunchedEffect(draft.capacity.weightInTons) {
            val weight = draft.capacity.weightInTons
            if (tonnage.toDoubleOrNull() != weight) {
                tonnage = weight?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }.orEmpty()
            }
        }
        val weightRule = schema?.weightInTons
        val weightError = weightRule?.takeIf { rule -> tonnage.toDoubleOrNull()?.let { it < rule.min } == true }?.minErrorMessage
        OutlinedTextField(
            value = tonnage,
            onValueChange = {
                tonnage = it
                model.updateCapacity(draft.capacity.mode ?: CapacityMode.TOTAL_CARGO, it.toDoubleOrNull())
            },
            label = { Text("ظرفیت (تن)") },
            isError = weightError != null,
            supportingText = weightError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().testTag("tonnage"),
        )
        Row {
            pricingModels.forEach { pricingModel ->
                FilterChip(
                    selected = draft.freight.pricingModel == pricingModel,
                    onClick = { model.updateFreightPricingModel(pricingModel) },
                    label = { Text(pricingModel.name) },
                )
            }
        }
        val amountInput = remember(model) { CargoInputCallbacks(0, model) }
        // The schema's rules for the chosen pricing model (none under AGREEMENT), as the price step read them.
        val pricingModel = draft.freight.pricingModel
        val freightRules = schema?.freightAmount
        val fare = if (pricingModel != null && pricingModel != PricingModel.AGREEMENT) freightRules?.byPricingModel?.get(pricingModel) else null
        val amountForbidden = pricingModel != null && freightRules?.forbiddenWhenPricingModels.orEmpty().contains(pricingModel)
        val amountRequired = pricingModel != null && freightRules?.requiredWhenPricingModels.orEmpty().contains(pricingModel)
        val typedAmount = draft.freight.amountText.toDoubleOrNull()
        val amountError = when {
            fare == null || typedAmount == null -> null
            typedAmount < fare.min -> fare.minErrorMessage
            typedAmount > fare.max -> fare.maxErrorMessage
            else -> null
        }
        OutlinedTextField(
            value = draft.freight.amountText,
            onValueChange = { amountInput(it) },
            enabled = !amountForbidden,
            label = { Text(if (amountRequired) "کرایه *" else "کرایه") },
            isError = amountError != null,
            supportingText = (amountError ?: fare?.hint)?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().testTag("freight"),
        )
        val descriptionRule = schema?.description
        val descriptionError = descriptionRule?.takeIf { draft.description.length > it.maxLength }?.maxLengthErrorMessage
        OutlinedTextField(
            value = draft.description.orEmpty(),
            onValueChange = descriptionInput,
            label = { Text(if (descriptionRule?.optional == false) "توضیحات *" else "توضیحات") },
            isError = descriptionError != null,
            supportingText = descriptionError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().testTag("description"),
        )
        val fleetRule = schema?.requiredFleetCount
        val fleetError = fleetRule?.takeIf { rule -> draft.requiredFleetCount?.let { it !in rule.min..rule.max } == true }?.rangeErrorMessage
        OutlinedTextField(
            value = draft.requiredFleetCount?.toString().orEmpty(),
            onValueChange = { model.updateFleetCount(it.toIntOrNull()) },
            label = { Text(if (fleetRule?.optional == false) "تعداد ناوگان *" else "تعداد ناوگان") },
            isError = fleetError != null,
            supportingText = fleetError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().testTag("fleetCount"),
        )
        OutlinedTextField(
            value = phoneState.value as TextFieldValue,
            onValueChange = phoneInput,
            label = { Text("شماره تماس") },
            modifier = Modifier.fillMaxWidth().testTag("contactPhone"),
        )
        Button(
            onClick = { saving.value = true; model.submitCargo() },
            // A value that breaks a schema rule keeps the form from being sent, as the steps' Continue did.
            enabled = saving.value != true && listOf(weightError, amountError, descriptionError, fleetError).all { it == null },
            modifier = Modifier.fillMaxWidth().testTag("submit"),
        ) {
            Text(if (mode == CreateCargoMode.EDIT) "ویرایش بار" else "ثبت بار")
        }
        AppSnackbarHost(snackbar)
    }
}

/**
 * A city picker: the typed query goes through the step screens' [SearchQueryChangeHandler] ([kind] 1 origin, 0
 * destination: the view model's search query, the stand-in's first page, suggestions shown); a tapped row is [onPicked].
 */
@Composable
private fun CityField(
    tag: String,
    label: String,
    selectedName: String?,
    model: CreateCargoViewModel,
    routes: RouteSelectionViewModel,
    kind: Int,
    onPicked: (City) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf("") }
    val job = remember { mutableStateOf<Job?>(null) }
    val showSuggestions = remember { mutableStateOf(false) }
    val cities = remember { mutableStateOf(emptyList<City>()) }
    val onQuery = remember(model) {
        SearchQueryChangeHandler(model, query, scope, job, routes.getCitiesUseCase, showSuggestions, cities, kind)
    }
    OutlinedTextField(
        value = query.value,
        onValueChange = onQuery,
        label = { Text(selectedName?.let { "$label: $it" } ?: label) },
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
    if (showSuggestions.value) {
        cities.value.forEach { city ->
            Text(
                city.name,
                Modifier.fillMaxWidth().padding(8.dp).testTag("$tag/${city.id}").clickable {
                    onPicked(city)
                    query.value = city.name
                    showSuggestions.value = false
                },
            )
        }
    }
}
