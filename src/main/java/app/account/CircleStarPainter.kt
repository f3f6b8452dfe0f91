/*
 * Draws a four-pointed star centred in the draw area, optionally over a circle in a colour derived
 * from circleColor, with a small dot at its centre. The size and the centre each travel as one
 * Long holding two float bit patterns.
 */
package app.account

import w0.c
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import y0.a0
import y0.c
import y0.n0

class CircleStarPainter(val circleColor: Long, val withCircle: Boolean) : Function1<y0.d_2, Unit> {

    override fun invoke(drawScope: y0.d_2) {
        // Size is packed as two float bit patterns: width in the high 32 bits, height in the low
        val boxWidth = Float.fromBits((drawScope.c() shr 32).toInt())
        val boxHeight = Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
        val cx = boxWidth / 2.0f
        val cy = boxHeight / 2.0f
        // The radius comes from the shorter side, so a 100 by 60 area gives centre (50, 30) and
        // radius 30.
        val radius = Math.min(boxWidth, boxHeight) / 2.0f
        if (withCircle) {
            val haloColor = w0.r_2.b(0.25f, circleColor)
            val left = cx.toRawBits().toLong()
            y0.d_2.a0(radius, 120, haloColor, (cy.toRawBits().toLong() and 0xffffffffL) or (left shl 32), drawScope)
        }
        val starPath = Path()
        val path = starPath.asAndroidPath()
        path.moveTo(cx, cy - radius)
        // Inner corners sit hw off the centre on both axes. With radius 30, hw is 8.4, and the
        // first inner corner is (58.4, 21.6).
        val hw = 0.28f * radius
        val rightInner = cx + hw
        val upperInner = cy - hw
        starPath.lineTo(rightInner, upperInner)
        starPath.lineTo(cx + radius, cy)
        val lowerInner = cy + hw
        starPath.lineTo(rightInner, lowerInner)
        starPath.lineTo(cx, cy + radius)
        val leftInner = cx - hw
        starPath.lineTo(leftInner, lowerInner)
        starPath.lineTo(cx - radius, cy)
        starPath.lineTo(leftInner, upperInner)
        path.close()
        y0.d_2.n0(drawScope, starPath, circleColor, null, 60)
        y0.d_2.a0(0.22f * radius, 120, w0.r_2.c,
            (cx.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL), drawScope)
    }

}
