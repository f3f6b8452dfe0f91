package app.cargo.ui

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.CapacityMode
import app.model.GarroDor
import app.model.GarroDorSelection
import app.model.PricingModel
import com.bt.barex.data.remote.packaging.model.PackagingDto
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.createcargo.GarroDorViewModel
import com.bt.barex.feature.list.createcargo.PackagingViewModel
import kotlinx.coroutines.Job

/**
 * The cargo-information step of the create-cargo graph (CreateCargoRoute variants 0 and 1: commodity, packaging,
 * capacity, freight and pricing, description, fleet count, contact phone). A plain composable in place of the first
 * commit's CreateCargoComposablesKt.CreateCargoScreen, which stays out (see build-excludes.txt). As that body does,
 * it reads the draft, the valid pricing models and the form schema from [model], and Continue is enabled only with a
 * contact phone, a commodity, a capacity mode and a valid pricing model whose amount keeps the schema's range
 * (AGREEMENT needs none); the schema's other rules (minimum weight, description length, fleet count range) mark
 * their fields and hold Continue too.
 */
@Composable
fun CreateCargoStepScreen(
    onBack: () -> Any?,
    onCancel: () -> Any?,
    onContinue: () -> Any?,
    model: CreateCargoViewModel,
) {
    val commodities: GarroDorViewModel = hiltViewModel()
    val packagings: PackagingViewModel = hiltViewModel()
    val draft by model.draft.collectAsState()
    val pricingModels by model.validPricingModels.collectAsState()
    val schema by model.formSchema.collectAsState()
    LaunchedEffect(model) { EnsureSchemaLoadedJob(model, null).invoke(this, null) }
    var packagingList by remember { mutableStateOf(emptyList<PackagingDto>()) }
    LaunchedEffect(packagings) { packagings.getPackagingsUseCase().onSuccess { packagingList = it } }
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
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("اطلاعات بار")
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
        val amountValid = pricingModel == PricingModel.AGREEMENT || (typedAmount != null && amountError == null)
        val canContinue = (phoneState.value as TextFieldValue).text.isNotBlank() && draft.commodity != null &&
            draft.capacity.mode != null && pricingModel != null && pricingModel in pricingModels && amountValid &&
            listOf(weightError, descriptionError, fleetError).all { it == null }
        Row {
            OutlinedButton(onClick = { onBack() }, modifier = Modifier.testTag("back")) { Text("بازگشت") }
            OutlinedButton(onClick = { onCancel() }, modifier = Modifier.testTag("cancel")) { Text("انصراف") }
            Button(
                onClick = { onContinue() },
                enabled = canContinue,
                modifier = Modifier.weight(1f).testTag("continue"),
            ) { Text("ادامه") }
        }
    }
}
