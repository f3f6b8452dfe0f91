// Stand-in under the decompiler's name `store.StoreButtonContent` for R8's merged lambda class: a store button's content, the store's icon (UpdateScreens.l) and its name.
package store

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.account.MarketTarget
import app.ui4.unchecked
import com.google.crypto.tink.shaded.protobuf.UpdateScreens

class StoreButtonContent(private val store: MarketTarget, private val nameColor: Long, private val textColor: Long) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                UpdateScreens.l(store, currentComposer, 0)
                Text(store.storeName, color = Color(nameColor.toULong()))
            }
        }
        unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }
}
