// Stand-in for compose-ui's testTag statics under the shrunk name `androidx.compose.ui.platform.a`: a(modifier, tag) = Modifier.testTag(tag).
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
