/*
 * Shows a full-width card with 12-rounded corners. Its content, UriImageContent, is given 220, the
 * uri, a placeholder colour and the current Context. UriImageCard compares the uri by instance and
 * both colours by value. It skips when all three are unchanged and otherwise registers
 * ImageCardRestarter to run it again.
 */
package com.google.crypto.tink.shaded.protobuf

import accountui.CardShapes as RoundedShapes
import accountui.CardSizes as Sizes
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kyc.ImageCardRestarter
import kyc.UriImageContent
import kyc.card
import kyc.cardColors
import lambdas.ComposableLambdas
import material.Cards
import runtime.block

/** A picked document's preview (d_2.j; its restart is WriteDispatchLambda kind 1), moved whole out of the R8-merged ArrayDecoders: a card over the image at the uri. */
internal object UriImageCards {
  /** Card that shows the image behind the given uri. */
  @JvmStatic
  fun UriImageCard(uri: Uri?, containerColor: Long, placeholderColor: Long, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-827329124)
    // The uri slot (bits 6) is compared with changedInstance only when the caller did not know; 4
    // means different and 2 means the same.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(uri)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(containerColor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(placeholderColor)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, meaning all three are the same, and bit 0 clear means recomposition is
    // not forced.
    if ((dirty and 0x93) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val context = composer.consume(LocalContext) as Context
      // (dirty shr 3) and 0xe moves containerColor's bits from slot 0x70 to the first slot of
      // cardColors, so cardColors need not compare it again.
      Cards.card(
        Sizes.fillMaxWidth(Modifier, 1.0f), RoundedShapes.rounded(12f),
        Cards.cardColors(containerColor, composer, (dirty shr 3) and 0xe), null, null,
        ComposableLambdas.rememberComposableLambda(-741459734, UriImageContent(220f, uri, placeholderColor, context), composer),
        composer, 196614, 24,
      )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = ImageCardRestarter(uri, containerColor, placeholderColor, changed, 1)
    }
  }
}
