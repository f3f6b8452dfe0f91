/*
 * Extends TextPaint with cached copies of the last applied brush, color, blend mode, draw style,
 * shadow and decoration, so each apply call skips work when nothing changed. A solid color and a
 * shader brush exclude each other: applying a color clears the brush, size, shader state and
 * shader, and applying a shader brush clears the cached color. Blend mode, stroke settings and
 * shaders go through a lazily created PaintWrapper around this paint.
 */
package app.ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.dispatch.ComposeSetter
import app.dispatch.ShaderState
import app.graphics.ActionState
import app.graphics.ColorFilterHolder
import app.graphics.ColorSpecFactory
import app.graphics.DrawStyle
import app.graphics.Fill
import app.graphics.Shadow
import app.graphics.ShaderBrush
import app.graphics.Size
import app.graphics.SolidColorBrush
import app.graphics.Stroke
import ui.lazy.PaintWrapper

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    var paintWrapperField: PaintWrapper? = null
    /**
     * The wrapper is created on first access and then stored, so all callers share one wrapper
     * over this paint.
     */
    val paintWrapper: PaintWrapper get() = paintWrapperField
        ?: PaintWrapper(this).also { paintWrapperField = it }

    var textDecoration: TextDecoration? = null
    var backingBlendMode: Int = 0
    /**
     * This flag ensures the first call reaches the wrapper even if equalsBlendMode reports it
     * equal to the initial 0.
     */
    private var blendModeApplied = false
    var shadow: Shadow? = null
    var colorValue: ColorFilterHolder? = null
    var brush: ActionState? = null
    var shaderState: ShaderState? = null
    var size: Size? = null
    var drawStyle: DrawStyle? = null

    fun updateBlendMode(blendMode: Int) {
        if (blendModeApplied && ColorSpecFactory.equalsBlendMode(blendMode, this.backingBlendMode)) return
        paintWrapper.setBlendMode(blendMode)
        this.backingBlendMode = blendMode
        blendModeApplied = true
    }

    fun applyBrush(brush: ActionState?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            this.size = null
            shader = null
            return
        }
        when (brush) {
            is SolidColorBrush -> applyColor(androidx.fragment.app.F_2.s(alpha, brush.value))
            is ShaderBrush -> {
                // The derived shader state is rebuilt only when the brush or the packed size
                // changes.
                val sameBrush = brush == this.brush && this.size != null && Size.valuesEqual(this.size!!.packedValue, size)
                // Packed value of an unspecified size
                val noSize = size == 9205357640488583168L
                // With an unspecified size, the cached brush, size and state stay as they were.
                // The shader set below is then whatever was derived earlier, or null.
                if (!sameBrush && !noSize) {
                    this.brush = brush
                    this.size = Size(size)
                    this.shaderState = ComposeSetter.derivedStateOf(ShaderBrushProvider(brush, size))
                }
                paintWrapper.setShader(shaderState?.value as Shader?)
                colorValue = null
                TextPaintUtils.setAlpha(this, alpha)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun applyColor(color: Long) {
        if (colorValue != null) {
            if (ColorFilterHolder.valuesEqual(colorValue!!.value, color)) {
                return
            }
        }
        if (color == 16L) return
        colorValue = ColorFilterHolder(color)
        this.color = ColorSpecFactory.toArgb(color)
        shaderState = null
        brush = null
        size = null
        shader = null
    }

    fun applyDrawStyle(drawStyle: DrawStyle?) {
        if (drawStyle == null) return
        // An equal style is a no-op. Fill after Stroke only resets the style, so the earlier
        // stroke width, join, cap and path effect stay on the paint.
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            when (drawStyle) {
                Fill -> style = Paint.Style.FILL
                is Stroke -> {
                    paintWrapper.setStyle(1)
                    paintWrapper.setStrokeWidth(drawStyle.width)
                    (paintWrapper.internalPaint as android.graphics.Paint).strokeMiter = drawStyle.miter
                    paintWrapper.setStrokeJoin(drawStyle.join)
                    paintWrapper.setStrokeCap(drawStyle.cap)
                    paintWrapper.setPathEffect(drawStyle.pathEffect)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun applyShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // The high 32 bits of offset are the x float bits and the low 32 bits are the y
                // float bits. A zero blur becomes Float.MIN_VALUE because a radius of 0 makes
                // setShadowLayer remove the shadow.
                setShadowLayer(
                    if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                    Float.intBitsToFloat((shadow.offset shr 32).toInt()),
                    Float.intBitsToFloat((shadow.offset and 0xffff_ffffL).toInt()),
                    ColorSpecFactory.toArgb(shadow.color)
                )
            }
        }
    }

    fun applyTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null) return
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // OR-ing a bit leaves the mask unchanged only if that bit is already set. For example,
            // mask 3 enables both flags, while mask 2 enables only strike-through.
            val hasUnderline = (textDecoration.mask or 1) == textDecoration.mask
            isUnderlineText = hasUnderline
            val hasLineThrough = (textDecoration.mask or 2) == textDecoration.mask
            isStrikeThruText = hasLineThrough
        }
    }
}
