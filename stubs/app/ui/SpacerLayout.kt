// Stand-in for merged foundation-layout statics under the decompiler's name `app.ui.SpacerLayout`: windowPadding(modifier) = modifier.navigationBarsPadding(), the inset padding a bottom sheet's column takes (spacer/place are pointed at A.h_2.b by mapping rows).
package app.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object SpacerLayout {
    @JvmStatic fun windowPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
