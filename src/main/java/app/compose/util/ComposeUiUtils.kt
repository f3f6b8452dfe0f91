package app.compose.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cargo.ui.CargoDialogAction
import app.cargo.ui.CargoFormActions
import app.cargo.ui.EmptyStateContent
import app.cargo.ui.LazyListContent
import app.cargo.ui.SearchInputContent
import app.cargo.ui.SearchQueryChangeHandler
import app.model.AppUpdateInfo
import app.model.City
import app.model.CitySelection
import app.model.DriverPendingAgreement
import app.splash.MarketLink
import app.ui4.unchecked
import com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.createcargo.RouteSelectionViewModel
import kotlinx.coroutines.Job

/** The app's merged helpers (R8 put them in one object); only the members some file calls. */
object ComposeUiUtils {
    /** The driver's pending agreements, field for field, in the server's order. */
    fun toPendingAgreementItems(dto: DriverPendingAgreementsResponseDto): List<DriverPendingAgreement> =
        dto.data.map {
            DriverPendingAgreement(
                contactId = it.contactId,
                cargoId = it.cargoId,
                originCityName = it.originCityName,
                originProvinceName = it.originProvinceName,
                destinationCityName = it.destinationCityName,
                destinationProvinceName = it.destinationProvinceName,
                garroDorName = it.garroDorName,
                priceDisplay = it.priceDisplay,
                relativeTime = it.relativeTime,
            )
        }

    /** Opens this app's page at [market]: in the store's app when it is installed, else on its web site. */
    fun openAppStore(context: Context, market: MarketLink) {
        val id = context.packageName
        val installed = runCatching { context.packageManager.getPackageInfo(market.packageName, 0) }.isSuccess
        val intent = if (installed) Intent(Intent.ACTION_VIEW, Uri.parse(market.appLink + id)).setPackage(market.packageName)
            else Intent(Intent.ACTION_VIEW, Uri.parse(market.webLink + id))
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * The origin step of the create-cargo graph (CreateCargoRoute variants 2 and 3, which call it
     * CreateCargoDetailsScreen; CargoDialogAction kind 1 restarts it; its compiled body is in no file, so it is
     * written here from its callers): the city typed is searched, a tapped city is the draft's origin, and
     * Continue needs one.
     */
    @JvmStatic
    fun CreateCargoContent(onBack: () -> Unit, onContinue: () -> Unit, onCancel: () -> Unit, model: CreateCargoViewModel, composer: Composer, changed: Int) =
        cityStepScreen(1, onBack, onContinue, onCancel, model, composer, changed)

    /**
     * SelectableListItem, a tappable row (CallSwitchAction restarts it; no file draws it and its compiled body
     * is in no file, so it is written plain from that caller): [text] in [color], a radio mark when [selected].
     */
    @JvmStatic
    @JvmName("SelectableListItem")
    @Composable
    fun SelectableListItem(text: String, selected: Boolean, onClick: () -> Unit, color: Color) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onClick)
            Text(text = text, color = color)
        }
    }

    /**
     * SubmitForm, a button labelled [label] above [content] (CallRowAction kind 0 restarts it; no file draws it and
     * its compiled body is in no file, so it is written plain from that caller); the button runs [onSubmit] while [enabled].
     */
    @JvmStatic
    @JvmName("SubmitForm")
    @Composable
    fun SubmitForm(enabled: Boolean, label: String, onSubmit: () -> Unit, content: @Composable () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            content()
            Button(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text(label) }
        }
    }

    /**
     * ErrorContent, an app update's notice (CallRowAction's last kind restarts it; no file draws it and its compiled
     * body is in no file, so it is written plain from that caller): the latest version, an "update" button handing [info]
     * to [onUpdate], and while the update is not [forced] a "later" one that runs [onDismiss] (the update sheets' words).
     */
    @JvmStatic
    @JvmName("ErrorContent")
    @Composable
    fun ErrorContent(info: AppUpdateInfo, onUpdate: (AppUpdateInfo) -> Unit, onDismiss: () -> Unit, forced: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = info.latestVersion)
            Button(onClick = { onUpdate(info) }, modifier = Modifier.fillMaxWidth()) { Text("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc") }
            if (!forced) OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("\u0628\u0639\u062f\u0627\u064b") }
        }
    }

    /** ToggleCard, as CargoFieldAction (kind 1) restarts it: no file holds its body (app.cargo.ui.TwoActionCard draws it). */
    @Composable @JvmStatic
    fun ToggleCard(primaryAction: () -> Unit, secondaryAction: () -> Unit, enabled: Boolean, borderColor: Long, textColor: Long, primaryColor: Long, secondaryColor: Long, accentColor: Long, modifier: Modifier) =
        app.cargo.ui.TwoActionCard(primaryAction, secondaryAction, enabled, borderColor, textColor, primaryColor, secondaryColor, accentColor, modifier)

    /** AgreementItemCard, a city row in the shape ComposableForwarder (variant 0) restarts it; no file holds its body: app.net.tls.SelectableCityRow. */
    @JvmStatic
    @JvmName("AgreementItemCard")
    @Composable
    fun AgreementItemCard(item: City, isSelected: Boolean, onClick: () -> Any?, textColor: Color, selectedColor: Color) =
        app.net.tls.SelectableCityRow(item, isSelected, onClick, textColor, selectedColor)

    /** TextInputField, a text field in the shape TextForwarder (variant 0) restarts it; no file holds its body: app.net.tls.searchField. */
    @JvmStatic
    fun TextInputField(text: String?, onChange: Function1<Any?, Any?>, c1: Long, c2: Long, c3: Long, c4: Long, composer: Composer, changed: Int) =
        app.net.tls.searchField(text, onChange, c1, c2, c3, c4, composer, changed)
}

