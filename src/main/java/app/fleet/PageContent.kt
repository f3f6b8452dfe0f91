/*
 * Renders one of several page-chrome pieces chosen by variant, and every piece uses the same two
 * colours and click callback. Variant 0 is a header row with an icon button and a bold title above
 * a divider. Variants 1 and 2 are full-width buttons that differ in padding, height, corner shape
 * and label. Variant 3, variant 4 and every other value call e_2.c with different ToolbarTitle and
 * NavigationIcon arguments and top-app-bar colours built from containerColor. The secondary
 * constructors fix the variant at 0 or 2.
 */
package app.fleet

import A.h_2
import app.ui4.e_2
import actions.ToolbarIcon
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import labels.BottomButtonLabel
import toolbar.ConfirmButtonLabel
import toolbar.NavigationIcon
import toolbar.ToolbarTitle

/**
 * Page chrome pieces selected by [variant]:
 *  - 0: search bar row with an icon button and title, followed by a divider
 *  - 1: full-width bottom button
 *  - 2: full-width padded button
 *  - 3, 4 and others: top app bar with title and navigation icon
 */
class PageContent(
    private val variant: Int,
    private val containerColor: Color,
    private val contentColor: Color,
    private val onClick: () -> Unit
) {

    /**
     * Kotlin picks between the two secondary constructors by parameter type order: with the
     * callback in the middle, as in PageContent(color, onClick, color), the result is variant 0.
     */
    constructor(containerColor: Color, onClick: () -> Unit, contentColor: Color) :
        this(0, containerColor, contentColor, onClick)

    /**
     * With the callback first, the result is variant 2.
     */
    constructor(onClick: () -> Unit, containerColor: Color, contentColor: Color) :
        this(2, containerColor, contentColor, onClick)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Any value outside 0 through 4, including negatives, falls through to the else branch.
        when (variant) {
            0 -> {
                // In this branch containerColor only colours the divider and contentColor only
                // tints the icon. The title Text is given no colour of its own.
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(SearchBarHeight)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 32dp button runs onClick, and the 12dp spacer after it separates the
                        // icon from the title.
                        IconButton(onClick = onClick, modifier = Modifier.size(32.dp)) {
                            ToolbarIcon(contentColor)
                        }
                        Spacer(Modifier.width(12.dp))
                        Text(
                            text = "\u062c\u0633\u062a\u062c\u0648 \u0628\u0627\u0631",
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                    }
                    HorizontalDivider(color = containerColor)
                }
            }
            1 -> {
                val spacing = 16.dp
                // The side and bottom padding of 16dp is passed through h_2.i, and the 48dp height
                // is appended to whatever that call returns. The 68dp corners round both ends of a
                // 48dp-tall button fully.
                Button(
                    onClick = onClick,
                    modifier = h_2.i(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing)
                            .padding(bottom = spacing)
                    ).height(48.dp),
                    shape = RoundedCornerShape(68.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = contentColor
                    )
                ) {
                    BottomButtonLabel()
                }
            }
            2 -> {
                val corner = 12.dp
                // corner is used for both the vertical padding and the corner radius, so changing
                // it changes both.
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = corner)
                        .height(50.dp),
                    shape = RoundedCornerShape(corner),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = contentColor
                    )
                ) {
                    ConfirmButtonLabel()
                }
            }
            3 -> {
                // Branches 3, 4 and else differ only in the integers passed to ToolbarTitle and
                // NavigationIcon. All three pass the same null slots, 0.0f and colours.
                e_2.c(
                    { ToolbarTitle(contentColor, 3) },
                    null,
                    { NavigationIcon(onClick, contentColor, 1) },
                    null,
                    0.0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
                )
            }
            4 -> {
                e_2.c(
                    { ToolbarTitle(contentColor, 6) },
                    null,
                    { NavigationIcon(onClick, contentColor, 2) },
                    null,
                    0.0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
                )
            }
            else -> {
                // Reached for every variant except 0 through 4.
                e_2.c(
                    { ToolbarTitle(contentColor, 9) },
                    null,
                    { NavigationIcon(onClick, contentColor, 3) },
                    null,
                    0.0f,
                    null,
                    TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
                )
            }
        }
    }
}
