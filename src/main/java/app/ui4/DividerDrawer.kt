/*
 * Draws a divider on a DrawSurface in one of three shapes chosen by kind, using brush as the
 * color. Kind 0 draws a horizontal line across the full width and kind 1 a vertical line down the
 * full height, each placed half a stroke in from the edge so the whole stroke lies inside. Any
 * other kind draws a horizontal line of stroke toPx(1f), split around the centre by a gap of
 * offset on each side.
 */
package app.ui4

import app.drawing.DrawSurface

/**
 * offset goes through toPx: it is the stroke width for kinds 0 and 1 and the half-gap for the
 * split line.
 */
class DividerDrawer(val offset: Float, val kind: Int, val brush: Long) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val surface = p1 as DrawSurface
                val stroke = surface.toPx(offset)
                val strokeForStart = surface.toPx(offset)
                val divisor = 2f
                // offsets pack x into the high 32 bits and y into the low 32 bits
                val start = (0.0f.toRawBits().toLong() shl 32) or ((strokeForStart / divisor).toRawBits().toLong() and 0xffffffffL)
                // size() packs the width into the high 32 bits and the height into the low 32
                // bits.
                val width = Float.fromBits((surface.size() shr 32).toInt())
                val endY = surface.toPx(offset) / divisor
                val widthBits = width.toRawBits().toLong()
                val end = (endY.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                DrawSurface.drawLine(surface, brush, start, end, stroke, null, 496)
            }
            1 -> {
                val surface = p1 as DrawSurface
                val stroke = surface.toPx(offset)
                val strokeForStart = surface.toPx(offset)
                val divisor = 2f
                val start = ((strokeForStart / divisor).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val endX = surface.toPx(offset) / divisor
                val height = Float.fromBits((surface.size() and 0xffffffffL).toInt())
                val endXBits = endX.toRawBits().toLong()
                val end = (height.toRawBits().toLong() and 0xffffffffL) or (endXBits shl 32)
                DrawSurface.drawLine(surface, brush, start, end, stroke, null, 496)
            }
            else -> {
                val surface = p1 as DrawSurface
                val gap = surface.toPx(offset)
                // Example: with a width of 100 px and a gap of 8 px, the segments run from 0 to 42
                // and from 58 to 100.
                val center = Float.fromBits((surface.size() shr 32).toInt()) / 2.0f
                val stroke = surface.toPx(1f)
                val lineY = stroke / 2.0f
                val start = (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)
                val gapStartBits = (center - gap).toRawBits().toLong()
                val end = (lineY.toRawBits().toLong() and 0xffffffffL) or (gapStartBits shl 32)
                val color = brush
                DrawSurface.drawLine(surface, color, start, end, stroke, null, 496)
                val secondStart = ((center + gap).toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)
                val widthBits = Float.fromBits((surface.size() shr 32).toInt()).toRawBits().toLong()
                DrawSurface.drawLine(surface, color, secondStart, (lineY.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32), stroke, null, 496)
            }
        }
    }

}
