// app.cargo.tags.renderJoinedTags, which app/cargo/ui2/ProfileCardContent calls in compiled form (tags, attributes, active,
// composer, changed) and no file declares; written from that call: one line of the load's fleet, each truck type joined with
// its body type, the pairs joined by "، ", bold while the load is active.
package app.cargo.tags

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.ui4.unchecked

fun renderJoinedTags(tags: List<String?>, attributes: List<String?>, active: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val text = tags.indices.joinToString("، ") { i -> listOfNotNull(tags[i], attributes.getOrNull(i)).joinToString(" ") }
    unchecked<(Composer, Int) -> Unit>(@Composable {
        if (text.isNotEmpty()) Text(text, style = MaterialTheme.typography.bodyMedium, fontWeight = if (active) FontWeight.Bold else FontWeight.Normal)
    }).invoke(composer, 0)
}
