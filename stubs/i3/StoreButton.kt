// Stand-in for the splash update sheet's store button (R8's merged statics i3.b.k, whose body no file holds), as
// app/cargo/ui/CargoSheetContent kind 2 calls it: a 54-high bordered card that runs onClick, naming the one store the app offers.
@file:JvmName("StoreButton")
package i3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

@Suppress("UNUSED_PARAMETER")
fun storeButton(background: Long, borderColor: Long, textColor: Long, hintColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = {
        Card(
            onClick, Modifier.fillMaxWidth().height(54.dp), shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color(background.toULong())),
            border = BorderStroke(1.dp, Color(borderColor.toULong())),
        ) {
            Box(Modifier.fillMaxWidth().height(54.dp), contentAlignment = Alignment.Center) {
                Text("\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 \u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631", color = Color(textColor.toULong()))
            }
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
