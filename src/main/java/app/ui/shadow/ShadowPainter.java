/*
 * Holds preallocated Paint objects, a Path and three colors derived from one base value through
 * ColorTools.withAlpha. The gradient color arrays are static, zero-filled and shared by every
 * instance, while their positions are fixed.
 */
package app.ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import app.graphics.ColorTools;

public final class ShadowPainter {
    public static final int[] gradientColors = new int[3];
    public static final float[] gradientPositions = {0.0F, 0.5F, 1.0F};
    public static final int[] cornerGradientColors = new int[4];
    public static final float[] cornerGradientPositions = {0.0F, 0.0F, 0.5F, 1.0F};
    public final int ambientColor = ColorTools.withAlpha(-16777216, 68);
    public final Paint clearPaint = new Paint();
    public final Paint edgePaint;
    public final Paint fillPaint;
    public final Path path = new Path();
    public final int spotColor = ColorTools.withAlpha(-16777216, 20);
    public final Paint shadowPaint = new Paint();
    public final int transparentColor = ColorTools.withAlpha(-16777216, 0);

    public ShadowPainter() {
        this.shadowPaint.setColor(this.ambientColor);
        this.clearPaint.setColor(0);
        // 4 is Paint.DITHER_FLAG
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copying after setStyle gives edgePaint the same dither flag and FILL style, and later
        // changes to either paint do not affect the other.
        this.edgePaint = new Paint(this.fillPaint);
    }
}
