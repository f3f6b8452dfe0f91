// Stand-in for Compose UI's focus statics under the shrunk name `androidx.compose.ui.focus.a`: a = Modifier.focusRequester(requester) (a null requester leaves the modifier as it is).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester?): Modifier =
        if (requester != null) modifier.focusRequester(requester) else modifier
}
