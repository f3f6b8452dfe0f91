// What the vehicle details card's body (app/account/VehicleCardContent, the first commit's DetailsCardContent) names
// and no file declares, under the shrunk names it uses: M0.j_2.a (the truck icon's
// ContentScale, Fit), X6.a_2.b0() (the card's trailing arrow, the auto-mirrored KeyboardArrowRight the profile card
// draws too), androidx.compose.ui.platform.a_2.a (Modifier.testTag) and the typography's j, l and o (bodyLarge,
// bodySmall, labelSmall); r.O_2.i, the loading bar, is skeletonBar below.
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

/** r.O_2.i: a bar of the given corner radius filled with the loading brush. */
fun skeletonBar(radius: Float, modifier: Modifier, brush: Brush, composer: Composer) =
    unchecked<(Composer, Int) -> Unit>(@Composable { Box(modifier.clip(RoundedCornerShape(radius.dp)).background(brush)) }).invoke(composer, 0)
