package app.cargo.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.ui.CargoFormContent
import app.cargo.ui.CargoLazyColumnBuilder
import app.cargo.ui.TopBarLambda
import app.ui3.ScreenComposables
import app.model.TruckType
import app.model.BodyRequirementDraft
import app.model.VehicleCatalog
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/** The cargo screens' composables that R8 merged into one class; only the members a built file calls. */
object CargoDetailComponents {
    /** DetailActionBar, two of UiHelpersKt's ActionButton side by side, in the compiled shape TaskAction (mode 2) restarts; no file holds its body. */
    @JvmStatic
    fun DetailActionBar(first: Function0<*>, second: Function0<*>, containerColor: Long, contentColor: Long, accentColor: Long, borderColor: Long, composer: Composer, changed: Int) {
        unchecked<(Composer, Int) -> Unit>(@Composable {
            Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                app.net.tls.ActionButton(first, containerColor, contentColor, accentColor, borderColor, Modifier.weight(1f), currentComposer, 0)
                app.net.tls.ActionButton(second, containerColor, contentColor, accentColor, borderColor, Modifier.weight(1f), currentComposer, 0)
            }
        }).invoke(composer, 0)
    }

    /** CargoDetailRow, DurationLambda's other kinds (four packed colours): no file holds its body or calls it; written plain as a divider in the last colour. */
    @JvmStatic
    fun CargoDetailRow(firstColor: Long, secondColor: Long, thirdColor: Long, fourthColor: Long, composer: Composer, changed: Int) =
        unchecked<(Composer, Int) -> Unit>(@Composable { androidx.compose.material3.HorizontalDivider(color = Color(fourthColor.toULong())) }).invoke(composer, 0)

    /** WrapContent and Section, containers ComposableWrapper (kinds 1, 2) re-calls; no file holds them: app.cargo.ui3.ContentContainer. */
    @JvmStatic
    fun WrapContent(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        app.cargo.ui3.ContentContainer(modifier, content, composer, changed)

    @JvmStatic
    fun Section(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        app.cargo.ui3.ContentContainer(modifier, content, composer, changed)

    /**
     * The vehicle-combination step of the create-cargo graph (CreateCargoRoute variants 6 and 7 name it
     * CreateCargoFormScreen, CargoFormContent restarts it; its compiled body is in no file, so it is written here
     * from its callers): under the first commit's step top bar (back, and TopBarLambda kind 1's "remove all"), the first
     * commit's CargoLazyColumnBuilder (variant 1) over the catalog's truck types, a tapped
     * one opening its body choices ([onTruck] with its id), under the draft's body requirements as chips, each
     * removable. Continue needs at least one requirement. Compiled shape: bit 0
     * of [default] set means [fromPreview] was left out (false).
     */
    @JvmStatic
    fun CreateCargoScreen(
        onBack: () -> Any?,
        onTruck: (String) -> Any?,
        onContinue: () -> Any?,
        onCancel: () -> Any?,
        model: CreateCargoViewModel,
        fromPreview: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val restartable = composer.startRestartGroup(-412409512)
        val preview = if (default and 1 != 0) false else fromPreview
        unchecked<(Composer, Int) -> Unit>(@Composable {
            val draft by model.draft.collectAsState()
            val catalog by model.vehicleCatalog.collectAsState()
            val colors = MaterialTheme.colorScheme
            Column(Modifier.fillMaxSize()) {
                // The first commit's step top bar (ScreenComposables' top bar, as the information step draws its own) with its
                // action, TopBarLambda kind 1: "remove all" (CargoPricingAction kind 3 clears the draft's body
                // requirements), enabled while there is one.
                ScreenComposables.AppTopBar(
                    "نوع کامیون", { onBack() }, colors.surface, colors.onSurface, colors.outlineVariant,
                    actions = { TopBarLambda(colors.primary.packed(), model, draft.bodyRequirements.isNotEmpty(), 1).invoke(this, currentComposer, 0) },
                )
                Column(Modifier.weight(1f).padding(16.dp)) {
                    // The first commit's list (CargoLazyColumnBuilder variant 1): its header, the draft's body requirements as
                    // chips (CargoLazyRowBuilder variant 2, a tap removes one), a divider, then a row per truck type
                    // (ItemListContent kind 1: marked when a requirement is for it, a tap opens its body choices), a spacer.
                    LazyColumn(
                        Modifier.weight(1f),
                        content = CargoLazyColumnBuilder(
                            catalog?.truckTypes.orEmpty().sortedBy { it.displayOrder }, ArrayList(draft.bodyRequirements),
                            { requirement: Any? -> model.removeSpecificBodyRequirement(requirement as BodyRequirementDraft) },
                            colors.secondaryContainer.packed(), colors.onSurface.packed(), colors.onSurface.packed(), colors.onSurfaceVariant.packed(),
                            colors.onSurfaceVariant.packed(), colors.primary.packed(), colors.outlineVariant.packed(),
                            { truck: Any? -> onTruck((truck as TruckType).id) }, colors.outlineVariant.packed(),
                        )::invoke,
                    )
                    Row {
                        OutlinedButton(onClick = { onCancel() }, modifier = Modifier.testTag("cancel")) { Text("انصراف") }
                        Button(
                            onClick = { onContinue() },
                            enabled = draft.bodyRequirements.isNotEmpty(),
                            modifier = Modifier.weight(1f).testTag("continue"),
                        ) { Text(if (preview) "تایید" else "ادامه") }
                    }
                }
            }
        }).invoke(restartable, 0)
        restartable.endRestartGroup()?.updateScope { restarted, _ ->
            CargoFormContent(unchecked(onBack), onTruck, unchecked(onContinue), unchecked(onCancel), model, fromPreview, changed, default)
                .invoke(restarted, 0)
        }
    }

    /**
     * The around-me/search pages' vehicle details step: the body types of the truck type [truckTypeId], listed by the first
     * commit's app.fleet.VehicleListContent (the chosen ones as chips, the "all body types" row, a check box per body
     * type) over the page's set of chosen body-type ids, which starts full when the truck type is in [selection]. The
     * confirm takes the truck type into [selection] when a body type is chosen ([onDetailSelected], back to the search)
     * and out of it when none is ([onConfirm]).
     */
    @Composable
    fun VehicleDetailsContent(
        truckTypeId: String,
        catalog: VehicleCatalog?,
        selection: List<String>,
        onBack: () -> Unit,
        onDetailSelected: (String) -> Unit,
        onConfirm: () -> Unit,
    ) {
        val type = catalog?.truckTypes?.firstOrNull { it.id == truckTypeId }
        val bodies = catalog?.bodyTypes?.filter { type != null && it.id in type.bodyTypeIds }?.sortedBy { it.displayOrder }.orEmpty()
        val chosen = remember(truckTypeId, bodies) { mutableStateOf<Set<String>>(if (truckTypeId in selection) bodies.map { it.id }.toSet() else emptySet()) }
        val colors = MaterialTheme.colorScheme
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row {
                TextButton(onClick = onBack) { Text("بازگشت") }
                Text(type?.name.orEmpty(), fontWeight = FontWeight.Bold, fontSize = 18.sp, modifier = Modifier.padding(12.dp))
            }
            LazyColumn(Modifier.weight(1f), content = app.fleet.VehicleListContent(
                bodies, bodies.filter { it.id in chosen.value }.map { app.cargo.ui.SelectionItem(it.id, it.name, null, null) },
                type?.name.orEmpty(), colors.primaryContainer.packed(), colors.surface.packed(), colors.onBackground.packed(),
                colors.onBackground.packed(), colors.onSurfaceVariant.packed(), colors.onSurfaceVariant.packed(), chosen, colors.primary.packed(), type, bodies.isNotEmpty() && chosen.value.size == bodies.size, type?.name.orEmpty(),
            )::invoke)
            Button(onClick = {
                if (chosen.value.isNotEmpty()) onDetailSelected(chosen.value.first()) else if (truckTypeId in selection) onConfirm()
            }, modifier = Modifier.fillMaxWidth()) { Text("تأیید") }
        }
    }

    private fun Color.packed(): Long = value.toLong()

    /**
     * A label: its icon (a drawable id), then the text, bold while [selected]. app.cargo.ui2.ContentInvoker kind 0
     * restarts it (app/vehicle/ui/CardContentLambda, excluded, draws it as labels.WeightedLabel); no file holds its body.
     */
    @Composable
    @JvmStatic
    fun WeightedLabel(icon: Int, text: String, modifier: Modifier?, selected: Boolean) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), contentDescription = null)
            Text(text, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    }

    /**
     * The call-details route of one call (NavigationActionHandler kinds 2 and 10; no file holds its body, so it is
     * written from the route "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}"):
     * the call's cargo, its result, status text and relative time, each encoded.
     */
    @JvmStatic
    fun buildDetailsUrl(call: app.model.DriverCall): String =
        "my_calls/details?cargoId=" + android.net.Uri.encode(call.cargoId.orEmpty()) +
            "&result=" + call.result.name + "&status=" + android.net.Uri.encode(call.statusText.orEmpty()) +
            "&time=" + android.net.Uri.encode(call.relativeTime.orEmpty())

    /** DetailCard, as CargoFieldAction (kind 3) restarts it: no file holds its body (app.cargo.ui.TwoActionCard draws it). */
    @Composable @JvmStatic
    fun DetailCard(primaryAction: () -> Unit, secondaryAction: () -> Unit, enabled: Boolean, borderColor: Long, textColor: Long, primaryColor: Long, secondaryColor: Long, accentColor: Long, modifier: Modifier) =
        app.cargo.ui.TwoActionCard(primaryAction, secondaryAction, enabled, borderColor, textColor, primaryColor, secondaryColor, accentColor, modifier)

    /** renderLabeledItem, a truck type's row in the shape ItemForwarder (variant 0) restarts it; no file holds its body: app.net.tls.commodityItemRow. */
    @JvmStatic
    @JvmName("renderLabeledItem")
    @Composable
    fun renderLabeledItem(item: app.model.TruckType, isSelected: Boolean, onClick: () -> Any?, textColor: Color, dividerColor: Color, selectedColor: Color) =
        app.net.tls.commodityItemRow(item, isSelected, onClick, textColor, dividerColor, selectedColor)
}
