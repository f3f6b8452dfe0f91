// Stand-ins for members of the merged classes f_2 and d_2 that app/cargo/ui/CargoSheetContent calls: f_2.n, one store button of the
// store picker, handed on to its body UpdateScreens.n; d_2.j, a picked document's preview in the identity sheet (kind 4), drawn as
// the image at the uri inside a bordered box (an empty box while none is picked).
package com.google.crypto.tink.shaded.protobuf

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.account.MarketTarget
import app.ui4.unchecked
import coil.compose.AsyncImage

fun f_2.n(store: MarketTarget, background: Long, textColor: Long, nameColor: Long, borderColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    UpdateScreens.n(store, background, textColor, nameColor, borderColor, onClick, composer, changed)

@Suppress("UNUSED_PARAMETER")
fun d_2.j(uri: Uri?, color: Long, borderColor: Long, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().height(180.dp).border(1.dp, Color(borderColor.toULong()), RoundedCornerShape(12.dp))) {
            if (uri != null) AsyncImage(uri, null, Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop)
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
