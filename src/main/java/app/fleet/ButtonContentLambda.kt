/*
 * Draws one of eleven fixed pieces of button content, chosen by an index set at construction. The
 * companion holds one shared instance per index from 0 to 10. When the composer is called, invoke
 * either skips the group or runs the branch for its index. Each branch emits a Persian text label,
 * a spacer, or an icon, a spacer and a label, in that order. Branches 1 and 4 emit identical
 * content. Branches 3 and 7 share the same text but use different sizes and weights.
 */
package app.fleet

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.bt.barex.R
import com.google.crypto.tink.shaded.protobuf.s0_2
import icons.AppIcons
import layout.SpacerElements
import material.IconElements
import material.TextElements
import resources.ImageResources
import androidx.compose.runtime.Composer
import text.FontWeights
import ui.BaseModifier

/**
 * The index never changes after construction, so a given instance always renders the same branch.
 */
class ButtonContentLambda(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is never read. p2 must be a Composer and p3 a Number, otherwise these casts throw
        // ClassCastException before anything is emitted.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (index) {
            0 -> TextElements.text("تلاش مجدد", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            1 -> {
                // The download drawable icon comes first, then an 8f spacer, then the label. Calls
                // emit in the order written, so reordering them reorders the content.
                val icon = ImageResources.painter(R.drawable.ic_download, composer, 6)
                val base = BaseModifier.instance
                IconElements.icon(icon, null,
                    a_2.p(c_2.j(base, 24f), 10f, 0.0f, 0.0f, 0.0f, 14), 0L, composer, 432, 8)
                SpacerElements.spacer(composer, c_2.m(base, 8f))
                TextElements.text("حذف همه", null, 0L, s0_2.u(14), null, FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            }
            // This branch emits only a 10f spacer and no text.
            2 -> SpacerElements.spacer(composer, c_2.d(BaseModifier.instance, 10f))
            3 -> TextElements.text("تأیید و ادامه", null, 0L, s0_2.u(14), null, FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            4 -> {
                val icon = ImageResources.painter(R.drawable.ic_download, composer, 6)
                val base = BaseModifier.instance
                IconElements.icon(icon, null,
                    a_2.p(c_2.j(base, 24f), 10f, 0.0f, 0.0f, 0.0f, 14), 0L, composer, 432, 8)
                SpacerElements.spacer(composer, c_2.m(base, 8f))
                TextElements.text("حذف همه", null, 0L, s0_2.u(14), null, FontWeights.labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            }
            // Same as branch 2, but with a 100f spacer.
            5 -> SpacerElements.spacer(composer, c_2.d(BaseModifier.instance, 100f))
            // Only this label is size 14 with no font weight, and it uses its own flag values.
            6 -> TextElements.text("جستجو", null, 0L, s0_2.u(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126)
            7 -> TextElements.text("تأیید و ادامه", null, 0L, s0_2.u(16), null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            8 -> TextElements.text("لغو", null, 0L, s0_2.u(16), null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            9 -> {
                val icon = AppIcons.settings()
                val base = BaseModifier.instance
                // Unlike branches 1 and 4, this icon comes from AppIcons.settings rather than a
                // drawable resource. It is sized 20f with no extra a_2.p wrapper.
                IconElements.icon(icon, null, c_2.j(base, 20f), 0L, composer, 432, 8)
                SpacerElements.spacer(composer, c_2.m(base, 8f))
                TextElements.text("رفتن به تنظیمات", null, 0L, s0_2.u(16), null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
            }
            else -> TextElements.text("بستن", null, 0L, s0_2.u(16), null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062)
        }
        // Returns Unit on both paths, whether the group was skipped or drawn.
        return Unit
    }

    /**
     * closeButton (index 10) matches no numbered branch, so it reaches the else label. Any
     * instance built with an index outside 0 to 9 would do the same.
     */
    companion object {
        @JvmField val primaryButton = ButtonContentLambda(0)
        @JvmField val textButtonWithIcon = ButtonContentLambda(1)
        @JvmField val spacerSmall = ButtonContentLambda(2)
        @JvmField val secondaryButton = ButtonContentLambda(3)
        @JvmField val textButtonWithIconAlt = ButtonContentLambda(4)
        @JvmField val spacerLarge = ButtonContentLambda(5)
        @JvmField val searchButton = ButtonContentLambda(6)
        @JvmField val outlinedContinueButton = ButtonContentLambda(7)
        @JvmField val cancelButton = ButtonContentLambda(8)
        @JvmField val settingsButton = ButtonContentLambda(9)
        @JvmField val closeButton = ButtonContentLambda(10)
    }
}
