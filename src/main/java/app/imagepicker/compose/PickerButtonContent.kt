/*
 * Supplies content lambdas for the picker's buttons and a card image. An instance is invoked with
 * a scope, the Composer and an Int of change bits, and emits either J2_2.b with a fixed label
 * string or J2.q_2.b with a fixed image source. Variants 0 to 5 cast p1 to RowScope, while the
 * image branches cast it to ColumnScope, so each instance must be used inside a matching scope or
 * the cast throws. Every branch shares the same skip test on the change bits.
 */
package app.imagepicker.compose

import androidx.compose.foundation.layout.c_2

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

import kotlin.Function3

import androidx.compose.ui.layout.ContentScale


import androidx.compose.runtime.Composer

/**
 * Each instance draws one fixed button label or card image, chosen by variant, and every branch
 * returns Unit. Variants 3 to 5 draw exactly what 0 to 2 draw, and variant 6 and
 * every other value draw the same image.
 */
class PickerButtonContent(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                // bits2 is masked with 0x11 below. For example, 0x10 and 0x12 both mask to 0x10
                // and can skip, while 0x11 or 0x01 mask to 0x11 or 0x01 and always draw.
                val bits2 = (p3 as Number).toInt()
                // Skip only when nothing changed and the composer allows skipping
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    // Variants 0 and 3 give the label FontWeight.Bold; variants 1, 2, 4 and 5
                    // pass null for the weight.
                    app.ui4.J2_2.b(
                        "بعدی", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1572870, 0, 262078,
                    )
                } else {
                    // skipToGroupEnd leaves the previously emitted label in place instead of
                    // emitting it again.
                    composer.skipToGroupEnd()
                }
                // Every branch returns Unit to satisfy Function3's Any? result; callers get
                // nothing else from the return value.
                return Unit
            }
            1 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    app.ui4.J2_2.b(
                        "دوربین", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    // Apart from the label string, this call matches variant 1 argument for
                    // argument.
                    app.ui4.J2_2.b(
                        "گالری / Photo Picker", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    app.ui4.J2_2.b(
                        "بعدی", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1572870, 0, 262078,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    app.ui4.J2_2.b(
                        "دوربین", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    app.ui4.J2_2.b(
                        "گالری / Photo Picker", null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    // The source is a constant string, so every call shows the same picture.
                    // ContentScale.Crop scales it to cover the bounds from c_2.f and crops
                    // whatever overflows.
                    J2.q_2.b(
                        "https://cdn.balad.ir/crowd-images/all/original/2l6s2VwOHAQFu7-b1cc78e54b3a4ac48e856ba16deae4b0.jpg?x-img=v1/crop,x_0,y_175,w_800,h_450/autorotate", null,
                        c_2.f(c_2.c(androidx.compose.ui.Modifier, 1.0f), 160f, 0.0f, 2),
                        ContentScale.Crop, composer, 438, 4088,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any variant outside 0 to 6, such as 7 or -1, ends here and draws the same image
                // as variant 6.
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val bits2 = (p3 as Number).toInt()
                if ((bits2 and 0x11) != 0x10 || !composer.skipping) {
                    J2.q_2.b(
                        "https://cdn.balad.ir/crowd-images/all/original/2l6s2VwOHAQFu7-b1cc78e54b3a4ac48e856ba16deae4b0.jpg?x-img=v1/crop,x_0,y_175,w_800,h_450/autorotate", null,
                        c_2.f(c_2.c(androidx.compose.ui.Modifier, 1.0f), 160f, 0.0f, 2),
                        ContentScale.Crop, composer, 438, 4088,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * The six shared instances cover variants 0 to 5. No constant exists for the image branches,
     * so those need PickerButtonContent(6) or another value outside 0 to 5.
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