/**
 * The origin ([restartKind] 1) or the destination (2) step in its compiled shape: a [CityStep] over the draft's city,
 * its restart handed to the first commit's CargoDialogAction of that kind.
 */
internal fun cityStepScreen(
    restartKind: Int, onBack: () -> Unit, onContinue: () -> Unit, onCancel: () -> Unit, model: CreateCargoViewModel, composer: Composer, changed: Int,
) {
    val restartable = composer.startRestartGroup(-1085224395 + restartKind)
    unchecked<(Composer, Int) -> Unit>(@Composable {
        val draft by model.draft.collectAsState()
        if (restartKind == 1) CityStep("origin", "مبدأ", draft.origin, 1, 2, onBack, onContinue, onCancel, model)
        else CityStep("destination", "مقصد", draft.destination, 0, 0, onBack, onContinue, onCancel, model)
    }).invoke(restartable, 0)
    restartable.endRestartGroup()?.updateScope { restarted, _ ->
        CargoDialogAction(onBack, onContinue, onCancel, model, changed, restartKind).invoke(restarted, 0)
    }
}

/**
 * A city step: the typed query goes through the steps' [SearchQueryChangeHandler] ([kind] 1 origin, 0 destination:
 * the view model's search query, the stand-in's first page, suggestions shown); the found cities are the first
 * commit's LazyListContent of that kind (its CityItemContent rows store a tapped city as a CitySelection through
 * the first commit's CreateDraftAction), and the picked city goes to the draft through [CargoFormActions] ([variant] 2 origin, 0
 * destination). Continue is enabled once the draft holds the city.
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
    // LazyListContent's first flag (8 loading rows while set): the city search keeps no loading state, so it stays false.
    val loading = remember { mutableStateOf(false) }
    val picked = remember { mutableStateOf<Any?>(null) }
    val onQuery = remember(model) {
        SearchQueryChangeHandler(model, query, scope, job, routes.getCitiesUseCase, showSuggestions, cities, kind)
    }
    LaunchedEffect(picked.value) {
        val city = picked.value as? CitySelection ?: return@LaunchedEffect
        CargoFormActions(picked, model, {}, variant).invoke()
        query.value = city.cityName
    }
    val colors = MaterialTheme.colorScheme
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Text(label)
            selected?.cityName?.let { Text("$label: $it") }
            // The search field's frame is the first commit's SearchInputContent ([kind] 1 the origin's, 0 the destination's).
            BasicTextField(
                value = query.value,
                onValueChange = onQuery,
                singleLine = true,
                textStyle = TextStyle(color = colors.onSurface, fontSize = 14.sp),
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).testTag(tag),
                decorationBox = { inner ->
                    SearchInputContent(colors.primary.value.toLong(), query.value, colors.onSurfaceVariant.value.toLong(), kind)
                        .invoke(inner, currentComposer, 0)
                },
            )
        }
        LazyListContent(loading, colors.primary.value.toLong(), colors.onSurface.value.toLong(), cities, picked, kind).invoke(this)
        item {
            Row {
                OutlinedButton(onClick = { onBack() }, modifier = Modifier.testTag("back")) { Text("بازگشت") }
                // The two buttons' labels are the first commit's EmptyStateContent (the origin's kinds 2 and 3, the destination's 5 and 6).
                OutlinedButton(onClick = { onCancel() }, modifier = Modifier.testTag("cancel")) {
                    EmptyStateContent(colors.primary.value.toLong(), if (kind == 1) 3 else 6).invoke(this, currentComposer, 0)
                }
                Button(
                    onClick = { onContinue() },
                    enabled = selected != null,
                    modifier = Modifier.weight(1f).testTag("continue"),
                ) { EmptyStateContent(colors.onPrimary.value.toLong(), if (kind == 1) 2 else 5).invoke(this, currentComposer, 0) }
            }
        }
    }
}
