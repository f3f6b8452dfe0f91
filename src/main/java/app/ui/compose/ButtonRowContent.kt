/*
 * Draws a two-part card. The upper row has a status icon beside two stacked sections that are
 * clicked separately, one showing the title and one the message. Below a full-width divider, a
 * clickable row shows the action label. All text, colors and callbacks come from constructor
 * values, so the composable holds no state of its own, and each tap only calls its matching
 * callback.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.R

/**
 * Title, message and actionLabel fill the first section, the second section and the bottom row in
 * that order, and the three click callbacks map to them the same way.
 */
class ButtonRowContent(
    val dividerColor: Color,
    val onThirdClick: () -> Unit,
    val showIcon: Boolean,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val labelColor: Color,
    val title: String,
    val titleColor: Color,
    val message: String,
    val actionLabel: String,
) {
    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 10.dp)
            ) {
                // showIcon only swaps between two drawables, and Color.Unspecified leaves each
                // drawable's own colors untouched. The 8 by 89 dp size makes a thin vertical strip
                // that runs beside both sections.
                Icon(
                    painter = painterResource(
                        if (showIcon) R.drawable.ic_ready_checked_undraw else R.drawable.ic_schedule_undraw_fill
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .width(8.dp)
                        .height(89.dp),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.width(16.dp))
                // weight(1f) gives this column all the width left after the icon and the 16 dp
                // spacer, so long text ellipsizes instead of pushing past the row.
                Column(modifier = Modifier.weight(1f)) {
                    // clickable comes before padding, so the padded area is part of the touch
                    // target and the ripple.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onFirstClick() }
                            .padding(top = 11.dp, bottom = 10.dp)
                    ) {
                        // This is a fixed Persian label meaning origin, shown at 11 sp above the
                        // 16 sp value.
                        Text(
                            text = "مبدأ",
                            color = labelColor,
                            fontSize = 11.sp
                        )
                        Spacer(Modifier.height(2.dp))
                        // maxLines = 1 with Ellipsis cuts a long title at the end of the line.
                        Text(
                            text = title,
                            color = titleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    HorizontalDivider(thickness = 1.dp, color = dividerColor)
                    // Mirrors the first section but uses its own callback and 8 dp top padding
                    // instead of 11. Its fixed label means destination.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSecondClick() }
                            .padding(top = 8.dp, bottom = 10.dp)
                    ) {
                        Text(
                            text = "مقصد",
                            color = labelColor,
                            fontSize = 11.sp
                        )
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = message,
                            color = titleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
            HorizontalDivider(thickness = 1.dp, color = dividerColor)
            // The whole row, including the icon and the padding, is one tap target for
            // onThirdClick. The two padding calls add up to 14 dp at the start, 16 dp at the end,
            // and 8 dp at the top and bottom.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onThirdClick() }
                    .padding(start = 14.dp, end = 16.dp)
                    .padding(vertical = 8.dp)
            ) {
                // Unlike the upper icon, this one is tinted with titleColor. Its content
                // description is the same text as the label, meaning fleet.
                Icon(
                    painter = painterResource(2131165417),
                    contentDescription = "ناوگان",
                    modifier = Modifier.size(20.dp),
                    tint = titleColor
                )
                Spacer(Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "ناوگان",
                        color = labelColor,
                        fontSize = 11.sp
                    )
                    Spacer(Modifier.height(2.dp))
                    // actionLabel is shown on one line and ellipsized when it is too long.
                    Text(
                        text = actionLabel,
                        color = titleColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
