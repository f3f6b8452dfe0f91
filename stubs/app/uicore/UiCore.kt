// Stand-ins under the decompiler's names in app.uicore (app/pelsanex/ui/TitledTextBlock's imports): the empty Modifier
// and the alignments object, which are ui/LayoutNames' own.
package app.uicore

import androidx.compose.ui.Modifier

val EmptyModifier: Modifier = Modifier

typealias Alignments = ui.Alignments
