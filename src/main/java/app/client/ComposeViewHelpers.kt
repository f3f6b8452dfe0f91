package app.client

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cities.MidaRexLoadingContent
import app.model.AgreementStatus
import app.model.TruckTypeInfo
import app.pelsanex.ui.CallDetailsContentLambda
import app.pelsanex.ui.DispatchLambda
import app.pelsanex.ui.callResultLabel
import app.sections.LabelledRow
import app.ui4.unchecked
import com.bt.barex.R
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.cargo.ui.NavigationActionHandler
import app.navigation.CallDetailsClickHandlers
import app.pelsanex.ui.ButtonColors
import app.pelsanex.ui.CallDetailsLambda
import app.pelsanex.ui.CallDetailsLoader
import app.pelsanex.ui.loadCallDetails
import app.pelsanex.ui.CallDetailsUiState
import app.pelsanex.ui.DeliveryOutcomeScreen
import app.snackbar.rememberSnackbarController
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel
import theme.LocalThemeState
import theme.ThemeMode

/**
 * The call details' sections that the first commit names in app.client.ComposeViewHelpers (an
 * R8-merged statics class no file declares), written here because no first-commit file holds their
 * bodies: CallDetailsContent draws them one under another. DescriptionBlock, PriceRow and
 * CallInfoRow restart through the first commit's CallDetailsContentLambda and DispatchLambda (kinds
 * 0 and 1), as their compiled bodies did; DetailRows and IconAction restart through the Compose
 * plugin's own (their restart lambdas ContentLambda2, which builds, and app.cargo.ui.ValueAction are
 * uncalled).
 * Their JVM names stay unmangled, so the Java lambdas call them with the colours as long.
 */
object ComposeViewHelpers {

    /** A vector drawable as an ImageVector, in the compiled shape StatusBannerLambda (kinds 0, 1) calls for its top bars' icon. */
    @JvmStatic
    fun loadVectorResource(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.vector.ImageVector =
        unchecked<(Composer, Int) -> androidx.compose.ui.graphics.vector.ImageVector>(
            @Composable { androidx.compose.ui.graphics.vector.ImageVector.vectorResource(id) }
        ).invoke(composer, 0)

    /** The call details' heading (app.sections.CallDetailsHeader) and a line under it, four packed colours; DurationLambda (kind 0) restarts it. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun RatingRow(titleColor: Long, labelColor: Long, accentColor: Long, dividerColor: Long) {
        val composer = currentComposer.startRestartGroup(-1573340125)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = stringResource(R.string.pelsanex_details_title), color = Color(titleColor.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Black)
            Text(text = stringResource(R.string.pelsanex_details_hint), color = Color(labelColor.toULong()), fontSize = 12.sp)
            androidx.compose.material3.HorizontalDivider(color = Color(dividerColor.toULong()))
        }
        composer.endRestartGroup()?.updateScope(
            unchecked<(Composer, Int) -> Unit>(app.pelsanex.ui.DurationLambda(titleColor, labelColor, accentColor, dividerColor, 0, 0))
        )
    }

    /**
     * The call's result and, once known, its delivery outcome; while no outcome is recorded the row
     * is tappable and leads on (delivery outcome or contact report).
     */
    @JvmStatic
    @JvmName("DescriptionBlock")
    @Composable
    @NonRestartableComposable
    fun DescriptionBlock(
        headerStatusLabel: String?,
        result: AgreementStatus?,
        onStatusClick: () -> Unit,
        textColor: Color,
        iconColor: Color,
        isWide: Boolean,
        rawDeliveryOutcome: String?,
        deliveryOutcomeText: String?,
        isClickable: Boolean
    ) {
        val composer = currentComposer.startRestartGroup(-1386317209)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isClickable, onClick = onStatusClick)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = headerStatusLabel ?: stringResource(R.string.pelsanex_call_result), color = textColor, fontSize = 14.sp)
            Text(
                text = listOfNotNull(result?.let { callResultLabel(it) }, deliveryOutcomeText ?: rawDeliveryOutcome).joinToString(" - "),
                color = iconColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        composer.endRestartGroup()?.updateScope(
            unchecked<(Composer, Int) -> Unit>(CallDetailsContentLambda(
                headerStatusLabel, result, onStatusClick, textColor.value.toLong(), iconColor.value.toLong(), isWide,
                rawDeliveryOutcome, deliveryOutcomeText, isClickable, 0
            ))
        )
    }

