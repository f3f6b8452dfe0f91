/*
 * Supplies the row-content lambdas used as button labels. Each lambda calls ButtonLabelLambda with
 * a fixed index, and that function maps the index to one of four label strings shown as 14 sp
 * semibold text.
 */
package app.cities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Indices 0 through 3 all resolve to the same label text, so the four confirm lambdas look
 * identical on screen.
 */
internal val ConfirmButtonLabel: @Composable RowScope.() -> Unit = { ButtonLabelLambda(caseIndex = 0) }

internal val ConfirmButtonLabelAlt: @Composable RowScope.() -> Unit = { ButtonLabelLambda(caseIndex = 1) }

internal val ConfirmButtonLabelThird: @Composable RowScope.() -> Unit = { ButtonLabelLambda(caseIndex = 2) }

internal val ConfirmButtonLabelFourth: @Composable RowScope.() -> Unit = { ButtonLabelLambda(caseIndex = 3) }

internal val ModifyButtonLabel: @Composable RowScope.() -> Unit = { ButtonLabelLambda(caseIndex = 4) }

internal val OutlinedCancelButtonLabel: @Composable RowScope.() -> Unit = { ButtonLabelLambda(caseIndex = 5) }

/**
 * Index 6 matches no explicit branch and takes the else label, as would any index outside 0 to 5.
 */
internal val RetryButtonLabel: @Composable RowScope.() -> Unit = { ButtonLabelLambda(caseIndex = 6) }

/**
 * Composable text label for a button; [caseIndex] selects the label text.
 */
@Composable
private fun ButtonLabelLambda(caseIndex: Int) {
    val label =
        when (caseIndex) {
            0, 1, 2, 3 -> "\u062a\u0623\u06cc\u06cc\u062f"
            4 -> "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"
            5 -> "\u0627\u0646\u0635\u0631\u0627\u0641"
            else -> "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f"
        }
    Text(
        text = label,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
