package app.cargo.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cargo.ui.CargoFormActions
import app.cargo.ui.SearchQueryChangeHandler
import app.model.City
import app.model.CitySelection
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.createcargo.RouteSelectionViewModel
import kotlinx.coroutines.Job

/**
 * The origin step of the create-cargo graph (CreateCargoRoute variants 2 and 3; its compiled body, named
 * ComposeUiUtils.CreateCargoContent / UiHelpers.CreateCargoLayout by CargoDialogAction, is in no file): the
 * city typed is searched, a tapped city is the draft's origin, and Continue needs one.
 */
@Composable
fun CreateCargoDetailsScreen(
    onBack: () -> Any?,
    onContinue: () -> Any?,
    onCancel: () -> Any?,
    model: CreateCargoViewModel,
) {
    val draft by model.draft.collectAsState()
    CityStep("origin", "مبدأ", draft.origin, 1, 2, onBack, onContinue, onCancel, model)
}

/**
 * A city step: the typed query goes through the steps' [SearchQueryChangeHandler] ([kind] 1 origin, 0 destination:
 * the view model's search query, the stand-in's first page, suggestions shown); a tapped row goes to the draft through
 * [CargoFormActions] ([variant] 2 origin, 0 destination). Continue is enabled once the draft holds the city.
 */
@Composable
internal fun CityStep(
    tag: String,
    label: String,
    selected: CitySelection?,
    kind: Int,
    variant: Int,
    onBack: () -> Any?,
    onContinue: () -> Any?,
    onCancel: () -> Any?,
    model: CreateCargoViewModel,
) {
    val routes: RouteSelectionViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf("") }
    val job = remember { mutableStateOf<Job?>(null) }
    val showSuggestions = remember { mutableStateOf(false) }
    val cities = remember { mutableStateOf(emptyList<City>()) }
    val onQuery = remember(model) {
        SearchQueryChangeHandler(model, query, scope, job, routes.getCitiesUseCase, showSuggestions, cities, kind)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(label)
        OutlinedTextField(
            value = query.value,
            onValueChange = onQuery,
            label = { Text(selected?.cityName?.let { "$label: $it" } ?: label) },
            modifier = Modifier.fillMaxWidth().testTag(tag),
        )
        if (showSuggestions.value) {
            cities.value.forEach { city ->
                Text(
                    city.name,
                    Modifier.fillMaxWidth().padding(8.dp).testTag("$tag/${city.id}").clickable {
                        val picked = mutableStateOf<Any?>(CitySelection(city.id, city.name, city.provinceId, city.provinceName))
                        CargoFormActions(picked, model, {}, variant).invoke()
                        query.value = city.name
                        showSuggestions.value = false
                    },
                )
            }
        }
        Row {
            OutlinedButton(onClick = { onBack() }, modifier = Modifier.testTag("back")) { Text("بازگشت") }
            OutlinedButton(onClick = { onCancel() }, modifier = Modifier.testTag("cancel")) { Text("انصراف") }
            Button(
                onClick = { onContinue() },
                enabled = selected != null,
                modifier = Modifier.weight(1f).testTag("continue"),
            ) { Text("ادامه") }
        }
    }
}
