/*
 * Builds the Jetpack Compose UI for the waybill list: the screen scaffold, the scrolling list of
 * waybill cards, the loading placeholder cards, an empty notice and the error states.
 * WaybillListScreen works out dark mode from the theme state and passes the view model's uiState
 * through d_2.t. It hands that result, together with one LazyListState, to both WaybillListLoader
 * and WaybillListBody. Each waybill becomes a ShipmentInfoSection card inside WaybillItemsList,
 * and numbers and dates are run through toPersianDigits before display. Composables that take
 * isEnabled use it to choose the Dark palette entry when it is true and the Light entry otherwise.
 */
package app.waybill.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.F_2
import androidx.hilt.navigation.compose.hiltViewModel
import app.model.Waybill
import app.snackbar.rememberSnackbarController
import theme.ThemeMode
import theme.ColorPalette
import theme.LocalThemeState
import ui.ErrorType
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import com.google.crypto.tink.shaded.protobuf.d_2
import java.text.NumberFormat
import java.util.Locale

/**
 * Draws four strings side by side in one clipped, bordered strip. startColor fills the strip,
 * endColor colors the text and iconColor draws the border. With the zero default cornerRadius the
 * strip has square corners.
 */
@Composable
fun DetailRow(
    modifier: Modifier,
    title: String,
    value: String,
    label: String,
    hint: String,
    startColor: Color = Color(0xFFFFD54F),
    endColor: Color = Color(0xFF161616),
    iconColor: Color = Color(0xFF000000),
    borderWidth: Dp = 2.dp,
    cornerRadius: Dp = 0.dp,
) {
    // The plate is always read left to right, whatever the app's layout direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        val shape = RoundedCornerShape(cornerRadius)
        Row(
            modifier = modifier
                .clip(shape)
                .background(startColor, shape)
                .border(borderWidth, iconColor, shape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every part has weight 1f, so each gets a quarter of the width. In the 120dp strip
            // used by PlateNumberRow, that is 30dp per part, and each part is limited to one line.
            Text(text = title, modifier = Modifier.weight(1f), color = endColor, textAlign = TextAlign.Center, maxLines = 1)
            Text(text = value, modifier = Modifier.weight(1f), color = endColor, textAlign = TextAlign.Center, maxLines = 1)
            Text(text = label, modifier = Modifier.weight(1f), color = endColor, textAlign = TextAlign.Center, maxLines = 1)
            Text(text = hint, modifier = Modifier.weight(1f), color = endColor, textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}

/**
 * Shows one origin line: a small colored dot, a fixed Persian label that keeps its width, and the
 * value, which fills the remaining space.
 */
@Composable
fun OriginField(value: String, labelStyle: TextStyle, valueStyle: TextStyle, isEnabled: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot is 6dp and is clipped to a circle before the rectangular background is painted,
        // so it draws as round. PurposeField clips to a rectangle instead, which makes its marker
        // square.
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(if (isEnabled) Color(ColorPalette.IconTintDark.toULong()) else Color(ColorPalette.IconTintLight.toULong()), RectangleShape)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The value gets weight 1f and ellipsizes, so a long origin is cut with "…" while the
        // label stays whole.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "مبدأ :",
                modifier = Modifier.padding(end = 4.dp),
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = labelStyle
            )
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = valueStyle
            )
        }
    }
}

/**
 * Renders one waybill as a card with three rows. The top row holds the Persian-digit waybill
 * number and a status chip. The middle line holds the cargo name. The bottom row holds the date
 * and the fare. The number and date strings built here are also what onItemClick receives, so
 * callers get the text exactly as displayed.
 */
