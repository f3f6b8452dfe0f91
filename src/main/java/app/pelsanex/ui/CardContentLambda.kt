/*
 * Draws a loading placeholder for a card as a Compose layout of brush-painted blocks, circles and
 * dividers, picking one fixed arrangement from an integer given at construction. The class holds
 * the brush, the flat color and the layout number, and its invoke operator builds the tree during
 * composition when called with a ColumnScope. Most shapes are painted with the brush, either as
 * Box backgrounds or through the aliased ShimmerBlock composable, while the dividers and the three
 * tiles of the last layout use the flat color. Nothing is remembered between recompositions, so
 * each call rebuilds the same tree for the same variant.
 */
package app.pelsanex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.skeleton.SkeletonBlock as ShimmerBlock

/**
 * Placeholder content of a card, drawn with [painter] blocks and [plainColor] colored dividers.
 * [variant] picks one of five layouts; 0 is meant for an outlined card, the others for a card.
 */
class CardContentLambda(private val painter: Brush, private val plainColor: Color, private val variant: Int) {

    /**
     * Chooses the layout only from variant: 0, 1, 2 and 3 each have a branch, and every other
     * value, negatives included, draws the else layout. Sizes are fixed dp values except where
     * weight or fillMaxWidth fractions share out the width, so fixed-width blocks keep their size
     * on any card width.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> {
                // The divider comes before the padded column, so it runs across the full card
                // width above the content instead of inside the 8dp inset.
                HorizontalDivider(Modifier.height(1.dp), color = plainColor)
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 50dp corner radius on a 26dp tall box is larger than half its height,
                        // and Compose shrinks such corners to fit, so the box is drawn as a pill
                        // with fully round ends.
                        Box(Modifier.width(70.dp).height(26.dp).background(painter, RoundedCornerShape(50.dp)))
                        // With SpaceBetween the pill sits at the start of the row and this block
                        // at the end, with whatever width is left between them.
                        ShimmerBlock(4.dp, Modifier.width(120.dp).height(24.dp), painter)
                    }
                    ShimmerBlock(4.dp, Modifier.width(140.dp).height(16.dp), painter)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A narrow 8x56dp bar beside two text groups; the groups measure 16+4+14 =
                        // 34dp each, plus the 6dp gap, giving 74dp, so with top alignment the bar
                        // ends 18dp above the text.
                        ShimmerBlock(2.dp, Modifier.width(8.dp).height(56.dp), painter)
                        Spacer(Modifier.width(20.dp))
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                ShimmerBlock(4.dp, Modifier.width(150.dp).height(16.dp), painter)
                                ShimmerBlock(4.dp, Modifier.width(180.dp).height(14.dp), painter)
                            }
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                ShimmerBlock(4.dp, Modifier.width(120.dp).height(16.dp), painter)
                                ShimmerBlock(4.dp, Modifier.width(100.dp).height(14.dp), painter)
                            }
                        }
                    }
                    // fillMaxWidth here takes the column width after the 8dp horizontal padding,
                    // so the bar is 16dp narrower than the card.
                    ShimmerBlock(5.dp, Modifier.fillMaxWidth().height(26.dp), painter)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ShimmerBlock(100.dp, Modifier.width(80.dp).height(40.dp), painter)
                        // Both buttons have fixed widths, 80 + 219 = 299dp in total, and
                        // SpaceBetween puts any leftover width between them rather than stretching
                        // either one.
                        ShimmerBlock(1000.dp, Modifier.width(219.dp).height(42.dp), painter)
                    }
                }
            }
            1 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(Modifier.size(40.dp).background(painter, CircleShape))
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Box(Modifier.width(120.dp).height(16.dp).background(painter))
                                Box(Modifier.width(80.dp).height(14.dp).background(painter))
                            }
                        }
                        ShimmerBlock(50.dp, Modifier.width(80.dp).height(24.dp), painter)
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(40.dp).background(painter, CircleShape))
                        // weight(1f) makes the line take all width left after the 40dp circle and
                        // the 12dp gap; in a 300dp row that is 248dp.
                        Box(Modifier.weight(1f).height(16.dp).background(painter))
                    }
                    // Without a modifier the divider spans the column width inside the 12dp
                    // padding.
                    HorizontalDivider(color = plainColor)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The two weighted blocks split the width left after the 8dp gap equally:
                        // a 300dp row gives (300 - 8) / 2 = 146dp each.
                        ShimmerBlock(1000.dp, Modifier.weight(1f).height(40.dp), painter)
                        ShimmerBlock(1000.dp, Modifier.weight(1f).height(40.dp), painter)
                    }
                }
            }
            2 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.width(80.dp).height(20.dp).background(painter))
                        // SpaceBetween sends this block to the row end, opposite the 80dp box.
                        ShimmerBlock(100.dp, Modifier.width(60.dp).height(18.dp), painter)
                    }
                    HorizontalDivider(color = plainColor)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        ShimmerBlock(4.dp, Modifier.width(8.dp).height(56.dp), painter)
                        Spacer(Modifier.width(20.dp))
                        // weight(1f) gives this column all width left after the 8dp bar and the
                        // 20dp spacer, and the fillMaxWidth fractions below are measured against
                        // that width: a 200dp column gives lines of 120, 80, 100 and 60dp.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Box(Modifier.fillMaxWidth(0.6f).height(16.dp).background(painter))
                                Box(Modifier.fillMaxWidth(0.4f).height(14.dp).background(painter))
                            }
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Box(Modifier.fillMaxWidth(0.5f).height(16.dp).background(painter))
                                Box(Modifier.fillMaxWidth(0.3f).height(14.dp).background(painter))
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(40.dp).background(painter, CircleShape))
                        Spacer(Modifier.width(12.dp))
                        // In a Row an unweighted child is measured with the width still free, so
                        // fillMaxWidth here fills what remains after the 40dp circle and the 12dp
                        // spacer rather than the whole row.
                        Box(Modifier.fillMaxWidth().height(18.dp).background(painter))
                    }
                    HorizontalDivider(color = plainColor)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Three equal blocks with a gap between neighbours only
                        for (index in 0 until 3) {
                            // Because all three blocks are weighted they take every free dp, so
                            // SpaceBetween adds nothing and the two 8dp spacers are the only gaps;
                            // a 300dp row gives (300 - 16) / 3 ≈ 94.7dp per block.
                            ShimmerBlock(6.dp, Modifier.weight(1f).height(24.dp), painter)
                            if (index != 2) {
                                Spacer(Modifier.width(8.dp))
                            }
                        }
                    }
                    // The top padding adds to the column's 12dp spacing, leaving 20dp above the
                    // buttons.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        ShimmerBlock(1000.dp, Modifier.weight(1f).height(40.dp), painter)
                        ShimmerBlock(1000.dp, Modifier.weight(1f).height(40.dp), painter)
                    }
                }
            }
            3 -> {
                // Unlike the other layouts, this branch has no column spacing, so all vertical
                // gaps come from explicit spacers and paddings.
                Column(Modifier.fillMaxWidth()) {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp)) {
                        // With a single child, SpaceBetween places the pill at the row start.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(Modifier.width(119.dp).height(18.dp).background(painter, RoundedCornerShape(50.dp)))
                        }
                        // This spacer adds to the column's 14dp bottom padding, so 28dp separate
                        // the pill from the next row.
                        Spacer(Modifier.height(14.dp))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A fixed 79dp column with SpaceBetween puts one 7dp dot at the top and
                        // one at the bottom, 65dp apart; the text column beside it is
                        // 20+4+16+12+20+4+16 = 92dp tall, so center alignment lets the dots sit
                        // inside its height.
                        Column(
                            modifier = Modifier.padding(start = 12.dp).height(79.dp),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            ShimmerBlock(50.dp, Modifier.size(7.dp), painter)
                            ShimmerBlock(50.dp, Modifier.size(7.dp), painter)
                        }
                        Spacer(Modifier.width(28.dp))
                        Column(Modifier.weight(1f)) {
                            ShimmerBlock(4.dp, Modifier.width(123.dp).height(20.dp), painter)
                            Spacer(Modifier.height(4.dp))
                            ShimmerBlock(4.dp, Modifier.width(65.dp).height(16.dp), painter)
                            Spacer(Modifier.height(12.dp))
                            ShimmerBlock(4.dp, Modifier.width(123.dp).height(20.dp), painter)
                            Spacer(Modifier.height(4.dp))
                            ShimmerBlock(4.dp, Modifier.width(65.dp).height(16.dp), painter)
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Three equal weighted blocks share the row width after two 16dp gaps and
                        // the 16dp side padding.
                        ShimmerBlock(8.dp, Modifier.weight(1f).height(52.dp), painter)
                        ShimmerBlock(8.dp, Modifier.weight(1f).height(52.dp), painter)
                        ShimmerBlock(8.dp, Modifier.weight(1f).height(52.dp), painter)
                    }
                    Column(Modifier.fillMaxWidth()) {
                        // The box has no background, so it only adds 8dp of empty space above the
                        // divider.
                        Box(Modifier.fillMaxWidth().height(8.dp))
                        HorizontalDivider(thickness = 1.dp, color = plainColor)
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The only child, so SpaceBetween keeps this 148x45dp block at the
                            // start of the padded row.
                            ShimmerBlock(2000.dp, Modifier.width(148.dp).height(45.dp), painter)
                        }
                    }
                }
            }
            else -> {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // A 12dp radius is exactly half the 24dp height, so both ends of this box
                        // are fully round.
                        Box(Modifier.width(120.dp).height(24.dp).background(painter, RoundedCornerShape(12.dp)))
                        ShimmerBlock(12.dp, Modifier.width(80.dp).height(24.dp), painter)
                    }
                    Spacer(Modifier.height(22.dp))
                    Row(Modifier.fillMaxWidth()) {
                        // The start padding is applied before the width, so the bar takes 12 + 8 =
                        // 20dp; with the 28dp spacer the text column begins 48dp from the row
                        // start.
                        ShimmerBlock(2.dp, Modifier.padding(start = 12.dp).width(8.dp).height(80.dp), painter)
                        Spacer(Modifier.width(28.dp))
                        Column(Modifier.weight(1f)) {
                            // The text lines stack to 18+4+16+12+18+4+16 = 88dp, 8dp more than the
                            // 80dp bar beside them, which stays at the top of the row.
                            ShimmerBlock(4.dp, Modifier.width(150.dp).height(18.dp), painter)
                            Spacer(Modifier.height(4.dp))
                            ShimmerBlock(4.dp, Modifier.width(100.dp).height(16.dp), painter)
                            Spacer(Modifier.height(12.dp))
                            ShimmerBlock(4.dp, Modifier.width(140.dp).height(18.dp), painter)
                            Spacer(Modifier.height(4.dp))
                            ShimmerBlock(4.dp, Modifier.width(110.dp).height(16.dp), painter)
                        }
                    }
                    Spacer(Modifier.height(22.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        repeat(3) {
                            // These tiles are filled with the flat color instead of the brush, and
                            // each gets a third of the width left after two 16dp gaps.
                            Box(Modifier.weight(1f).height(52.dp).background(plainColor, RoundedCornerShape(5.dp)))
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ShimmerBlock(16.dp, Modifier.width(120.dp).height(32.dp), painter)
                        // Fixed widths of 120 and 140dp; SpaceBetween places them at opposite
                        // ends, and center alignment lines up the 32dp and 45dp heights on their
                        // middles.
                        ShimmerBlock(1000.dp, Modifier.width(140.dp).height(45.dp), painter)
                    }
                }
            }
        }
    }
}
