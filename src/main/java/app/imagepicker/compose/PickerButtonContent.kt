package app.imagepicker.compose

import androidx.compose.foundation.layout.c_2

import core.UnitValue

import font.FontWeights

import foundation.CardScope
import app.ui.WeightModifier

import functions.ThreeArgFunction

import imageloader.AsyncImages

import material.Texts

import measure.ContentScales

import modifier.EmptyModifier

import runtime.UiComposer

/**
 * Each instance draws one fixed button label or card image, chosen by variant, and every branch
 * returns UnitValue.instance. Variants 3 to 5 draw exactly what 0 to 2 draw, and variant 6 and
 * every other value draw the same image.
 */
class PickerButtonContent(@JvmField val variant: Int) : ThreeArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Each cast throws ClassCastException if the arguments arrive in another order or
                // type, so callers must pass scope, composer, then the change bits.
                val buttonScope = p1 as WeightModifier
                val composer = p2 as UiComposer
                // Masking with 0x11 gives 0x10 only when bit 4 is set and bit 0 is clear. For
                // example 0x10 or 0x30 may skip, while 0x11, 0x01 or 0 always render.
                val bits2 = (p3 as Number).toInt()
                // Skip only when nothing changed and the composer allows skipping
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    // Variants 0 and 3 give the label FontWeights.strong; variants 1, 2, 4 and 5
                    // pass null for the weight.
                    Texts.text(
                        "بعدی", null, 0L, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1572870, 0, 262078,
                    )
                } else {
                    // Skipping leaves the text emitted earlier in place instead of drawing it
                    // again.
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            1 -> {
                val buttonScope = p1 as WeightModifier
                val composer = p2 as UiComposer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    Texts.text(
                        "دوربین", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            2 -> {
                val buttonScope = p1 as WeightModifier
                val composer = p2 as UiComposer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    Texts.text(
                        "گالری / Photo Picker", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            3 -> {
                val buttonScope = p1 as WeightModifier
                val composer = p2 as UiComposer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    Texts.text(
                        "بعدی", null, 0L, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1572870, 0, 262078,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            4 -> {
                val buttonScope = p1 as WeightModifier
                val composer = p2 as UiComposer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    Texts.text(
                        "دوربین", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            5 -> {
                val buttonScope = p1 as WeightModifier
                val composer = p2 as UiComposer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    Texts.text(
                        "گالری / Photo Picker", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            6 -> {
                val cardScope = p1 as CardScope
                val composer = p2 as UiComposer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    AsyncImages.image(
                        "https://cdn.balad.ir/crowd-images/all/original/2l6s2VwOHAQFu7-b1cc78e54b3a4ac48e856ba16deae4b0.jpg?x-img=v1/crop,x_0,y_175,w_800,h_450/autorotate",
                        c_2.f(c_2.c(EmptyModifier.instance, 1.0f), 160f, 0.0f, 2),
                        null, null, null, ContentScales.Crop, composer, 438, 48, 129016,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
            else -> {
                val cardScope = p1 as CardScope
                val composer = p2 as UiComposer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.canSkip()) {
                    AsyncImages.image(
                        "https://cdn.balad.ir/crowd-images/all/original/2l6s2VwOHAQFu7-b1cc78e54b3a4ac48e856ba16deae4b0.jpg?x-img=v1/crop,x_0,y_175,w_800,h_450/autorotate",
                        c_2.f(c_2.c(EmptyModifier.instance, 1.0f), 160f, 0.0f, 2),
                        null, null, null, ContentScales.Crop, composer, 438, 48, 129016,
                    )
                } else {
                    composer.skipGroup()
                }
                return UnitValue.instance
            }
        }
    }

    /**
     * Only variants 0 to 5 have shared instances. An instance holds nothing but its variant, so
     * one object can serve every call site.
     */
    companion object {
        @JvmField
        val NextButtonPrimary = PickerButtonContent(0)

        @JvmField
        val CameraButtonPrimary = PickerButtonContent(1)

        @JvmField
        val GalleryOutlinedButtonPrimary = PickerButtonContent(2)

        @JvmField
        val NextButtonAlt = PickerButtonContent(3)

        @JvmField
        val CameraButtonAlt = PickerButtonContent(4)

        @JvmField
        val GalleryOutlinedButtonAlt = PickerButtonContent(5)
    }
}
