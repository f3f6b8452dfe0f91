/*
 * Renders one cargo entry as a borderless card containing a status chip and price, the cargo
 * number, a route drawing with source and destination, a row of commodity, distance and weight
 * labels, then a divider and an action row. The highlighted flag drives the chip colors, the route
 * drawable and the detail row. Taps leave through two callbacks: the share button runs shareCargo
 * with the item and onShare, and the agreement button, shown only for a missing or Unknown status,
 * passes the item to onClick. Missing fields show fixed fallback labels instead of hiding a row.
 */
package app.pelsanex.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.CargoDetailsRow
import components.PriceText
import components.RouteInfo
import theme.AgreedChipContainer
import theme.AgreedChipContent
import theme.ButtonContent
import theme.CarriedChipContainer
import theme.CarriedChipContainerHighlighted
import theme.CarriedChipContent
import theme.CarriedChipContentHighlighted
import theme.NotCarriedChipContainer
import theme.NotCarriedChipContainerHighlighted
import theme.NotCarriedChipContent
import theme.NotCarriedChipContentHighlighted

/**
 * Every shown value comes from cargoItem and the color parameters, so the caller decides
 * highlighting and colors and owns whatever onClick and onShare do.
 */
@Composable
fun CargoCard(
    cargoItem: CallItem,
    textColor: androidx.compose.ui.graphics.Color,
    accentColor: androidx.compose.ui.graphics.Color,
    highlighted: Boolean = false,
    statusColor: androidx.compose.ui.graphics.Color,
    context: android.content.Context,
    onClick: (CallItem) -> Unit,
    dividerColor: androidx.compose.ui.graphics.Color,
    buttonColor: androidx.compose.ui.graphics.Color,
    shareIconColor: androidx.compose.ui.graphics.Color,
    onShare: (CallItem) -> Unit
) {
        // A zero-width border with an unspecified color and a transparent container give the card
        // no visible frame or fill, so only its content and the divider show against the
        // background.
        OutlinedCard(
        border = BorderStroke(0.dp, Color.Unspecified),
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent
        ),
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        )
        {

            // SpaceBetween pushes the chip to the start edge and the price to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // ── Status chip ───────────────────────────────────────────────────
                val chipData = when {
                    // String?.equals with ignoreCase returns false for a null status, so null
                    // passes both named checks and lands on the missing-or-Unknown branch; a
                    // status of "carried" matches here.
                    cargoItem.status.equals("Carried", ignoreCase = true) -> {
                        val bg = if (highlighted) CarriedChipContainerHighlighted else CarriedChipContainer
                        Triple(bg, if (highlighted) CarriedChipContentHighlighted else CarriedChipContent,
                            cargoItem.statusLabel?.takeIf { it.isNotBlank() } ?: "بارگیری شده")
                    }
                    // Same shape as the Carried branch: a non-blank statusLabel overrides the
                    // fixed fallback text, and highlighted swaps the container and content colors
                    // together.
                    cargoItem.status.equals("NotCarried", ignoreCase = true) -> {
                        val bg = if (highlighted) NotCarriedChipContainerHighlighted else NotCarriedChipContainer
                        Triple(bg, if (highlighted) NotCarriedChipContentHighlighted else NotCarriedChipContent,
                            cargoItem.statusLabel?.takeIf { it.isNotBlank() } ?: "بارگیری نشده")
                    }
                    // A missing, blank or Unknown status is not agreed yet: the card offers the
                    // agreement request below.
                    cargoItem.status.isNullOrBlank() || cargoItem.status.equals("Unknown", ignoreCase = true) -> {
                        // Reuses the NotCarried color pair, so an unagreed cargo differs from a
                        // not-carried one only in its text. This condition is repeated in
                        // needsAgreementRequest, and the two must change together or the chip and
                        // the request button will disagree.
                        val bg = if (highlighted) NotCarriedChipContainerHighlighted else NotCarriedChipContainer
                        Triple(bg, if (highlighted) NotCarriedChipContentHighlighted else NotCarriedChipContent,
                            cargoItem.statusLabel?.takeIf { it.isNotBlank() } ?: "توافق نشده")
                    }
                    // Every other status takes the last branch, which ignores statusLabel.
                    else -> Triple(AgreedChipContainer, AgreedChipContent, "توافق شده")
                }
                // RoundedCornerShape(50) rounds each corner by half the chip's height, giving a
                // pill; the Triple's first and second parts supply the background and content
                // colors.
                Surface(
                    shape = RoundedCornerShape(50),
                    color = chipData.first,
                    contentColor = chipData.second
                ) {
                    Text(text = chipData.third)
                }

                // ── Price ─────────────────────────────────────────────────────────
                PriceText(cargoItem.price ?: "قیمت نامشخص", accentColor)
            }

            Spacer(Modifier.height(12.dp))

            // ── Cargo number ──────────────────────────────────────────────────
            Text(
                text = cargoItem.cargoNumber,
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 15.sp),
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth(),
                color = accentColor
            )

            Spacer(Modifier.height(8.dp))

            // ── Route line + Source → Destination ─────────────────────────────
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = 12.dp,
                        top = 12.dp, bottom = 12.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {

                // Together with the next spacer, this places the route drawable 12dp from the
                // start edge and 20dp before the route text.
                Spacer(Modifier.width(12.dp))

                // highlighted chooses between two drawable resource ids; tint Unspecified draws
                // the image in its own colors rather than the local content color, and the 12dp
                // top padding shifts it down inside its 56dp box.
                Icon(
                    painter = painterResource(if (highlighted) 2131165554 else 2131165553),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .width(8.dp)
                        .height(56.dp)
                        .padding(top = 12.dp)
                )

                Spacer(Modifier.width(20.dp))

                // A blank city falls back to the matching address, so with sourceCity "" and
                // sourceAddress "X" both the city and address lines show "X". statusColor becomes
                // the secondary text color.
                RouteInfo(
                    sourceCity    = cargoItem.sourceCity.ifBlank { cargoItem.sourceAddress },
                    sourceAddress = cargoItem.sourceAddress,
                    destCity      = cargoItem.destinationCity.ifBlank { cargoItem.destinationAddress },
                    destAddress   = cargoItem.destinationAddress,
                    accentColor   = accentColor,
                    secondaryTextColor = statusColor
                )
            }

            Spacer(Modifier.height(12.dp))

            // ── Metadata row (commodity · distance · weight) ──────────────────
            val weightLabel = when {
                // isFreeTonnage is tested first, so a free-tonnage cargo shows the free label even
                // when tonnage is set; comparing with true treats a null flag as false.
                cargoItem.isFreeTonnage == true -> "تناژ آزاد"
                // toInt truncates toward zero, so a tonnage of 12.7 shows as 12 and 0.4 as 0.
                cargoItem.tonnage != null -> "${cargoItem.tonnage?.toInt()} تن"
                else            -> "نامشخص"
            }
            // A null distance shows the unknown label; 85.9 km shows as 85 because toInt drops the
            // fraction.
            val distLabel = cargoItem.distanceKm?.let { "${it.toInt()} کیلومتر" } ?: "نامشخص"
            // A blank commodity, including one made only of whitespace, gets the unknown label.
            val commodityLabel = cargoItem.commodity.ifBlank { "نامشخص" }
            // iconTint is the accent color at 72% opacity.
            CargoDetailsRow(
                commodityLabel = commodityLabel,
                distanceLabel  = distLabel,
                weightLabel    = weightLabel,
                distTextColor  = textColor,
                iconTint       = accentColor.copy(alpha = 0.72f),
                highlighted    = highlighted
            )
        }

        // Sits outside the padded Column, so it spans the card's inner width without the column's
        // 8dp inset.
        HorizontalDivider(
            modifier = Modifier.height(1.dp),
            color = dividerColor
        )

        // ── Action row (share / agreement request) ────────────────────────────
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start   = 5.dp, end = 5.dp,
                    top     = 5.dp, bottom = 5.dp
                ),
            verticalAlignment     = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Keyed on cargoItem, context and onShare, the lambda survives recompositions and is
            // rebuilt only when one of these changes, so a tap always shares the item currently
            // shown.
            val onShareClick = remember(cargoItem, context, onShare) {
                { shareCargo(context, cargoItem, onShare) }
            }
            TextButton(onClick = onShareClick) {
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = null,
                    tint = shareIconColor
                )
            }

            // Agreement can only be requested while the status is missing or unknown
            val needsAgreementRequest = cargoItem.status.isNullOrBlank() ||
                cargoItem.status.equals("Unknown", ignoreCase = true)
            // When false, the Row holds only the share button, which stays at the start edge.
            if (needsAgreementRequest) {
                // Keyed on onClick and cargoItem so the tap hands onClick the item this card
                // currently shows.
                val onRequestClick = remember(onClick, cargoItem) {
                    { onClick(cargoItem) }
                }
                // buttonColor fills the container and ButtonContent colors the label, whatever the
                // highlighted flag.
                Button(
                    onClick = onRequestClick,
                    shape = RoundedCornerShape(1000),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = buttonColor,
                        contentColor = ButtonContent
                    ),
                    modifier = Modifier
                        .height(42.dp)
                        .width(195.dp)
                )
                {
                    // fillMaxWidth with centered alignment centers the label across the full
                    // button width.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "درخواست توافق",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }

        }
    }
}
