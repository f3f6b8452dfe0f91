package app.cargo.ui3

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
import androidx.compose.material3.MaterialTheme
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
import app.cargo.ui2.MyCargoItem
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
 * One of my loads on the loads tab: route, commodity, price and status; a tap hands the load to
 * [onOpen], the cancel button to [onCancel] (which asks first), and a load being cancelled says so
 * instead of the button. [onDecline] has no control of its own here.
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
            .clickable { onOpen(item) }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = "${item.fromCity} - ${item.toCity}", color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(text = listOfNotNull(item.categoryTitle, item.priceDisplay, item.statusText).joinToString(" | "), color = colors.onSurface, fontSize = 13.sp)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            if (isCancelling) {
                Text(text = stringResource(R.string.pelsanex_cancelling), color = colors.outline, fontSize = 13.sp)
            } else {
                TextButton(onClick = { onCancel(item) }) {
                    Text(text = stringResource(R.string.pelsanex_cancel_load), color = colors.primary)
                }
            }
        }
    }
}

/** A row not loaded yet: a card-sized sweep of [brush]. */
@Composable
fun DetailsPlaceholder(brush: Brush, cardColor: Color, outlineColor: Color, isDarkTheme: Boolean) {
    Box(Modifier.fillMaxWidth().height(96.dp).padding(8.dp).background(brush, RoundedCornerShape(12.dp)))
}

/** A row's callback that puts its argument into [state]: mode 3, the load to cancel (the dialog opens on it). */
class StateSetter(private val state: MutableState<*>, private val mode: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            3 -> (state as MutableState<Any?>).value = arg
        }
        return Unit
    }
}