@Composable
fun ShipmentInfoSection(
    waybill: Waybill,
    isEnabled: Boolean,
    onItemClick: (Waybill, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // All four base colors switch together on isEnabled, between the Dark and Light palette
    // entries.
    val containerColor = if (isEnabled) Color(ColorPalette.CardBackgroundDark.toULong()) else Color(ColorPalette.CardBackgroundLight.toULong())
    val iconTint = if (isEnabled) Color(ColorPalette.IconTintDark.toULong()) else Color(ColorPalette.IconTintLight.toULong())
    val accent = if (isEnabled) Color(ColorPalette.CardAccentDark.toULong()) else Color(ColorPalette.CardAccentLight.toULong())
    val textColor = if (isEnabled) Color(ColorPalette.CardTextDark.toULong()) else Color(ColorPalette.CardTextLight.toULong())
    val labelStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor, fontSize = 11.sp)
    val valueStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor, fontSize = 13.sp)
    // A null cargoName becomes an empty line rather than the word "null".
    val text = waybill.cargoName ?: ""
    // Only state codes 1 and 3 have their own chip text and background colors. Every other code
    // uses the card text color on the plain chip background.
    val statusColor = when (waybill.waybillStateCode) {
        1 -> Color(ColorPalette.StatusOneText.toULong())
        3 -> Color(ColorPalette.StatusThreeText.toULong())
        else -> textColor
    }
    val statusBackground = when (waybill.waybillStateCode) {
        1 -> Color(ColorPalette.StatusOneBackground.toULong())
        3 -> Color(ColorPalette.StatusThreeBackground.toULong())
        else -> if (isEnabled) Color(ColorPalette.ChipBackgroundDark.toULong()) else Color(ColorPalette.ChipBackgroundLight.toULong())
    }
    // A blank date shows nothing. Otherwise only the text before the first "T" is kept, so a
    // date-time value drops its time part. A value with no "T" is kept whole, and its digits are
    // then converted.
    val date = if (waybill.waybillDate.isBlank()) {
        ""
    } else {
        try {
            waybill.waybillDate.substringBefore("T").toPersianDigits()
        } catch (e: Exception) {
            waybill.waybillDate.toPersianDigits()
        }
    }
    val bill = waybill.waybillNumber.toString().toPersianDigits()
    // A zero freight leaves the fare empty. Otherwise the US-locale formatter groups thousands
    // with commas before the digits are converted. For example, 1250000 becomes "1,250,000", and
    // only the digits are replaced, so the commas stay.
    val fare = if (waybill.payableFreight == 0L) "" else NumberFormat.getNumberInstance(Locale.US).format(waybill.payableFreight).toPersianDigits()
    Card(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, if (isEnabled) Color(ColorPalette.CardBorderDark.toULong()) else Color(ColorPalette.CardBorderLight.toULong()))
    ) {
        Column(modifier = Modifier.padding(vertical = 12.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = bill, modifier = Modifier.weight(1f), color = accent, maxLines = 1, style = valueStyle)
                Text(
                    text = waybill.waybillState.orEmpty(),
                    modifier = Modifier
                        .clip(RoundedCornerShape(SpacingSmall))
                        .background(statusBackground)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = statusColor,
                    style = labelStyle
                )
            }
            Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = valueStyle)
            // Only this bottom date and fare row is clickable. Taps on the number or cargo rows do
            // not call onItemClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(waybill, bill, date) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = date, modifier = Modifier.weight(1f), color = iconTint, style = labelStyle)
                Text(text = fare, color = textColor, style = valueStyle)
            }
        }
    }
}

/**
 * Forwards a fixed drawable resource id, two fixed Persian texts, a 16dp size and the given colors
 * to F_2.d. startColor goes into three argument positions and endColor into one.
 */
@Composable
fun RegistrationNotice(startColor: Color, endColor: Color) {
    F_2.d(
        2131165466,
        "بارنامه‌ای ثبت نشده است .",
        "پس از صدور بارنامه در اپ نمونه ، اینجا نمایش داده می‌شود.",
        startColor,
        startColor,
        Modifier.fillMaxSize(),
        16.dp,
        endColor,
        startColor
    )
}

/**
 * Centers an icon, a title and a message chosen by errorType, followed by a retry row that is
 * shown for both types.
 */
