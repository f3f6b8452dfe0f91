// Bodies no file holds (the compiled ones are in no file), written from their callers: the price inquiry's picker rows
// (DetailRow, SectionHeader), the create-cargo body-types step (CargoFormScreen) and the labelled button TimedAction restarts (LabeledButton).
package app.cargo.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.ui.ActionBarLambda
import app.cargo.ui.CargoUiAction
import app.ui3.ScreenComposables
import app.cargo.ui.CreateCargoScreenKt
import app.cargo.ui.CargoLazyColumnBuilder
import app.cargo.ui.ListMapper
import app.cargo.ui.SelectionItem
import app.model.BodyType
import app.model.TruckType
import app.ui4.unchecked
import kotlinx.coroutines.CoroutineScope
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * A labelled picker row of the price inquiry form: the label above, then a framed field with the
 * leading icon and the chosen value, or the hint while nothing is chosen. A tap calls onClick.
 * Its JVM name stays unmangled, so MidaRexFieldContent (Java) calls it with the colours as long.
 */
@Composable
@JvmName("DetailRow")
fun DetailRow(
    label: String,
    hint: String,
    value: String?,
    leadingIcon: ImageVector,
    onClick: () -> Unit,
    textColor: Color,
    dividerColor: Color,
    secondaryColor: Color,
    highlightColor: Color,
    labelColor: Color,
) {
    PickerField(label, hint, value, leadingIcon, onClick, textColor, dividerColor, secondaryColor, highlightColor, labelColor)
}

/**
 * A titled picker of the price inquiry form without an icon: the title above, then a framed field
 * with the chosen value, or the hint while nothing is chosen. A tap calls onClick.
 * Its JVM name stays unmangled, so MidaRexFieldContentSmall (Java) calls it with the colours as long.
 */
@Composable
@JvmName("SectionHeader")
fun SectionHeader(
    title: String,
    hint: String,
    value: String?,
    onClick: () -> Unit,
    dividerColor: Color,
    textColor: Color,
    secondaryColor: Color,
    highlightColor: Color,
    labelColor: Color,
) {
    PickerField(title, hint, value, null, onClick, textColor, dividerColor, secondaryColor, highlightColor, labelColor)
}

