/*
 * Composable body of the suggested-cargos screen. Inside a full-size Column padded by the caller,
 * it shows a fixed centered caption, then switches on uiState. LoadingUiState draws s0_2.g with
 * the brush and theme colors. ErrorUiState shows the message, a try-again line and a button bound
 * to ClickAction(viewModel, 0). ListUiState shows an empty-state notice when there are no items;
 * otherwise it passes the items, callbacks, refresh and load states and the LazyListState to
 * r0_2.h. Callbacks are remembered so recompositions reuse them until their keys change.
 */
package app.cargo2

import androidx.compose.foundation.lazy.LazyListState
import app.ui4.J2_2
import app.ui4.K1_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.F_2
import callbacks.CallbackWrapper
import com.bt.barex.feature.list.SuggestedCargosViewModel
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.dispatch.v0_2
import androidx.compose.ui.graphics.Brush

class SuggestedCargosContent(
    private val navState: ThemeColors,
    private val snackbarHost: Brush,
    private val onItemClick: (Any?) -> Any?,
    private val context: Context,
    private val onRetry: (Any?) -> Any?,
    private val viewModel: SuggestedCargosViewModel,
    private val cardPadding: LazyListState,
    private val uiState: MutableState<UiState>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // One bare Modifier is the base of every child's chain, so no child inherits another
        // child's padding or size.
        val modifier = Modifier

        // The caller's PaddingValues apply once to the whole column, so the caption and every
        // state below sit inside them.
        Column(
            modifier = modifier.fillMaxSize().padding(padding),
            content = {
                J2_2.b(
                    text = "بــارهای زیر بر اساس آخرین جستجو ها و همچنین جستجوهای پرتکرار شما مرتب شده اند",
                    modifier = modifier
                        .fillMaxWidth(1.0f)
                        .padding(horizontal = 32.dp, vertical = 16.dp),
                    color = navState.textColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )

                when (val state = uiState.value) {
                    is LoadingUiState -> {
                        // uiState.value is read during composition, so assigning a new state
                        // recomposes and replaces this branch.
                        s0_2.g(snackbarHost, navState.accentColor, navState.backgroundColor)
                    }

                    is ErrorUiState -> {
                        // The error layout fills the space below the caption and centers its
                        // children both vertically and horizontally.
                        Column(
                            modifier = modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The ErrorUiState message is shown with a fixed "please try again"
                            // line, both drawn in the theme text color.
                            F_2.d(
                                2131165399,
                                state.message,
                                "لطفاً دوباره تلاش کنید",
                                navState.textColor,
                                navState.textColor,
                                A.ColumnScopes.a(modifier)
                            )

                            // remember keyed on viewModel keeps one ClickAction across
                            // recompositions and rebuilds it only if the view model instance
                            // changes; the error button uses variant 0 and the list refresh below
                            // uses variant 1.
                            val retryAction = remember(viewModel) { ClickAction(viewModel, 0) }
                            K1_2.a(
                                onClick = retryAction,
                                modifier = modifier.padding(bottom = 32.dp),
                                content = SuggestedCargosSingletons.retryButtonContent
                            )
                        }
                    }

                    is ListUiState -> {
                        // An empty item list shows a fixed notice instead of the list, saying
                        // there are no loads to show and that suggestions are based on messages
                        // sent to the user.
                        if (state.items.isEmpty()) {
                            // --- Empty State ---
                            F_2.d(
                                2131165378,
                                "باری برای نمایش وجود ندارد",
                                "بارهای پیشنهادی بر اساس پیام های ارسالی به شما نمایش داده میشوند",
                                navState.textColor,
                                navState.textColor,
                                modifier.fillMaxSize()
                            )
                        } else {
                            // --- Data State ---
                            val itemClick = remember(onItemClick, context) { v0_2(onItemClick, 25, context) }
                            // The second list callback wraps onRetry with id 17 and is recreated
                            // only when onRetry changes.
                            val seeAllClick = remember(onRetry) { CallbackWrapper(17, onRetry) }
                            // This is variant 1 of the same ClickAction, kept apart from the error
                            // button's variant 0.
                            val refreshAction = remember(viewModel) { ClickAction(viewModel, 1) }
                            val dashboardModifier = modifier.fillMaxSize()

                            // Arguments in order are the items, the two callbacks, refreshState,
                            // loadState, null, the refresh action, a full-size modifier, 50dp
                            // bottom content padding and the caller-owned cardPadding list state.
                            // Because that list state is owned by the caller, the scroll position
                            // lives outside this composable.
                            r0_2.h(
                                state.items,
                                itemClick,
                                seeAllClick,
                                state.refreshState,
                                state.loadState,
                                null,
                                refreshAction,
                                dashboardModifier,
                                PaddingValues(bottom = 50.dp),
                                cardPadding
                            )
                        }
                    }
                }

            })
    }
}
