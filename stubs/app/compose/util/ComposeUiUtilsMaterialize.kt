// ComposeUiUtils.materialize, which app/pelsanex/ui/TitledTextBlock calls and the object lacks: Compose's
// materializeModifier in compiled form (p0.a_2.d).
package app.compose.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun ComposeUiUtils.materialize(composer: Composer, modifier: Modifier): Modifier = p0.a_2.d(composer, modifier)
