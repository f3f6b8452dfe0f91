// What app.cargo2.SuggestedCargosContent calls and no file declares: the Kotlin-shaped Text (J2_2.b) and Button (K1_2.a)
// beside their compiled forms, the loading body (s0_2.g) and the merged cargo list (r0_2.h), its retry button's content
// (the compiler's singleton holder, handing on to the first commit's app.fleet.ComposableLambdas), and ClickAction, which is SuggestedCargosAction.
package app.cargo2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.J2_2
import app.ui4.K1_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2

typealias ClickAction = SuggestedCargosAction

/** The compiler's singleton holder: the retry button's content is the first commit's app.fleet.ComposableLambdas (ButtonContentLambda index 0). */
object SuggestedCargosSingletons {
    val retryButtonContent: @Composable RowScope.() -> Unit = app.ui4.unchecked(app.fleet.ComposableLambdas.lambda)
}

@Composable
fun J2_2.b(text: String, modifier: Modifier, color: Color, fontSize: TextUnit, textAlign: TextAlign) =
    Text(text, modifier, color = color, fontSize = fontSize, textAlign = textAlign)

@Composable
fun K1_2.a(onClick: Function0<*>, modifier: Modifier, content: @Composable RowScope.() -> Unit) =
    Button(onClick = { onClick() }, modifier = modifier, content = content)

/** The loading body: three shimmer cards in [brush] and the accent's progress. */
@Composable
fun s0_2.g(brush: Brush, accent: Color, background: Color) {
    Column(Modifier.fillMaxSize().background(background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(3) { Box(Modifier.fillMaxWidth().height(96.dp).background(brush, RoundedCornerShape(12.dp))) }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accent) }
    }
}

/**
 * The suggested cargos list: a card per cargo, PricingCard (a tap hands it to [onOpen], its call button to [onCall]), and while
 * more remain ([hasMore]) a footer that loads the next page ([onLoadMore]) once reached.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun r0_2.h(
    items: List<LoadCardUiModel>,
    onCall: (Any?) -> Any?,
    onOpen: (Any?) -> Unit,
    loadingMore: Boolean,
    hasMore: Boolean,
    header: Any?,
    onLoadMore: Function0<*>,
    modifier: Modifier,
    contentPadding: PaddingValues,
    state: LazyListState,
) {
    LazyColumn(modifier, state, contentPadding) {
        items(items, key = { it.id }) { item ->
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { onOpen(item) }) {
                // The card's content is the first commit's PricingCard, in the theme's colours; its button calls.
                val colors = MaterialTheme.colorScheme
                PricingCard(
                    item, colors.primaryContainer, colors.onSurfaceVariant, colors.onSurface, colors.primary, false,
                    colors.onSurface, colors.onSurfaceVariant, colors.onSurfaceVariant, colors.surface, colors.outlineVariant,
                    colors.primary, colors.primary, colors.onPrimary, { onCall(it) },
                )(this)
            }
        }
        // The footer is composed only when the list is scrolled to its end.
        if (hasMore) item {
            LaunchedEffect(items.size) { onLoadMore() }
            // Its spinner is the first commit's list loading item (ScreenLambdaHolder4.listItemContent, the card's singletons).
            app.ui4.unchecked<@Composable LazyItemScope.() -> Unit>(ScreenLambdaHolder4.listItemContent)(this)
        }
    }
}
