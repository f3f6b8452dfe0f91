/*
 * Draws the body of a loading sheet: a full-width column holding a small drag handle bar, a
 * spinning progress indicator and two centered lines of text, separated by fixed spacers. Every
 * color comes from the caller, so nothing here reads a theme. It is declared on ColumnScope, so it
 * can be called only inside a Column's content.
 */
package app.cities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Loading sheet content
 */
@Composable
fun ColumnScope.MidaRexLoadingSheet(
    backgroundColor: Color,
    surfaceColor: Color,
    progressColor: Color,
    titleColor: Color,
    subtitleColor: Color
) {
    // background comes before navigationBarsPadding, so the background color also fills the
    // navigation bar inset, while the 16 dp padding is added inside that inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .navigationBarsPadding()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .width(22.dp)
                .height(3.dp)
                .background(surfaceColor, RoundedCornerShape(4.dp))
        )

        // Spacers give 40 dp above the indicator, 24 dp and 12 dp between items and 40 dp at the
        // bottom, 116 dp in all on top of the 32 dp of vertical padding.
        Spacer(modifier = Modifier.height(40.dp))

        // With no progress value passed, the 64 dp indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp),
            color = progressColor,
            strokeWidth = 4.dp
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u0639\u0631\u0641\u0647",
            color = titleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The subtitle sits under the title at 14 sp and normal weight, against the title's 18 sp
        // bold.
        Text(
            text = "\u0644\u0637\u0641\u0627\u064b \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...",
            color = subtitleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(40.dp))
    }
}