    /**
     * One call's cargo (app.pelsanex.ui.CallDetailsLambda restarts it; its compiled body is in no file, so it is
     * written here from its callers): the route's [result] stands until the cargo's own engagement arrives, a new
     * [refreshToken] reloads it (the first commit's loadCallDetails and CallDetailsLoader), and the status row
     * opens the delivery outcome ([openDeliveryOutcome]) or the contact report ([openContactReport], the one
     * NavigationActionHandler CallDetailsLambda captures: the status click, MultiActionLambda's tag 0, and the
     * bottom bar's CargoUiAction take it). The first commit's DeliveryOutcomeScreen lays it out.
     */
    @JvmStatic
    fun CallDetailsScreen(
        cargoId: String?,
        result: AgreementStatus?,
        status: String,
        time: String?,
        refreshToken: Long,
        onBack: () -> Unit,
        openContactReport: NavigationActionHandler,
        openDeliveryOutcome: (String) -> Unit,
        onRefresh: (() -> Unit)?,
        viewModel: CallDetailsViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val restartable = composer.startRestartGroup(-1903486513)
        unchecked<(Composer, Int) -> Unit>(@Composable {
            val model = viewModel ?: hiltViewModel<CallDetailsViewModel>()
            val uiState = remember(model) { mutableStateOf(CallDetailsUiState()) }
            LaunchedEffect(model) { model.state.collect { uiState.value = it } }
            // The first commit's loads: loadCallDetails once per call, CallDetailsLoader again (forced) per new refresh token.
            LaunchedEffect(cargoId) { loadCallDetails(model, cargoId.orEmpty()) }
            LaunchedEffect(refreshToken, block = CallDetailsLoader(refreshToken, model, cargoId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

            val isDark = LocalThemeState.current.mode.value.let { it == ThemeMode.DARK || it == ThemeMode.SYSTEM && isSystemInDarkTheme() }
            val colors = remember(isDark) { ButtonColors(isDark) }
            val (background, surface, onSurface, accent, outline) = with(colors) {
                listOf(primaryColor, secondaryColor, tertiaryColor, surfaceColor, outlineColor).map { Color(it.toULong()) }
            }
            val cargo = uiState.value.cargo
            val engagement = cargo?.driverEngagement
            val clickHandlers = remember(openContactReport) { CallDetailsClickHandlers(openContactReport) }
            val route = cargo?.route
            DeliveryOutcomeScreen(
                background, onSurface, rememberSnackbarController(),
                stringResource(R.string.pelsanex_details_title),
                onBack,
                onSurface, outline, cargo, surface, accent,
                cargo?.contactPhone.orEmpty(), LocalContext.current,
                engagement?.deliveryOutcome, clickHandlers, cargoId, rememberScrollState(),
                uiState.value.error?.let { it.message ?: stringResource(R.string.pelsanex_load_error) },
                onSurface, onSurface, outline, accent, outline,
                listOfNotNull(route?.originProvinceName, route?.originCityName).joinToString(" - "),
                listOfNotNull(route?.destinationProvinceName, route?.destinationCityName).joinToString(" - "),
                cargo?.commodityName.orEmpty(),
                cargo?.distanceText.orEmpty(),
                onSurface,
                LocalConfiguration.current.screenWidthDp >= 400,
                stringResource(R.string.pelsanex_call_result), status, time, accent,
                cargo?.lastDriverContactSummary,
                cargo?.description,
                engagement,
                engagement?.callResultText,
                result,
                uiState,
                null,
                openDeliveryOutcome,
                remember { mutableStateOf(false) },
            )
        }).invoke(restartable, 0)
        restartable.endRestartGroup()?.updateScope(
            unchecked<(Composer, Int) -> Unit>(CallDetailsLambda(
                cargoId, result, status, time, refreshToken, onBack, openContactReport, openDeliveryOutcome, onRefresh, viewModel, changed
            ))
        )
    }

    /** Who to call about the load (DispatchLambda's kind 0). */
    @JvmStatic
    @JvmName("PriceRow")
    @Composable
    @NonRestartableComposable
    fun PriceRow(contact: String?, iconColor: Color, isWide: Boolean) {
        val composer = currentComposer.startRestartGroup(1547208410)
        LabelledRow(stringResource(R.string.pelsanex_contact), contact, iconColor, iconColor, isWide)
        composer.endRestartGroup()?.updateScope(unchecked<(Composer, Int) -> Unit>(DispatchLambda(contact, iconColor.value.toLong(), isWide, 0, 0)))
    }

    /** The shipper's note on the load, when there is one (DispatchLambda's kind 1). */
    @JvmStatic
    @JvmName("CallInfoRow")
    @Composable
    @NonRestartableComposable
    fun CallInfoRow(note: String?, textColor: Color, isWide: Boolean) {
        val composer = currentComposer.startRestartGroup(-830316402)
        LabelledRow(stringResource(R.string.pelsanex_note), note, textColor, textColor, isWide)
        composer.endRestartGroup()?.updateScope(unchecked<(Composer, Int) -> Unit>(DispatchLambda(note, textColor.value.toLong(), isWide, 0, 1)))
    }

    /** The cargo's status, its code's text and an optional hint under it. */
    @JvmStatic
    @JvmName("DetailRows")
    @Composable
    fun DetailRows(statusLabel: String, statusText: String, statusHint: String?, statusColor: Color, textColor: Color, isWide: Boolean) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            LabelledRow(statusLabel, statusText, statusColor, textColor, isWide)
            statusHint?.let { Text(text = it, color = textColor, fontSize = 12.sp) }
        }
    }

