// Stand-ins under the decompiler's names (declared nowhere) for what the first commit's UriImageCard
// (com.google.crypto.tink.shaded.protobuf.UriImageCards, moved out of ArrayDecoders) calls: Cards.card and
// Cards.cardColors in compiled form (material3's Card), its restart lambda (ImageCardRestarter: the first commit's
// app.account.WriteDispatchLambda, kind 1) and its content (UriImageContent, whose body no file holds: written from
// the card's call, the image at the uri at the given height, the placeholder colour while none is picked).
package kyc

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui4.unchecked
import coil.compose.AsyncImage
import coil.request.ImageRequest
import material.Cards

typealias ImageCardRestarter = app.account.WriteDispatchLambda

/** Card(modifier, shape, colors, elevation, border, content); a null elevation is the default. */
fun Cards.card(
    modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?, content: Any,
    composer: Composer, changed: Int, default: Int,
) = unchecked<(Composer, Int) -> Unit>(@Composable {
    Card(modifier, shape, colors, elevation ?: CardDefaults.cardElevation(), border, unchecked<@Composable ColumnScope.() -> Unit>(content))
}).invoke(composer, 0)

fun Cards.cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
    unchecked<(Composer, Int) -> CardColors>(@Composable { CardDefaults.cardColors(Color(containerColor.toULong())) }).invoke(composer, 0)

class UriImageContent(private val height: Float, private val uri: Uri?, private val placeholderColor: Long, private val context: Context) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = unchecked<(Composer, Int) -> Unit>(@Composable {
        Box(Modifier.fillMaxWidth().height(height.dp).background(Color(placeholderColor.toULong()))) {
            if (uri != null) {
                AsyncImage(ImageRequest.Builder(context).data(uri).build(), null, Modifier.fillMaxWidth().height(height.dp), contentScale = ContentScale.Crop)
            }
        }
    }).invoke(composer, 0)
}