/** The body both pickers share; the icon leads the value when there is one. */
@Composable
private fun PickerField(
    label: String,
    hint: String,
    value: String?,
    leadingIcon: ImageVector?,
    onClick: () -> Unit,
    textColor: Color,
    dividerColor: Color,
    secondaryColor: Color,
    highlightColor: Color,
    labelColor: Color,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(label, modifier = Modifier.fillMaxWidth(), fontSize = 12.sp, color = labelColor, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth().height(42.dp)
                .background(textColor, RoundedCornerShape(5.dp))
                .border(1.dp, dividerColor, RoundedCornerShape(5.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (leadingIcon != null) Icon(leadingIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = highlightColor)
            Text(value ?: hint, fontSize = 14.sp, color = if (value != null) secondaryColor else highlightColor, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * CargoFormScreen, the body-types step of one truck type (CreateCargoRoute's last variant, route
 * create_cargo/vehicle_details/{truckTypeId}, which calls it TruckTypeScreen; ScreenAction kind 0 restarts it; its
 * compiled body is in no file, so it is written here from its callers): the truck's body types in the first commit's
 * CargoLazyColumnBuilder (variant 0: CargoSelectionItem's chips of the choices seeded from the draft, then a
 * LazyItemsContent2 per body type, a body type and its features, each toggling a choice), under the first commit's top
 * bar (back, the truck's name, and ActionBarLambda's "remove all" emptying the choice). Confirm is the first
 * commit's CargoUiAction (kind 0): the truck's requirements in the draft are replaced by the chosen ones, then
 * [onConfirmed]. Confirm needs at least one choice.
 */
@Composable
fun CargoFormScreen(
    truckTypeId: String,
    onConfirmed: () -> Any?,
    onCancel: () -> Any?,
    onBack: () -> Any?,
    model: CreateCargoViewModel,
    fromPreview: Boolean,
) {
    val draft by model.draft.collectAsState()
    val catalogState = model.vehicleCatalog.collectAsState()
    val catalog by catalogState
    val truck = catalog?.truckTypes.orEmpty().firstOrNull { it.id == truckTypeId }
    val selections = remember(truckTypeId) { mutableStateOf<Any?>(emptyList<SelectionItem>()) }
    // The draft's bodies for this truck type seed the choice through the first commit's ListMapper, an effect keyed on
    // the truck type (a body without a type id is skipped).
    val seed = remember(truckTypeId) { ListMapper(ArrayList(draft.bodyRequirements.filter { it.truckTypeId == truckTypeId }), selections, null) }
    LaunchedEffect(truckTypeId, unchecked<suspend CoroutineScope.() -> Unit>(seed))
    val chosen = selections.value as List<SelectionItem>
    val bodies = catalog?.bodyTypes.orEmpty().filter { truck != null && it.id in truck.bodyTypeIds }.sortedBy { it.displayOrder }
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize()) {
        // The first commit's step top bar (ScreenComposables' ScreenWithTopBar) with its action, ActionBarLambda mode 1: the
        // "حذف همه" text button emptying the choice (StateLambda kind 23), enabled while there is one.
        ScreenComposables.AppTopBar(
            truck?.name.orEmpty(), { onBack() }, colors.surface, colors.onSurface, colors.outlineVariant,
            actions = { ActionBarLambda(colors.primary.packed(), chosen.isNotEmpty(), selections, 1).invoke(this, currentComposer, 0) },
        )
        Column(Modifier.weight(1f).padding(16.dp)) {
            // The first commit's list (CargoLazyColumnBuilder variant 0): its header (CargoSelectionItem, the choices as
            // removable chips, else its hint), a divider, loading rows while the catalog is not in, else one
            // LazyItemsContent2 per body type, and the end spacer. Before the catalog is in, no truck is read.
            LazyColumn(
                Modifier.weight(1f),
                content = CargoLazyColumnBuilder(
                    bodies, colors.secondaryContainer.packed(), colors.surface.packed(), colors.onSurface.packed(), colors.onSurface.packed(),
                    colors.onSurfaceVariant.packed(), colors.primary.packed(), selections, colors.outlineVariant.packed(),
                    unchecked(catalogState), truck ?: TruckType(truckTypeId, "", 0, emptyList(), null), colors.primary.packed(),
                )::invoke,
            )
            Row {
                OutlinedButton(onClick = { onCancel() }, modifier = Modifier.testTag("cancel")) { Text("انصراف") }
                Button(
                    onClick = { CargoUiAction(model, truckTypeId, onConfirmed, selections, truck).invoke() },
                    enabled = chosen.isNotEmpty(),
                    modifier = Modifier.weight(1f).testTag("confirm"),
                ) { Text("تایید") }
            }
        }
    }
}

private fun Color.packed(): Long = value.toLong()

/**
 * LabeledButton, a filled button showing [label] (TimedAction kind 1 restarts it; no file draws it and its compiled
 * body is in no file, so it is written here from that caller): [containerColor] behind, [contentColor] for the
 * label, [borderColor] round it.
 */
@Composable
fun LabeledButton(onClick: () -> Unit, containerColor: Long, contentColor: Long, borderColor: Long, label: String = "") {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())),
        border = BorderStroke(1.dp, Color(borderColor.toULong())),
    ) { Text(label) }
}

/**
 * SummaryRows, three texts in two colours (ContentLambda2's last kind restarts it; no file draws it and its
 * compiled body is in no file, so it is written plain from that caller): [title] and [subtitle] side by side
 * when [isWide], else one under the other, [detail] under them if any.
 */
@Composable
@JvmName("SummaryRows")
fun SummaryRows(title: String, subtitle: String, detail: String?, primaryColor: Color, secondaryColor: Color, isWide: Boolean) {
    Column {
        if (isWide) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = title, color = secondaryColor, fontSize = 13.sp)
                Text(text = subtitle, color = primaryColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        } else {
            Text(text = title, color = secondaryColor, fontSize = 13.sp)
            Text(text = subtitle, color = primaryColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        detail?.let { Text(text = it, color = secondaryColor, fontSize = 12.sp) }
    }
}

/**
 * drawWeightedLabel, an icon ([iconId]) before [text], both in [color], bold when [highlighted] (CallInfoContent's
 * second row draws three, CallStatusContent kind 1 restarts it; no file holds its body: it draws as app.net.tls.iconLabel).
 */
@Composable
@JvmName("drawWeightedLabel")
fun drawWeightedLabel(iconId: Int, text: String, color: Color, highlighted: Boolean, modifier: Modifier) =
    app.net.tls.iconLabel(iconId, text, color, highlighted, modifier)

/**
 * LabeledValueRow in its compiled shape (changed, colour, composer, text: R8 moved the arguments), as
 * CallActionHandler's second kind restarts it; no file holds its body, so it is written plain: [text] in [color].
 */
fun LabeledValueRow(changed: Int, color: Long, composer: Composer, text: String) {
    val block: @Composable () -> Unit = {
        Text(text = text, color = Color(color.toULong()), fontSize = 14.sp)
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/**
 * RouteInputFields, the route's places on one line (CallScreenAction kind 1 restarts it; no file holds its body:
 * it draws as app.net.tls.provinceRoute).
 */
@Composable
@JvmName("RouteInputFields")
fun RouteInputFields(originTitle: String, originName: String, destinationTitle: String, destinationName: String, textColor: Color, arrowColor: Color) =
    app.net.tls.provinceRoute(originTitle, originName, destinationTitle, destinationName, textColor, arrowColor)

/**
 * ClickableItemCard, the body-types step's body-type row under the name CargoDetailAction (kind 0) restarts:
 * it is CreateCargoScreenKt.BodyTypeRow (the type, its name, selected, the toggle and three packed colours).
 */
fun ClickableItemCard(
    item: BodyType, bodyTypeName: String, isSelected: Boolean, onToggle: Function0<Unit>, textColor: Long, selfColor: Long,
    dividerColor: Long, composer: Composer, changed: Int,
) = CreateCargoScreenKt.BodyTypeRow(item, bodyTypeName, isSelected, onToggle, textColor, selfColor, dividerColor, composer, changed)

/**
 * CargoTopBar in its compiled shape (title, back, background/content/divider colours, icon, actions, back description,
 * divider flag, title size, two paddings, composer, changed flags, defaults mask), as the pelsanex restart lambda
 * ComposableBodyLambda calls it: the app's painter top bar app.topbar.TopBar.show, the back arrow when no icon is given.
 */
fun CargoTopBar(
    title: String, onBack: Function0<*>?, background: Long, content: Long, divider: Long, icon: ImageVector?, actions: Any?,
    backContentDescription: String?, showDivider: Boolean, titleSize: Any?, padding1: Float, padding2: Float,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        app.topbar.TopBar.show(
            title, onBack, background, content, divider,
            androidx.compose.ui.graphics.vector.rememberVectorPainter(icon ?: androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack),
            actions, backContentDescription, showDivider, titleSize, padding1, padding2, currentComposer, changed, changed1, default,
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/**
 * The containers the first commit's restart lambda app.cargo.ui.ComposableWrapper re-calls with a modifier and a
 * content (kinds 1-6: CargoDetailComponents.WrapContent and Section, TextActionComposables.ActionContainer, and
 * RouteContentHost, ProvideRouteLocals and ScreenContainer here), in their compiled shape; no file holds their bodies
 * or draws them, so each is written plain: [content] in a box of [modifier].
 */
fun ContentContainer(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = {
        Box(modifier ?: Modifier) { content.invoke(currentComposer, 0) }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/**
 * drawIconRow, the paged list's action row as app.pelsanex.ui.CallDetailsItemLambda (modes 0 and 1) draws it with its
 * retry click; no file holds its body, so it is written plain: a full-width row whose retry icon, in [iconColor] on
 * [background], calls [onClick].
 */
@Composable
fun drawIconRow(background: Color, iconColor: Color, onClick: () -> Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().background(background).clickable { onClick() }.padding(14.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Icon(androidx.compose.material.icons.Icons.Filled.Refresh, contentDescription = null, tint = iconColor)
    }
}

fun RouteContentHost(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
    ContentContainer(modifier, content, composer, changed)

fun ProvideRouteLocals(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
    ContentContainer(modifier, content, composer, changed)

fun ScreenContainer(modifier: Modifier?, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
    ContentContainer(modifier, content, composer, changed)
