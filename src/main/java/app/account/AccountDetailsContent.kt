/*
 * Draws an account header row: a circular avatar with a person icon, a middle column with name and
 * phone, and a trailing arrow. The loading flag switches the middle column between two shimmer
 * bars and the real text. A null or blank name or phone shows a dash. A rounded pill with
 * addressValue appears beside the phone only when addressLabel is non-null. All colors and the
 * shimmer brush come from the caller.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AccountDetailsContent(
    backgroundColor: Color,
    phoneColor: Color,
    nameColor: Color,
    loading: Boolean,
    shimmerBrush: Brush,
    name: String?,
    phone: String?,
    addressLabel: String?,
    addressLabelColor: Color,
    addressBorderColor: Color,
    addressValue: String,
    addressValueColor: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before background so the fill is cut to the circle; the 34dp icon sits
        // centred in the 56dp disc with 11dp on each side.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(backgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Outlined.Person,
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = nameColor,
            )
        }
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives this column all the width left after the 56dp avatar, the 10dp gap and
        // the 24dp arrow, which pushes the arrow to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // While loading, fixed-size bars of 150 by 16 and 100 by 14 take the place of name and
            // phone; their test tags let UI tests tell this state apart from the loaded one.
            if (loading) {
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .height(16.dp)
                        .testTag("account_name_value_loading")
                        .background(shimmerBrush, RoundedCornerShape(4.dp)),
                )
                Spacer(Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(14.dp)
                        .testTag("account_phone_value_loading")
                        .background(shimmerBrush, RoundedCornerShape(4.dp)),
                )
            } else {
                // takeIf turns an empty or whitespace-only name into null, so these cases show the
                // dash just as null does; for example "  " renders as "—".
                Text(
                    text = name?.takeIf { it.isNotBlank() } ?: "—",
                    modifier = Modifier.testTag("account_name_value"),
                    color = nameColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp),
                )

                // SpaceBetween puts the phone at the start and the pill, when present, at the end
                // edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = phone?.takeIf { it.isNotBlank() } ?: "—",
                        modifier = Modifier.testTag("account_phone_value"),
                        color = phoneColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                    )

                    // Only nullness is checked, so an empty addressLabel still shows the pill; the
                    // pill's text is addressValue, not the label.
                    if (addressLabel != null) {
                        // The border uses the same 50dp rounding as the clip, which gives fully
                        // rounded ends at a 21dp height; padding comes last, so the 10dp inset
                        // sits inside the border.
                        Box(
                            modifier = Modifier
                                .height(21.dp)
                                .clip(RoundedCornerShape(50.dp))
                                .background(addressLabelColor)
                                .border(1.dp, addressBorderColor, RoundedCornerShape(50.dp))
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = addressValue,
                                color = addressValueColor,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelSmall.copy(fontSize = 14.sp),
                            )
                        }
                    } else {
                        // With no pill, this 1dp spacer is the row's only other child, so the
                        // phone stays at the start edge.
                        Spacer(Modifier.width(1.dp))
                    }
                }
            }
        }

        // With a null contentDescription, accessibility services do not announce this icon.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = phoneColor,
        )
    }
}
