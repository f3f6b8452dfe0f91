/*
 * Draws one waybill as a full-width card: a header with an icon tile, title, service pill and
 * subtitle, then a stack of info rows, a divider, and a footer with an optional price and an
 * action button. The waybill number, title, subtitle and price come in as ready-made strings. The
 * route, cargo name, details, note and active flag are read from item. showAction switches the
 * icon tile and price-label colors and is passed down to every info row. The button hands item,
 * title and waybillNumber back through onClick.
 */
package app.waybill.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Article
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Waybill
import app.theme.ActionDisabledColor
import app.theme.ActionEnabledColor
import app.theme.IconBackgroundDefault
import app.theme.IconBackgroundHighlighted
import app.theme.PriceLabelDefault
import app.theme.PriceLabelHighlighted
import app.theme.SubtitleColor
import app.ui.icons.RouteIcon

/**
 * Optional rows are each skipped when their text is blank, so the card shrinks rather than showing
 * empty labels. Only the route row is always present.
 */
@Composable
fun ColumnScope.WaybillItemCard(
    modifier: Modifier,
    backgroundColor: Color,
    waybillNumber: String,
    showAction: Boolean,
    labelStyle: TextStyle,
    valueStyle: TextStyle,
    item: Waybill,
    dividerColor: Color,
    subtitle: String,
    title: String,
    titleColor: Color,
    serviceBackground: Color,
    serviceName: String,
    serviceColor: Color,
    price: String,
    onClick: (Waybill, String, String) -> Unit
) {
    // background is applied before padding, so the 8dp vertical padding is also filled with
    // backgroundColor.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 4.dp, end = 12.dp)
                .fillMaxWidth()
        ) {
            // weight(1f) gives this group all width left over after the subtitle, which keeps the
            // subtitle pinned to the end edge however long the title is.
            Row(
                modifier = Modifier
                    .height(45.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clip comes before background so the fill is drawn inside the 12dp rounded
                // corners. Without the clip the tile would be a square.
                Box(
                    modifier = Modifier
                        .size(45.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (showAction) IconBackgroundHighlighted else IconBackgroundDefault),
                    contentAlignment = Alignment.Center
                ) {
                    // contentDescription is null, so accessibility services treat the icon as
                    // decorative.
                    Image(
                        painter = painterResource(2131165374),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                }
                Spacer(Modifier.width(8.dp))
                Column {
                    Text(
                        text = title,
                        color = titleColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // RoundedCornerShape(50) rounds each corner by 50 percent, giving pill-shaped
                    // ends. The background is set before the 10dp horizontal padding, so the pill
                    // includes that padding.
                    Text(
                        text = serviceName,
                        modifier = Modifier
                            .background(serviceBackground, RoundedCornerShape(50))
                            .padding(horizontal = 10.dp),
                        color = serviceColor,
                        fontSize = 12.sp
                    )
                }
            }
            // Sized to its content, this text takes its width first, and the weighted row fills
            // the rest.
            Text(
                text = subtitle,
                color = SubtitleColor,
                fontSize = 12.sp
            )
        }
        Spacer(Modifier.height(16.dp))
        // isNotBlank also rejects whitespace-only text, so "  " hides the row. The 6dp spacer sits
        // inside the if, so no gap is left behind when the row is skipped.
        if (waybillNumber.isNotBlank()) {
            WaybillInfoRow(
                Icons.AutoMirrored.Outlined.Article,
                showAction,
                "\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u0646\u0627\u0645\u0647 :",
                waybillNumber,
                labelStyle,
                valueStyle,
                null
            )
            Spacer(Modifier.height(6.dp))
        }
        // The route row has no blank check and always receives both province and city for origin
        // and destination.
        val route = item.route
        WaybillRouteRow(
            RouteIcon,
            showAction,
            labelStyle,
            route.originProvince,
            route.originCity,
            route.destinationProvince,
            route.destinationCity
        )
        Spacer(Modifier.height(6.dp))
        val cargoName = item.cargoName
        // isNullOrBlank covers both a missing cargo name and whitespace-only text.
        if (!cargoName.isNullOrBlank()) {
            WaybillInfoRow(
                ImageVector.vectorResource(2131165378),
                showAction,
                "\u0646\u0627\u0645 \u0645\u062d\u0645\u0648\u0644\u0647 :",
                cargoName,
                labelStyle,
                valueStyle,
                null
            )
            Spacer(Modifier.height(6.dp))
        }
        val details = item.details
        if (!details.isNullOrBlank()) {
            WaybillDetailRow(details, labelStyle, valueStyle, showAction)
            Spacer(Modifier.height(6.dp))
        }
        val note = item.note
        // Unlike the rows above, the note has no trailing 6dp spacer. The 8dp spacer below
        // separates it from the divider.
        if (!note.isNullOrBlank()) {
            WaybillNoteRow(note, labelStyle, valueStyle, showAction)
        }
        Spacer(Modifier.height(8.dp))
        HorizontalDivider(thickness = 1.dp, color = dividerColor)
        Spacer(Modifier.height(6.dp))
        // With SpaceBetween, the price column goes to the start edge and the button to the end.
        // When the price is blank, the button is the only child and is placed at the start edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole price block, label included, is omitted for a blank price, so the currency
            // suffix is never shown alone.
            if (price.isNotBlank()) {
                Column {
                    Text(
                        text = "\u0647\u0632\u06cc\u0646\u0647 \u0628\u0627\u0631\u0646\u0627\u0645\u0647",
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .height(20.dp),
                        color = if (showAction) PriceLabelHighlighted else PriceLabelDefault,
                        fontSize = 11.sp
                    )
                    Text(
                        text = price + " \u062a\u0648\u0645\u0627\u0646",
                        modifier = Modifier.height(24.dp),
                        color = titleColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Both the content color and enabled come from item.isActive, so the button's look
            // always matches whether it can be pressed.
            val actionColor = if (item.isActive) ActionEnabledColor else ActionDisabledColor
            // The lambda passes the current item, title and waybillNumber, including a blank
            // waybillNumber whose row was hidden.
            Button(
                onClick = { onClick(item, title, waybillNumber) },
                enabled = item.isActive
            ) {
                WaybillActionContent(actionColor)
            }
        }
    }
}
