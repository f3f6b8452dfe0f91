package app.pelsanex.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.cargo.ui2.MyCargoItem
import app.model.AgreementStatus
import app.model.DriverCall
import com.bt.barex.R
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import kotlinx.coroutines.CoroutineScope

// The calls screen's and the call details' pieces under the names the first commit's
// PelsaNexScreenContent2, DeliveryOutcomeScreen and DeliveryOutcomeContent call them by
// (PelsaNexTabRow, pelsaNexListItems, myLoadsListItems, LatestAgreedBanner, rememberLoadingBrush,
// QuickActionJob, LifecycleRefreshEffect, CallDetailsTopBar, CallDetailsBottomBar,
// LoadsScreenHelper), written here because no first-commit file holds their bodies; where the first
// commit has a piece's body they hand on to it (PelsaNexScreenContent's kind 1, CallListItemContent,
// CallListItemContent2, headerContent, ItemsListLambda, AnimatedStatusContent, ComposableBodyLambda, and
// LifecycleRefreshEffect's ComposeLambda2 kind 7). callResultLabel is the result's word both the
// rows and ComposeViewHelpers.DescriptionBlock show.

/**
 * The calls screen's header, under the name PelsaNexScreenContent2 calls (its Surface's content):
 * the first commit's compiled tab header, PelsaNexScreenContent's kind 1 (two tabs labelled by
 * ScreenActionsContent's modes 0 and 1, a divider between and a line under), as a composable lambda,
 * the colours packed and the shown page read through [pageIndexState].
 */
@Composable
fun PelsaNexTabRow(
    textColor: Color,
    viewModel: PelsaNexViewModel,
    onTabSelected: (Int) -> Unit,
    contentColor: Color,
    pageIndexState: State<Int>,
    hintColor: Color,
    showDetails: Boolean
) {
    val pageIndex = remember(pageIndexState) { ReadOnlyStateView<Any?>(pageIndexState) }
    @Suppress("UNCHECKED_CAST")
    val body = PelsaNexScreenContent(
        textColor.value.toLong(), viewModel, onTabSelected as (Any?) -> Any?, contentColor.value.toLong(),
        pageIndex, hintColor.value.toLong(), showDetails
    )
    val composer = androidx.compose.runtime.currentComposer
    l0.e_2.d(-1120338986, body, composer).invoke(composer, 0)
}

/**
 * The compiled bodies type a state they only read as a MutableState (the header's shown page, the
 * latest agreed call, the load being cancelled): a read-only view of [source].
 */
private class ReadOnlyStateView<T>(private val source: State<T>) : MutableState<T> {
    override var value: T
        get() = source.value
        set(_) {}
    override fun component1(): T = value
    override fun component2(): (T) -> Unit = {}
}

/** The user-visible word for a call's result. */
@Composable
fun callResultLabel(result: AgreementStatus): String = stringResource(
    when (result) {
        AgreementStatus.AGREED -> R.string.pelsanex_result_agreed
        AgreementStatus.PENDING -> R.string.pelsanex_result_pending
        AgreementStatus.REJECTED -> R.string.pelsanex_result_rejected
        AgreementStatus.OTHER -> R.string.pelsanex_result_other
        AgreementStatus.NO_ANSWER -> R.string.pelsanex_result_no_answer
        AgreementStatus.UNKNOWN -> R.string.pelsanex_result_unknown
    }
)

/**
 * The calls tab: the latest agreed call first (when there is one, drawn by the first commit's item
 * lambda CallListItemContent), then the paged calls, each a renderInfoCard. A row's status button
 * goes through StatusClickHandler (delivery outcome or contact report); tapping the row marks it
 * selected and hands its cargoId on.
 */
