// The app's merged composables PricingCard draws under the shrunk class r0_2 and no file holds, written from
// that caller: g, a chip of a label beside its content on the given background; c, a level bar filled to a position
// (its pin is the first commit's ProgressIconContent).
package app.cargo2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.crypto.tink.shaded.protobuf.r0_2

/** A rounded chip on [background]: [label] in [labelColor], then [content]. */
@Composable
fun r0_2.g(label: String, background: Color, labelColor: Color, contentColor: Color, content: @Composable () -> Unit) {
    Row(
        Modifier.background(background, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = labelColor, fontSize = 12.sp)
        content()
    }
}

/** A level bar in [color], filled to [position] (0 to 1), with the first commit's pin (ProgressIconContent) over it there. */
@Composable
fun r0_2.c(position: Float, color: Color, modifier: Modifier) {
    BoxWithConstraints(modifier) {
        LinearProgressIndicator(progress = { position }, modifier = Modifier.fillMaxWidth(), color = color)
        ProgressIconContent(position)()
    }
}