@Composable
fun ErrorState(errorType: ErrorType, startColor: Color, endColor: Color, iconColor: Color, onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each branch draws a 48dp icon from its own fixed drawable id, tinted with endColor.
            // The two branches differ only in the drawable and the fixed texts, apart from the
            // title color noted below.
            when (errorType) {
                ErrorType.NETWORK -> {
                    Icon(painter = painterResource(id = 2131165445), contentDescription = null, modifier = Modifier.size(48.dp), tint = endColor)
                    Spacer(modifier = Modifier.height(4.dp))
                    // The NETWORK title uses iconColor, while the SERVER title
                    // below uses endColor.
                    Text(text = "ارتباط قطع شد", color = iconColor, fontSize = 16.sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Center)
                    Text(text = "لیست بارنامه ها الان نشون داده نمیشن . اینترنت رو روشن کن و دوباره تلاش کن.", color = endColor, fontSize = 13.sp, textAlign = TextAlign.Center)
                }
                ErrorType.SERVER -> {
                    Icon(painter = painterResource(id = 2131165399), contentDescription = null, modifier = Modifier.size(48.dp), tint = endColor)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = "در حال حاضر در دسترس نیست", color = endColor, fontSize = 16.sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Center)
                    Text(text = "لطفاً چند دقیقه دیگر دوباره تلاش کنید.", color = endColor, fontSize = 13.sp, textAlign = TextAlign.Center)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The whole retry row, icon and text together, is the tap target. It calls onRetry
            // every time it is tapped and does nothing else here.
            Row(
                modifier = Modifier.clickable { onRetry() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = 2131165439), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color(ColorPalette.Accent.toULong()))
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "تلاش مجدد", color = Color(ColorPalette.Accent.toULong()), fontSize = 14.sp, fontWeight = FontWeight.W600)
            }
        }
    }
}

/**
 * Generic icon, label and value row. The icon tint follows isEnabled, the label keeps its width
 * and clips, and the value takes the rest and ellipsizes.
 */
@Composable
fun IconTextRow(icon: ImageVector, isEnabled: Boolean, text: String, subtext: String, textStyle: TextStyle, subStyle: TextStyle, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (isEnabled) Color(ColorPalette.IconTintDark.toULong()) else Color(ColorPalette.IconTintLight.toULong())
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The nested weighted Row keeps both texts within the space left after the 16dp icon and
        // the 6dp spacer.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, modifier = Modifier.padding(end = 4.dp), overflow = TextOverflow.Clip, maxLines = 1, style = textStyle)
            Text(text = subtext, modifier = Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1, style = subStyle)
        }
    }
}

/**
 * Lists the waybills in listState so that scroll position is shared with whatever reads the same
 * state, such as the loader in WaybillListScreen.
 */
@Composable
fun WaybillItemsList(
    items: List<Waybill>,
    isEnabled: Boolean,
    listState: LazyListState,
    showFooter: Boolean,
    onItemClick: (Waybill, String, String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 50.dp)
    ) {
        // One ShipmentInfoSection per waybill, in list order, using its default modifier.
        items(items) { waybill ->
            ShipmentInfoSection(waybill, isEnabled, onItemClick)
        }
        // The spinner is added as one extra item after the last card, so it only appears when the
        // user scrolls to the end. It is absent whenever showFooter is false.
        if (showFooter) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * Top-level screen. The view model defaults to the one hiltViewModel supplies. onBack is wired to
 * the top bar's back arrow, and onOpenWaybillPreview is passed down to the list body.
 */
@Composable
fun WaybillListScreen(onBack: () -> Unit, onOpenWaybillPreview: (Waybill, String, String) -> Unit, model: WaybillListViewModel = hiltViewModel()) {
    // SYSTEM mode follows the device setting, while DARK and LIGHT force the result.
    val isDark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // WaybillListColors is rebuilt only when isDark flips, not on every recomposition.
    val colors = remember(isDark) { WaybillListColors(isDark) }
    val uiState = d_2.t(model.uiState)
    val listState = rememberLazyListState()
    val backgroundBrush = d_2.o0()
    val snackbar = rememberSnackbarController()
    // Because uiState.value is a key, every new state cancels the running WaybillListLoader and
    // starts a new one with the same listState.
    LaunchedEffect(listState, uiState.value) { WaybillListLoader(listState, model, uiState) }
    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.content)
            }
        },
        snackbarHost = {},
        containerColor = colors.background,
        contentColor = colors.content,
        content = { paddingValues ->
            WaybillListBody(
                paddingValues, backgroundBrush, colors, model, listState, isDark,
                onOpenWaybillPreview, snackbar, uiState
            )
        }
    )
}

/**
 * Shows a plate label followed by the four plate parts drawn by DetailRow.
 */
