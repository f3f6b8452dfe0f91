/*
 * Renders a card body made of a title, a divider, a message line and a row of two equal-width pill
 * buttons. CardContent is itself a composable function of ColumnScope, so an instance can be
 * passed wherever column content is expected, and Compose calls invoke to draw it. The constructor
 * fixes the colors, the enabled flag, two click callbacks and kind. The kind value only chooses
 * which integers go to ConditionalInvokeAction, RegisterContent and EmptyStateContent, because
 * both branches build the same tree. Each callback reaches its Button through a remembered
 * ConditionalInvokeAction that is built together with enabled.
 */
package app.pelsanex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.ui.ConditionalInvokeAction
import app.cargo.ui.EmptyStateContent
import app.ui.theme.SecondaryButtonContainerColor
import app.ui.theme.SecondaryButtonContentColor

// Card body asking the user to confirm removing their load; kind selects the click action variants.
class CardContent(
    val textColor: Color,
    val iconColor: Color,
    val startColor: Color,
    val endColor: Color,
    val enabled: Boolean,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val kind: Int,
) : @Composable (ColumnScope) -> Unit {
    /**
     * Draws the whole body on each composition. The output depends only on constructor values, so
     * changing what is shown means supplying a new instance with different values.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Only kind 0 takes the first branch, and every other value, negatives included, falls to
        // else. The branches differ only in the integers 6, 7, 0 and 14 versus 9, 10, 4 and 15, so
        // any layout change must be made in both.
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 30dp padding is applied at the layout-direction start, so in
                    // right-to-left locales it sits on the right. TextAlign.Start follows the same
                    // rule.
                    Text(
                        text = "\u0628\u0631\u062f\u0627\u0634\u062a\u0646 \u0628\u0627\u0631",
                        modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 13.dp),
                        color = textColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 22.sp),
                    )
                    // There is 10dp above the 1dp divider and 22dp below it. That 22dp matches the
                    // button row's top padding, so the message sits between equal gaps.
                    Spacer(Modifier.height(10.dp))
                    // This is the only place iconColor is used.
                    HorizontalDivider(thickness = 1.dp, color = iconColor)
                    Spacer(Modifier.height(22.dp))
                    // No textAlign is given here, so the message takes the alignment of the
                    // bodyMedium style rather than the title's explicit Start.
                    Text(
                        text = "\u0622\u06cc\u0627 \u0627\u0632 \u0628\u0631\u062f\u0627\u0634\u062a\u0646 \u0628\u0627\u0631 \u062e\u0648\u062f \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u061f",
                        modifier = Modifier.fillMaxWidth().padding(start = 30.dp),
                        color = textColor,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                    )
                    // Both buttons use weight 1f, so each gets half the width left after the 30dp
                    // side paddings and the 12dp spacer. For example, a 360dp-wide row gives 360 −
                    // 60 − 12 = 288dp, which is 144dp per button.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 22.dp, end = 30.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This is the primary button, drawn in startColor with endColor content. A
                        // 1000dp corner radius is clamped to half the 42dp height, so the ends
                        // come out fully round. The Button's own enabled parameter stays at its
                        // default, and enabled reaches only the click object and RegisterContent.
                        Button(
                            onClick = remember(enabled, onFirstClick) {
                                // The click object is kept across recompositions and rebuilt only
                                // when enabled or the callback reference changes, which keeps
                                // onClick stable for the Button.
                                ConditionalInvokeAction(enabled, 6, onFirstClick)
                            },
                            modifier = Modifier.weight(1f).height(42.dp),
                            shape = RoundedCornerShape(1000.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = startColor, contentColor = endColor),
                            content = RegisterContent(enabled, endColor, 0),
                        )
                        // This 12dp gap is part of the width arithmetic on the row above.
                        Spacer(Modifier.width(12.dp))
                        // The secondary button takes its container and content colors from the
                        // theme, but its content is built from textColor and a number.
                        Button(
                            onClick = remember(enabled, onSecondClick) {
                                // Uses the same remember pattern, keyed on onSecondClick instead
                                // of onFirstClick.
                                ConditionalInvokeAction(enabled, 7, onSecondClick)
                            },
                            modifier = Modifier.weight(1f).height(42.dp),
                            shape = RoundedCornerShape(1000.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = SecondaryButtonContainerColor,
                                contentColor = SecondaryButtonContentColor,
                            ),
                            content = EmptyStateContent(textColor, 14),
                        )
                    }
                }
            }
            else -> {
                // Lays out the same tree as the kind 0 branch, so keep spacing, sizes and colors
                // in step with it.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "\u0628\u0631\u062f\u0627\u0634\u062a\u0646 \u0628\u0627\u0631",
                        modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 13.dp),
                        color = textColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleLarge.copy(fontSize = 22.sp),
                    )
                    Spacer(Modifier.height(10.dp))
                    HorizontalDivider(thickness = 1.dp, color = iconColor)
                    Spacer(Modifier.height(22.dp))
                    Text(
                        text = "\u0622\u06cc\u0627 \u0627\u0632 \u0628\u0631\u062f\u0627\u0634\u062a\u0646 \u0628\u0627\u0631 \u062e\u0648\u062f \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u061f",
                        modifier = Modifier.fillMaxWidth().padding(start = 30.dp),
                        color = textColor,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 22.dp, end = 30.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Button(
                            onClick = remember(enabled, onFirstClick) {
                                // The number 9 here, 4 for RegisterContent below, 10 for the
                                // second click and 15 for EmptyStateContent are the only
                                // differences from the kind 0 branch.
                                ConditionalInvokeAction(enabled, 9, onFirstClick)
                            },
                            modifier = Modifier.weight(1f).height(42.dp),
                            shape = RoundedCornerShape(1000.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = startColor, contentColor = endColor),
                            content = RegisterContent(enabled, endColor, 4),
                        )
                        // Keep this gap equal to the one in the first branch so that the button
                        // widths match between kinds.
                        Spacer(Modifier.width(12.dp))
                        Button(
                            onClick = remember(enabled, onSecondClick) {
                                // Remembered the same way as above. Because this sits in a
                                // different branch, switching kind creates a fresh remembered
                                // object rather than reusing the one from the other branch.
                                ConditionalInvokeAction(enabled, 10, onSecondClick)
                            },
                            modifier = Modifier.weight(1f).height(42.dp),
                            shape = RoundedCornerShape(1000.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = SecondaryButtonContainerColor,
                                contentColor = SecondaryButtonContentColor,
                            ),
                            content = EmptyStateContent(textColor, 15),
                        )
                    }
                }
            }
        }
    }
}
