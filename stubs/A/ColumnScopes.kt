// Stand-in for the static side of R8's merged A.F (ColumnScope with ColumnScopeInstance; unshrink maps the type to ColumnScope): a(modifier) is Modifier.weight(1f) of a column child, handed on to Compose's ColumnScopeInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

object ColumnScopes {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f, true) }
}