fun LazyListScope.pelsaNexListItems(
    calls: LazyPagingItems<DriverCall>,
    latestAgreed: State<DriverCall?>,
    viewModel: PelsaNexViewModel,
    onOpenDelivery: (String) -> Unit,
    onContactReport: (String) -> Unit,
    onDetails: (String) -> Unit,
    isDarkTheme: Boolean,
    backgroundColor: Color,
    cardColor: Color,
    textColor: Color,
    outlineColor: Color,
    shimmerBrush: Brush,
    accentColor: Color,
    selectedCall: MutableState<Any?>
) {
    @Suppress("UNCHECKED_CAST")
    val toDelivery = onOpenDelivery as (Any?) -> Any?
    @Suppress("UNCHECKED_CAST")
    val toContact = onContactReport as (Any?) -> Any?
    val toDetails: (Any?) -> Any? = { call ->
        call as DriverCall
        selectedCall.value = call.id
        call.cargoId?.let(onDetails)
    }
    latestAgreed.value?.let { latest ->
        item(
            key = "latestAgreed",
            content = app.ui4.unchecked(
                CallListItemContent(
                    latest, viewModel, toDelivery, toContact, toDetails, selectedCall.value == latest.id,
                    cardColor.value.toLong(), textColor.value.toLong(), accentColor.value.toLong(), outlineColor.value.toLong()
                )
            )
        )
    }
    when (val refresh = calls.loadState.refresh) {
        // The first commit's placeholder item lambda (CallListItemContent2): a pulsing card per row to come.
        is LoadState.Loading -> if (calls.itemCount == 0) {
            items(3) { content(2, Modifier, cardColor, textColor, true) }
        }
        // The first commit's error row: headerContent's variant 0 retries the failed load.
        is LoadState.Error -> item { headerContent(0, calls, cardColor, textColor, accentColor) }
        else -> {}
    }
    // Each row's key is the first commit's SkeletonNameProvider (kind 0: the call's id, "skeleton-" and the position while not loaded).
    @Suppress("UNCHECKED_CAST")
    items(count = calls.itemCount, key = SkeletonNameProvider(calls, 0) as (Int) -> Any) { index ->
        val call = calls[index]
        if (call != null) {
            // A list row: StatusClickHandler's mode 1 (logged as listRow).
            val onStatus = remember(viewModel, onOpenDelivery, onContactReport) { StatusClickHandler(viewModel, toDelivery, toContact, 1) }
            app.cargo.ui3.renderInfoCard(
                call, onStatus, toDetails, ForwardingCallback(1, toContact), selectedCall.value == call.id,
                cardColor.value.toLong(), textColor.value.toLong(), accentColor.value.toLong(), outlineColor.value.toLong(),
                androidx.compose.runtime.currentComposer, 0
            )
        } else {
            content(3, Modifier, cardColor, textColor, true)
        }
    }
    if (calls.loadState.append is LoadState.Error) {
        item { headerContent(0, calls, cardColor, textColor, accentColor) }
    }
}

/**
 * The loads tab, through the first commit's item lambda ItemsListLambda (a row per cargo of mine,
 * the first commit's skeleton, LazyColumnLambda, while one is not loaded yet): a tap hands the load on, its cancel button
 * asks first (cancelTarget opens the confirmation dialog), and a row being cancelled says so. A
 * failed first page shows headerContent's variant 1 (the loads' caption; retry refreshes).
 */
fun LazyListScope.myLoadsListItems(
    loads: LazyPagingItems<MyCargoItem>,
    shimmerBrush: Brush,
    cardColor: Color,
    outlineColor: Color,
    isDarkTheme: Boolean,
    accentColor: Color,
    textColor: Color,
    onLoadTap: (String) -> Unit,
    onLoadDecline: (String) -> Unit,
    cancelTarget: MutableState<MyCargoItem?>,
    cancellingId: State<String?>
) {
    when (loads.loadState.refresh) {
        is LoadState.Loading -> if (loads.itemCount == 0) {
            app.cargo.ui2.LazyColumnLambda(shimmerBrush, cardColor.value.toLong(), outlineColor.value.toLong(), 0)(this)
        }
        is LoadState.Error -> item {
            @Suppress("UNCHECKED_CAST")
            headerContent(1, loads as LazyPagingItems<CallItem>, cardColor, textColor, accentColor)
        }
        else -> {}
    }
    // The load itself, as ItemsListLambda's ListItemForwarding modes 3 and 4 hand it on (the route's open and edit take a
    // MyCargoItem).
    val openLoad: (MyCargoItem) -> Unit = app.ui4.unchecked(onLoadTap)
    val declineLoad: (MyCargoItem) -> Unit = app.ui4.unchecked(onLoadDecline)
    val cancelling = ReadOnlyStateView(cancellingId)
    val row = ItemsListLambda(loads, openLoad, declineLoad, shimmerBrush, cardColor, outlineColor, isDarkTheme, cancelTarget, cancelling)
    @Suppress("UNCHECKED_CAST")
    items(count = loads.itemCount, key = SkeletonNameProvider(loads, 1) as (Int) -> Any) { index -> row(index) }
}