@Composable
fun PlateNumberRow(icon: ImageVector, isEnabled: Boolean, labelStyle: TextStyle, plate: String, title: String, subtitle: String, hint: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (isEnabled) Color(ColorPalette.IconTintDark.toULong()) else Color(ColorPalette.IconTintLight.toULong())
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = "شماره پلاک :",
            modifier = Modifier.padding(end = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = labelStyle
        )
        Box(contentAlignment = Alignment.Center) {
            // A blank or whitespace-only part is shown as "—", so an empty segment never
            // collapses. For example, plate "12" with a blank title draws "12" and "—" in the
            // first two slots.
            val formattedPlate = if (!plate.isBlank()) plate else null
            val displayText = formattedPlate ?: "—"
            val formattedTitle = if (!title.isBlank()) title else null
            val displayTitle = formattedTitle ?: "—"
            val formattedSubtitle = if (!subtitle.isBlank()) subtitle else null
            val displaySubtitle = formattedSubtitle ?: "—"
            val formattedHint = if (!hint.isBlank()) hint else null
            val displayHint = formattedHint ?: "—"
            // The fixed 120 by 20dp size gives DetailRow's four equal slots their width.
            DetailRow(
                modifier = Modifier.width(120.dp).height(20.dp),
                title = displayText,
                value = displayTitle,
                label = displaySubtitle,
                hint = displayHint
            )
        }
    }
}

/**
 * Same layout as OriginField with a different fixed Persian label. Its 6dp marker is square
 * because it is clipped to RectangleShape.
 */
@Composable
fun PurposeField(value: String, labelStyle: TextStyle, valueStyle: TextStyle, isEnabled: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(RectangleShape)
                .background(if (isEnabled) Color(ColorPalette.IconTintDark.toULong()) else Color(ColorPalette.IconTintLight.toULong()), RectangleShape)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "مقصد :",
                modifier = Modifier.padding(end = 4.dp),
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = labelStyle
            )
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = valueStyle
            )
        }
    }
}

/**
 * Draws a bordered card with three stacked blocks. The first two blocks are painted with the icon
 * brush, and the last with the solid iconColor. startColor fills the card and endColor draws its
 * 1dp border.
 */
@Composable
fun TitledStatus(
    icon: Brush,
    startColor: Color,
    endColor: Color,
    iconColor: Color,
) {
    // The 5dp shape rounds the two thin 14dp strips, and the 12dp shape rounds the tall 48dp
    // block.
    val smallShape = RoundedCornerShape(SpacingSmall)
    val largeShape = RoundedCornerShape(SpacingLarge)
    val shape = RoundedCornerShape(12.dp)

    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = startColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, endColor)
    ) {
        // Placeholder blocks shown while the waybill cards are loading
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The widths are fractions of the card's inner width: 40% for the top strip, the full
            // width for the block and 60% for the bottom strip.
            Box(modifier = Modifier.fillMaxWidth(0.4f).height(14.dp).clip(smallShape).background(icon))
            Box(modifier = Modifier.fillMaxWidth().height(48.dp).clip(largeShape).background(icon))
            Box(modifier = Modifier.fillMaxWidth(0.6f).height(14.dp).clip(smallShape).background(iconColor))
        }
    }
}

/**
 * Wraps one TitledStatus in a full-size LazyColumn. It uses the same 50dp bottom padding as
 * WaybillItemsList, so it sits where the real cards would.
 */
@Composable
fun ActionCard(
    icon: Brush,
    startColor: Color,
    endColor: Color,
    iconColor: Color
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 50.dp)
    ) {
        item {
            TitledStatus(icon, startColor, endColor, iconColor)
        }
    }
}

// Shifts every digit by 1728 code points, which maps '0'..'9' onto the Persian digits
fun String.toPersianDigits(): String {
    // Each character is checked on its own and the list is joined back without separators, so
    // non-digits pass through unchanged. For example, "1,250" keeps its comma while the four
    // digits are shifted.
    return this.map { c ->
        if (c.isDigit()) c + 1728 else c
    }.joinToString("")
}

/**
 * SpacingSmall rounds the status chip and TitledStatus's thin strips, and SpacingLarge rounds
 * TitledStatus's tall block.
 */
val SpacingSmall = 5.dp
val SpacingLarge = 12.dp
