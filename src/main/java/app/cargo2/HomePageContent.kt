/*
 * Draws the body of a tabbed home screen. A full-size Box is padded by the caller's insets, and
 * its content is chosen by selectedTabState. The class holds every callback and state holder the
 * tabs need. Tab 0 gets the home list with extra layers on top: a status-bar backdrop, a
 * pending-agreement banner and a floating button. A snackbar host is drawn last on every tab.
 * Because MutableState values are read during composition, the Box recomposes when any of them
 * changes.
 */
package app.cargo2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cargo.notification.PendingAgreementPayload
import app.model.UserContext
import app.search.drawSearchContent
import app.snackbar.SnackbarController
import app.snackbar.AppSnackbarHost as drawSnackbarHost
import app.cargo2.SupportCallButton as drawFloatingButton
import com.bt.barex.feature.list.HomePageViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.google.crypto.tink.shaded.protobuf.d_2

class HomePageContent(
    val loadId: Long,
    val userId: Long,
    val sessionId: Long,
    val timeoutMillis: Long,
    val onRetry: () -> Unit,
    val rowsState: MutableState<Int>,
    val cityState: MutableState<Int>,
    val filterState: LazyListState,
    val sortState: MutableState<Int>,
    val onItemSelected: (Any?) -> Unit,
    val context: Context,
    val onProvinceSelected: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val homePageViewModel: HomePageViewModel,
    val onSearch: () -> Unit,
    val onLoadClick: () -> Unit,
    val onCancel: () -> Unit,
    val myLoadsViewModel: MyLoadsViewModel,
    val onRefresh: () -> Unit,
    val onAccept: () -> Unit,
    val onDeclineClick: (Any?) -> Unit,
    val onReload: () -> Unit,
    val onSubmitForm: (Any?, Any?) -> Unit,
    val title: String,
    val onEdit: (Any?) -> Unit,
    val onShare: (Any?) -> Unit,
    val onCall: (Any?) -> Unit,
    val onMessage: (Any?) -> Unit,
    val selectedIndexState: MutableState<Int>,
    val onOpenDetails: () -> Unit,
    val onCloseTab: () -> Unit,
    val onTabChanged: () -> Unit,
    val onFilterApply: () -> Unit,
    val onFilterReset: () -> Unit,
    val onPullRefresh: () -> Unit,
    val onRetryLoad: () -> Unit,
    val onLoadMore: () -> Unit,
    val isExpanded: Boolean,
    val onFooterAction: () -> Unit,
    val actionDialogState: MutableState<Boolean>,
    val snackbarController: SnackbarController,
    val selectedTabState: MutableState<Int>,
    val selectionState: MutableState<Any?>,
    val highlightState: MutableState<Any?>,
    val pendingAgreementState: MutableState<PendingAgreementPayload?>,
    val loadsState: MutableState<List<Any?>>,
    val isRefreshingState: MutableState<Boolean>,
    val countState: MutableState<Int>,
    val userContextState: MutableState<UserContext?>,
    val cancelRequestedState: MutableState<Boolean>
) {
    // Because this is an operator invoke, an instance can be passed wherever a content lambda
    // taking PaddingValues is expected. It is then called like content(padding).
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Box stacks its children in call order, so each later layer below draws over the tab
        // content. The Modifier.align calls rely on this BoxScope.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            when (selectedTabState.value) {
                0 -> {
                    // The remembered wrapper keeps one lambda instance across recompositions and
                    // only just forwards to onItemSelected. It is rebuilt only when one of the
                    // listed keys changes.
                    val onLoadSelected: (Any?) -> Unit =
                        remember(rowsState, cityState, filterState, sortState, onItemSelected, context) {
                            { item -> onItemSelected(item) }
                        }
                    // On the home tab the home action just runs onSearch.
                    val onHomeAction: () -> Unit = remember(homePageViewModel, onSearch) { { onSearch() } }
                    // The .value reads here make this branch recompose whenever the pending
                    // agreement, load list, refreshing flag, count or user context changes.
                    drawHomeContent(
                        loadId, userId, sessionId, timeoutMillis, onRetry, onLoadSelected, onProvinceSelected,
                        onDismiss, onHomeAction, onLoadClick, onCancel, pendingAgreementState.value,
                        myLoadsViewModel, filterState, loadsState.value, isRefreshingState.value, countState.value,
                        userContextState.value, onRefresh, onAccept, onDeclineClick, onReload, onSubmitForm
                    )
                }
                1 -> {
                    // The current page lives in selectedIndexState, which is owned outside this
                    // class, so the page is kept while other tabs are shown.
                    val page = selectedIndexState.value
                    // A blank title means no preset query
                    val query = if (title.isBlank()) null else title
                    // This is the same forwarding as onHomeAction on tab 0: the search action runs
                    // onSearch.
                    val onSearchAction: () -> Unit = remember(homePageViewModel, onSearch) { { onSearch() } }
                    // This is a fixed empty callback for drawSearchContent's second argument. Its
                    // remember has no keys, so it is created once per composition.
                    val noOp: () -> Unit = remember { {} }
                    // Each of these five wrappers is keyed only on the callback it forwards to.
                    // Changing one callback rebuilds only its own wrapper.
                    val onEditSelected: (Any?) -> Unit = remember(onEdit) { { value -> onEdit(value) } }
                    val onItemPicked: (Any?) -> Unit = remember(onItemSelected) { { value -> onItemSelected(value) } }
                    val onShareSelected: (Any?) -> Unit = remember(onShare) { { value -> onShare(value) } }
                    val onCallSelected: (Any?) -> Unit = remember(onCall) { { value -> onCall(value) } }
                    val onMessageSelected: (Any?) -> Unit = remember(onMessage) { { value -> onMessage(value) } }
                    // Paging writes straight back into the shared state. For example, moving to
                    // page 2 sets selectedIndexState to 2, and the next recomposition passes
                    // selectedPage = 2.
                    val onPageChanged: (Int) -> Unit =
                        remember(selectedIndexState) { { index -> selectedIndexState.value = index } }
                    // The positional callbacks come first and the page, query and details callback
                    // are named, so their order must match drawSearchContent's parameters.
                    drawSearchContent(
                        onSearchAction, noOp, onEditSelected, onItemPicked, onShareSelected, onCallSelected,
                        onMessageSelected, onPageChanged,
                        selectedPage = page,
                        initialQuery = query,
                        onOpenDetails = onOpenDetails
                    )
                }
                // Tab 2 draws only a section title, built from the session and user ids.
                2 -> drawSectionTitle(sessionId, userId)
                3 -> {
                    val noOp: () -> Unit = remember { {} }
                    // loadMore forwards to onLoadMore and is rebuilt only when onLoadMore changes.
                    val loadMore: () -> Unit = remember(onLoadMore) { { onLoadMore() } }
                    // Tab 3 hands its callbacks and isExpanded to d_2.a with a null final
                    // argument. Any tab index other than 0 to 3 draws no content, but the snackbar
                    // host below still appears.
                    d_2.a(
                        noOp, onCloseTab, onReload, onTabChanged, onFilterApply, onFilterReset, onPullRefresh,
                        onRetryLoad, loadMore, isExpanded, onFooterAction, null
                    )
                }
                else -> {}
            }
            // Backdrop behind the status bar on the home tab
            if (selectedTabState.value == 0) {
                // The height matches the status bar inset, and the Box is drawn after the tab
                // content, so the status-bar strip is covered with StatusBarColor.
                Box(
                    Modifier.align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                        .background(StatusBarColor)
                )
            }
            // The banner shows only on tab 0 and only while a pending agreement exists. Setting
            // the state to null hides it on the next recomposition.
            if (selectedTabState.value == 0 && pendingAgreementState.value != null) {
                val pendingAgreement = pendingAgreementState.value
                // Tapping cancel in the banner only sets cancelRequestedState to true. No cancel
                // work runs in this class.
                val onCancelAgreement: () -> Unit = remember { { cancelRequestedState.value = true } }
                // The banner is anchored to the bottom center of the Box.
                d_2.b(pendingAgreement, onCancelAgreement, Modifier.align(Alignment.BottomCenter))
            }
            if (selectedTabState.value == 0) {
                // Clicking the floating button only opens the action dialog, by setting
                // actionDialogState to true.
                val onActionClick: () -> Unit = remember(context, actionDialogState) {
                    { actionDialogState.value = true }
                }
                // The bottom padding depends on the banner. With a pending agreement it is 72.dp,
                // otherwise 16.dp, so the button sits 56 dp higher while the bottom-centered
                // banner is shown.
                drawFloatingButton(
                    onActionClick,
                    Modifier.align(Alignment.BottomStart).padding(
                        start = 16.dp,
                        bottom = if (pendingAgreementState.value != null) 72.dp else 16.dp
                    )
                )
            }
            // The snackbar host is drawn last and outside the tab check, so it appears on every
            // tab above all other layers.
            drawSnackbarHost(
                snackbarController,
                Modifier.align(Alignment.TopCenter).padding(start = 16.dp, top = 8.dp, end = 16.dp)
            )
        }
    }
}