/**
 * The latest agreed call over the calls list once it scrolled out of view, drawn by the first
 * commit's AnimatedVisibility content AnimatedStatusContent (a tap scrolls back to the top).
 */
@Composable
fun AnimatedVisibilityScope.LatestAgreedBanner(
    latestAgreed: State<DriverCall?>,
    containerColor: Color,
    contentColor: Color,
    isDarkTheme: Boolean,
    accentColor: Color,
    scope: CoroutineScope,
    listState: LazyListState
) {
    val item = remember(latestAgreed) { ReadOnlyStateView(latestAgreed) }
    AnimatedStatusContent(
        item, containerColor.value.toLong(), contentColor.value.toLong(), isDarkTheme, accentColor.value.toLong(), scope, listState
    ).invoke(this, androidx.compose.runtime.currentComposer, 0)
}

/** The grey sweep the list draws while a page loads. */
@Composable
fun rememberLoadingBrush(): Brush = remember {
    Brush.linearGradient(listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)))
}

/**
 * A quick action asked for from outside (the id of one of my loads): the first commit's
 * ScrollToNamedPageLambda, under the name PelsaNexScreenContent2 calls; the tab it reads is a read-only view.
 */
@Suppress("FunctionName")
fun QuickActionJob(
    pendingQuickAction: String?,
    loads: LazyPagingItems<MyCargoItem>,
    loadsListState: LazyListState,
    onSwapClick: () -> Unit,
    tab: State<Int>
) = ScrollToNamedPageLambda(pendingQuickAction, loads, loadsListState, onSwapClick, ReadOnlyStateView(tab))

/**
 * On resume, reloads the calls once after a status click sent the driver elsewhere: the first commit's
 * DisposableEffect body, ComposeLambda2 kind 7 (LifecycleEventDispatcher type 0 on [owner]'s lifecycle until disposed).
 */
class LifecycleRefreshEffect(private val owner: LifecycleOwner, private val viewModel: PelsaNexViewModel) {
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        app.ui.ComposeLambda2(owner, 7, viewModel).invoke(scope) as DisposableEffectResult
}

/** The call details' top bar: the first commit's top-bar lambda ComposableBodyLambda (back, then the title, a line under). */
@Composable
fun CallDetailsTopBar(title: String, onNavigateBack: () -> Unit, backgroundColor: Color, textColor: Color, dividerColor: Color) {
    ComposableBodyLambda(title, onNavigateBack, backgroundColor.value.toLong(), textColor.value.toLong(), dividerColor.value.toLong(), 0)
        .invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * The call details' bottom bar, the first commit's ContentLambda3: "contact the load's owner" dials the number and,
 * while the call has no delivery outcome, opens the contact report (CargoUiAction kind 1 through [clickHandlers]' handler).
 */
@Composable
fun CallDetailsBottomBar(
    cargo: app.model.DriverCargo?,
    containerColor: Color,
    contentColor: Color,
    phoneNumber: String,
    context: android.content.Context,
    rawDeliveryOutcome: String?,
    clickHandlers: app.navigation.CallDetailsClickHandlers,
    cargoId: String?
) = ContentLambda3(cargo, containerColor, contentColor, phoneNumber, context, rawDeliveryOutcome.orEmpty(), clickHandlers.contactReport, cargoId.orEmpty())()

/** ContentLambda3's click: the Java CargoUiAction (kind 1) as the button's () -> Unit. */
fun contactOwnerAction(
    phoneNumber: String, label: String, handler: app.cargo.ui.NavigationActionHandler?, argument: String, context: android.content.Context,
): () -> Unit {
    val action = app.cargo.ui.CargoUiAction(phoneNumber, label, handler, argument, context)
    return { action.invoke() }
}

/** The contact button's label (ContentLambda3): ButtonTextSlot's CONTACT_OWNER text. */
object ButtonContents {
    val label: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        ButtonTextSlot.CONTACT_OWNER(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** Button labels the delivery outcome screen shares: cancel reads "back" (ButtonTextSlot's kind 1). */
object LoadsScreenHelper {
    @JvmField val cancelButtonContent = ButtonTextSlot(1)
}