    /** The report-a-problem action at the bottom of the details. */
    @JvmStatic
    @JvmName("IconAction")
    @Composable
    fun IconAction(onActionClick: () -> Unit, textColor: Color, iconColor: Color, contentColor: Color) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onActionClick).padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.pelsanex_report_problem), color = textColor, fontSize = 14.sp)
        }
    }

    /**
     * InfoLine, a count before a text (SecondaryLambda restarts it; no file draws it and its compiled body is
     * in no file, so it is written plain from that caller).
     */
    @JvmStatic
    @JvmName("InfoLine")
    @Composable
    fun InfoLine(count: Int, text: String, countColor: Color, textColor: Color, modifier: Modifier) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = count.toString(), color = countColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Text(text = text, color = textColor, fontSize = 13.sp)
        }
    }

    /**
     * A truck type's row in the price inquiry's truck-type list (the first commit's MidaRexLoadingContent kind 0
     * restarts it; its compiled body is in no file, so it is written plain): the type's name, the picked one bold in
     * [selectedColor], the others in [textColor]; a tap runs [onClick].
     */
    @JvmStatic
    @JvmName("SelectableItem")
    @Composable
    @NonRestartableComposable
    fun SelectableItem(item: TruckTypeInfo, selected: Boolean, onClick: () -> Unit, textColor: Color, color: Color, selectedColor: Color) {
        val composer = currentComposer.startRestartGroup(-1139112578)
        Text(
            item.name,
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            color = if (selected) selectedColor else textColor,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
        composer.endRestartGroup()?.updateScope(
            unchecked<(Composer, Int) -> Unit>(
                MidaRexLoadingContent(item, selected, onClick, textColor.value.toLong(), color.value.toLong(), selectedColor.value.toLong(), 0),
            ),
        )
    }

    /** One of the price inquiry pickers' search fields as MidaRexDialogContent restarts it (kind 0; the field's compiled body is in no file): the pickers' search field (a BasicTextField in the first commit's SearchFieldDecoration), app.search.pickerSearchField. */
    @JvmStatic
    fun PriceLabel(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = app.search.pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed)

    /** The Filled.Add icon ContentSlot (variant 0) builds once and keeps here. */
    @JvmField
    var cachedIconFirst: androidx.compose.ui.graphics.vector.ImageVector? = null
}
