// Stand-ins for R8's cached composable singletons that OptionRow's buttons show (declared nowhere): the
// create-cargo step's bottom card, confirm "ادامه" (continue) and dismiss "انصراف" (cancel); the other
// kind's labels the same.
package app.cargo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OptionRowLabels {
    val confirm: @Composable RowScope.() -> Unit = { Text("ادامه") }
    val dismiss: @Composable RowScope.() -> Unit = { Text("انصراف") }
}

object AltOptionRowLabels {
    val confirm: @Composable RowScope.() -> Unit = { Text("ادامه") }
    val dismiss: @Composable RowScope.() -> Unit = { Text("انصراف") }
}
