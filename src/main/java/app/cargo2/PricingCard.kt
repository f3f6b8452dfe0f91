/*
 * Draws one load entry as a Jetpack Compose card from a LoadCardUiModel, with every color and the
 * click handler fixed when the card object is built. Invoking the object renders a vertical stack
 * from top to bottom: a header row of badges, a title block with a selection image, a row of three
 * detail cells, an optional banner, a divider, and a bottom bar holding a button and the price.
 * The card keeps no state of its own, so each recomposition reads the model afresh. The button
 * hands the same model back through onClick, so the caller knows which entry was pressed.
 */
package app.cargo2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.crypto.tink.shaded.protobuf.r0_2

// Content of the card that shows a single load entry.
class PricingCard(
    private val model: LoadCardUiModel,
    private val gradientStartColor: Color,
    private val labelColor: Color,
    private val titleColor: Color,
    private val iconTint: Color,
    private val selected: Boolean,
    private val primaryTextColor: Color,
    private val secondaryTextColor: Color,
    private val valueTextColor: Color,
    private val gradientEndColor: Color,
    private val indicatorHeight: Color,
    private val accentColor: Color,
    private val progressColor: Color,
    private val progressTrackColor: Color,
    private val onClick: (LoadCardUiModel) -> Unit,
) {

    /**
     * Has to run inside composition because it calls composables directly, so callers invoke the
     * object from a composable that supplies a ColumnScope.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(0.dp)) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp)) {
                // Header row; SpaceBetween only matters when the inner row leaves room, since the
                // weighted spacer below already pushes the badges to the far end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Copying the property into a local lets the null check narrow the type,
                        // so Text can take the value as a non-null String.
                        val ownerRating = model.ownerRating
                        // The call and freight badges are nested inside this branch too, so a null
                        // ownerRating leaves the whole header empty whatever hasCalled and
                        // isFreightCompany say.
                        if (ownerRating != null) {
                            // The rating badge passes gradientStartColor, labelColor and
                            // titleColor. The two badges below use the same call shape with a
                            // fixed pair of green colors and an icon in place of the rating text.
                            r0_2.g(
                                "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0635\u0627\u062d\u0628 \u0628\u0627\u0631",
                                gradientStartColor,
                                labelColor,
                                titleColor,
                            ) {
                                Text(ownerRating, color = titleColor)
                            }
                            // Takes all leftover width in the row, so the call and freight badges
                            // end up at the far end from the rating badge.
                            Spacer(Modifier.weight(1f))
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The two flags are checked separately, so both badges can show at
                                // once.
                                if (model.hasCalled) {
                                    r0_2.g(
                                        "\u062a\u0645\u0627\u0633 \u06af\u0631\u0641\u062a\u0647 \u0627\u06cc\u062f",
                                        Color(0x12578A59),
                                        labelColor,
                                        Color(0xFF7EC88B),
                                    ) {
                                        Icon(Icons.Filled.Call, contentDescription = null, tint = iconTint)
                                    }
                                }
                                if (model.isFreightCompany) {
                                    // This spacer counts as a child of a row that already uses
                                    // spacedBy(4.dp). With both badges shown, the gap is 4 + 4 + 4
                                    // = 12dp. With only the freight badge, it still gets 4 + 4 =
                                    // 8dp of leading space.
                                    Spacer(Modifier.width(4.dp))
                                    r0_2.g(
                                        "\u0628\u0627\u0631\u0628\u0631\u06cc",
                                        Color(0x12578A59),
                                        labelColor,
                                        Color(0xFF7EC88B),
                                    ) {
                                        Icon(Icons.Filled.Info, contentDescription = null, tint = iconTint)
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves 14dp below the header even when the header row is empty.
                Spacer(Modifier.height(14.dp))
            }

            // Title block: a selection image, then two title and subtitle pairs stacked in one
            // column.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the drawable changes with selected. Both branches keep the same 12dp start
                // padding, so switching does not shift the text.
                if (selected) {
                    Image(painterResource(2131165554), null, Modifier.padding(start = 12.dp))
                } else {
                    Image(painterResource(2131165553), null, Modifier.padding(start = 12.dp))
                }
                Spacer(Modifier.width(28.dp))
                // weight(1f) gives the text column all width left after the image and the 28dp
                // spacer, so long titles wrap rather than overflow.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        model.topTitle,
                        color = primaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // A subtitle that is empty or only whitespace is skipped, so no blank line is
                    // drawn under its title.
                    if (!model.topSubtitle.isBlank()) {
                        Text(model.topSubtitle, color = secondaryTextColor, fontSize = 14.sp)
                    }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        model.bottomTitle,
                        color = primaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    if (!model.bottomSubtitle.isBlank()) {
                        Text(model.bottomSubtitle, color = secondaryTextColor, fontSize = 14.sp)
                    }
                }
            }
            Spacer(Modifier.height(16.dp))

            // Setting the height to IntrinsicSize.Min and giving each cell fillMaxHeight makes all
            // three cells as tall as the tallest one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each cell has weight 1f, so the three share the width equally after the two 16dp
                // gaps. For example, 328dp of content leaves (328 - 32) / 3 ≈ 98.7dp per cell.
                r0_2.d(
                    painterResource(2131165455),
                    model.detailStart,
                    valueTextColor,
                    Modifier.weight(1f).fillMaxHeight(),
                )
                r0_2.d(
                    painterResource(2131165378),
                    model.detailMiddle,
                    valueTextColor,
                    Modifier.weight(1f).fillMaxHeight(),
                )
                r0_2.d(
                    painterResource(2131165442),
                    model.detailEnd,
                    valueTextColor,
                    Modifier.weight(1f).fillMaxHeight(),
                )
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                val bannerText = model.bannerText
                // With a banner, a 23dp strip draws a horizontal gradient from gradientEndColor to
                // gradientStartColor behind the text.
                if (bannerText != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(23.dp)
                            .background(Brush.horizontalGradient(listOf(gradientEndColor, gradientStartColor))),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Text(
                            bannerText,
                            Modifier.padding(start = 16.dp),
                            color = accentColor,
                            fontSize = 13.sp,
                        )
                    }
                } else {
                    // Without a banner, an empty 8dp box keeps some space above the divider so the
                    // layout does not jump as much.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(8.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {}
                }
                // indicatorHeight is a Color here and is used only as the divider's color.
                HorizontalDivider(thickness = 1.dp, color = indicatorHeight)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The click passes the model captured when the card was built, not a copy made
                    // at click time. A 2000dp corner radius is more than half the 50dp height, so
                    // the shape comes out as a full pill.
                    Button(
                        onClick = { onClick(model) },
                        modifier = Modifier.height(50.dp),
                        shape = RoundedCornerShape(2000.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = progressColor,
                            contentColor = progressTrackColor,
                        ),
                        contentPadding = PaddingValues(start = 22.dp, top = 7.dp, end = 22.dp, bottom = 7.dp),
                        content = PricingCardContent.button,
                    )
                    // Price column aligned to the end. The headline price always shows; the
                    // price-level line below it is optional.
                    Column(
                        modifier = Modifier.padding(end = 10.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Row(
                            modifier = Modifier.padding(0.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Spacer(Modifier.width(1.dp))
                            // When priceText is null, a fixed literal is shown in its place. A
                            // price line is therefore always drawn, even with no price.
                            Text(
                                model.priceText ?: "\u062a\u0648\u0627\u0641\u0642\u06cc",
                                color = primaryTextColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        // The level line needs three things: a non-null price, a non-null
                        // priceLevel and visible set to true. A priceText alone does not make it
                        // appear.
                        if (model.price != null) {
                            val priceLevel = model.priceLevel
                            if (priceLevel != null && priceLevel.visible) {
                                Row(
                                    modifier = Modifier.padding(top = 0.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Position picks one of three labels. Below 0.33 gives the
                                    // first label and above 0.66 gives the second. Values from
                                    // 0.33 to 0.66 inclusive fall through to the third; for
                                    // example, 0.33 and 0.66 both land there and 0.7 gives the
                                    // second.
                                    val position = priceLevel.position
                                    Text(
                                        if (position < 0.33f) {
                                            "\u0642\u06cc\u0645\u062a \u067e\u0627\u06cc\u06cc\u0646"
                                        } else if (position > 0.66f) {
                                            "\u0642\u06cc\u0645\u062a \u0628\u0627\u0644\u0627"
                                        } else {
                                            "\u0642\u06cc\u0645\u062a \u0645\u0646\u0635\u0641\u0627\u0646\u0647"
                                        },
                                        color = accentColor,
                                        fontSize = 12.sp,
                                    )
                                    Spacer(Modifier.width(8.dp))
                                    // The same position goes to r0_2.c in a fixed 100dp width,
                                    // next to the label chosen above.
                                    r0_2.c(position, valueTextColor, Modifier.width(100.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
