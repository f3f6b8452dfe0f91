// Stand-in for Compose's vector path builder under R8's shrunk name: f_2.a also takes the node list as the
// compiled code builds it (an ArrayList of Any).
package C0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNCHECKED_CAST")
fun f_2.Companion.a(builder: f_2, nodes: ArrayList<Any>, fill: Brush?) = f_2.a(builder, nodes as List<PathNode>, fill)
