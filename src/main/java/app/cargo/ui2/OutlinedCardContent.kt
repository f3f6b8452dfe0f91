/*
 * Draws skeleton placeholder shapes, all filled with the given brush. Index 0 builds a card-like
 * stack of blocks, and any other index fills the space with one rounded box. Because every shape
 * shares one brush, an animated brush moves across the whole placeholder together.
 */
package app.cargo.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock

@Composable
fun ColumnScope.OutlinedCardContent(
    switchIndex: Int,
    content: Brush
) {
    // Only 0 gets the detailed layout; negative and larger values all fall through to the single
    // box.
    when (switchIndex) {
        0 -> {
            // Five children stacked with 12dp gaps, inside 8dp padding on every side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Header row: a 70x26dp box at the left edge and a 120x24dp block pushed to the
                // right edge by SpaceBetween.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // RoundedCornerShape(50) is a 50 percent corner radius, so this box draws as a
                    // full pill.
                    Box(
                        Modifier
                            .width(70.dp)
                            .height(26.dp)
                            .background(content, RoundedCornerShape(50))
                    )
                    SkeletonBlock(4.dp, Modifier.width(120.dp).height(24.dp), content)
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    SkeletonBlock(4.dp, Modifier.width(140.dp).height(16.dp), content)
                    SkeletonBlock(4.dp, Modifier.width(80.dp).height(16.dp), content)
                }

                // Top alignment pins the 56dp bar to the top because the text column is taller:
                // each pair is 16+4+14 = 34dp, and two pairs plus the 6dp gap give 74dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The row spans 8 + 20 + 180 = 208dp, with the widest text block setting the
                    // column's width.
                    SkeletonBlock(2.dp, Modifier.width(8.dp).height(56.dp), content)
                    Spacer(modifier = Modifier.width(20.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            SkeletonBlock(4.dp, Modifier.width(150.dp).height(16.dp), content)
                            SkeletonBlock(4.dp, Modifier.width(180.dp).height(14.dp), content)
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            SkeletonBlock(4.dp, Modifier.width(120.dp).height(16.dp), content)
                            SkeletonBlock(4.dp, Modifier.width(100.dp).height(14.dp), content)
                        }
                    }
                }

                SkeletonBlock(5.dp, Modifier.fillMaxWidth().height(26.dp), content)

                // Footer row: an 80dp block and a 219dp block at opposite edges, centred
                // vertically against each other.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SkeletonBlock(100.dp, Modifier.width(80.dp).height(40.dp), content)
                    SkeletonBlock(1000.dp, Modifier.width(219.dp).height(42.dp), content)
                }
            }
        }

        else -> {
            // Padding comes before background, so the filled area sits 16dp inside the parent on
            // every side.
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .background(content, RoundedCornerShape(12))
            )
        }
    }
}
