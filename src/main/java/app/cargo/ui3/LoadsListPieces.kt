package app.cargo.ui3

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.ui2.CallbackInvoker
import app.cargo.ui2.ComposableSingletons
import app.cargo.ui2.MyCargoItem
import app.ui4.unchecked
import com.bt.barex.R

// The calls screen's list pieces that its compiled item lambdas (app.pelsanex.ui.ItemsListLambda,
// app.pelsanex.ui.headerContent) call by name.

/**
 * A page that failed to load: [message] on [containerColor] in [contentColor], and a retry button in
 * [accentColor] that runs [onRetry].
 */
@Composable
fun captionTextStyle(
    onRetry: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    accentColor: Color,
    message: String = stringResource(R.string.pelsanex_load_error)
) {
    Column(
        Modifier.fillMaxWidth().background(containerColor).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = message, color = contentColor, fontSize = 13.sp)
        TextButton(onClick = onRetry) { Text(text = stringResource(R.string.pelsanex_retry), color = accentColor) }
    }
}

/**
 * One of my loads on the loads tab (ScreenAction kind 1 restarts it as CargoScreenKt.MyCargoCard): route, commodity,
 * price and status; a tap hands the load to [onOpen], the edit button (the first commit's "ویرایش") to [onDecline] (the
 * route's edit), the cancel button (the first commit's "برداشتن بار") to [onCancel] (which asks first), each through
 * the first commit's CallbackInvoker, and a load being cancelled says so instead of the buttons.
 */
@Composable
fun DetailsSection(
    item: MyCargoItem,
    onOpen: (Any?) -> Any?,
    onDecline: (Any?) -> Any?,
    onCancel: (Any?) -> Any?,
    isCancelling: Boolean
) {
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .background(colors.surface, RoundedCornerShape(12.dp))
            .clickable(onClick = unchecked<() -> Unit>(CallbackInvoker(unchecked(onOpen), item, 0)))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = "${item.fromCity} - ${item.toCity}", color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(text = listOfNotNull(item.categoryTitle, item.priceDisplay, item.statusText).joinToString(" | "), color = colors.onSurface, fontSize = 13.sp)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            if (isCancelling) {
                Text(text = stringResource(R.string.pelsanex_cancelling), color = colors.outline, fontSize = 13.sp)
            } else {
                // The first commit's edit label beside it (ButtonLambda kind 0 through ComposableSingletons: "ویرایش" in
                // the primary colour), so an outlined button.
                OutlinedButton(
                    onClick = unchecked<() -> Unit>(CallbackInvoker(unchecked(onDecline), item, 0)),
                    content = unchecked(ComposableSingletons.cargoButtonLambda)
                )
                // The first commit's label of this button (ButtonLambda kind 1 through ComposableSingletons: "برداشتن بار"
                // in white, then a 4dp gap), so a filled button.
                Button(
                    onClick = unchecked<() -> Unit>(CallbackInvoker(unchecked(onCancel), item, 1)),
                    content = unchecked(ComposableSingletons.removeButtonLambda)
                )
            }
        }
    }
}

/** A row not loaded yet: the first commit's skeleton card (LazyItemLambda's row, OutlinedCardContent's detailed form) swept by [brush]. */
@Composable
fun DetailsPlaceholder(brush: Brush, cardColor: Color, outlineColor: Color, isDarkTheme: Boolean) {
    app.cargo.ui2.SkeletonCard(brush, cardColor, outlineColor, 0)
}

/**
 * The loading placeholders the list item lambda `content` picks from (CallListItemContent2): a
 * card of [containerColor] with text-like bars of [contentColor], as one block (Item) or as a
 * title over two lines (Column); the shimmer forms pulse while [animated], the skeleton forms stay.
 */
@Composable
fun drawSkeletonColumn(modifier: Modifier, containerColor: Color, contentColor: Color, animated: Boolean) =
    LoadingCard(modifier, containerColor, contentColor, lines = 3, pulse = false)

@Composable
fun drawSkeletonItem(modifier: Modifier, containerColor: Color, contentColor: Color, animated: Boolean) =
    LoadingCard(modifier, containerColor, contentColor, lines = 1, pulse = false)

@Composable
fun drawShimmerColumn(modifier: Modifier, containerColor: Color, contentColor: Color, animated: Boolean) =
    LoadingCard(modifier, containerColor, contentColor, lines = 3, pulse = animated)

@Composable
fun drawShimmerItem(modifier: Modifier, containerColor: Color, contentColor: Color, animated: Boolean) =
    LoadingCard(modifier, containerColor, contentColor, lines = 1, pulse = animated)

@Composable
private fun LoadingCard(modifier: Modifier, containerColor: Color, contentColor: Color, lines: Int, pulse: Boolean) {
    val alpha = if (pulse) {
        rememberInfiniteTransition(label = "loading").animateFloat(
            initialValue = 0.2f, targetValue = 0.6f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "alpha"
        ).value
    } else 0.4f
    Column(
        modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)
            .background(containerColor, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        repeat(lines) { line ->
            Box(
                Modifier.fillMaxWidth(if (line == 0) 1f else 0.6f).height(if (lines == 1) 72.dp else 16.dp)
                    .background(contentColor.copy(alpha = alpha), RoundedCornerShape(6.dp))
            )
        }
    }
}

/** ItemsListLambda's name for the first commit's CargoStateUpdater (its kind 3 puts the load to cancel into [state]; the dialog opens on it). */
@Suppress("UNCHECKED_CAST")
fun StateSetter(state: MutableState<*>, kind: Int) = app.cargo.ui.CargoStateUpdater(state as MutableState<Any?>, kind)
