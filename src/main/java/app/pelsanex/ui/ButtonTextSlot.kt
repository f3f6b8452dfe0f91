/*
 * Supplies the content of one button, picked by kind. invoke switches on kind and, unless the skip
 * check holds, passes J2_2.b a fixed label and the composer, plus either a size from s0_2.u with a
 * font weight or a style built from the theme's titleSmall. The companion holds seven shared
 * instances for kinds 0 through 6. They carry no state besides kind, so one instance per kind can
 * serve every caller.
 */
package app.pelsanex.ui

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2

// Text content of the buttons; the label and style are chosen by kind.
class ButtonTextSlot(
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch checks its own skip condition: bits 0x11 equal to 16 plus composer.skipping. When
     * both hold, the branch skips with composer.skipToGroupEnd(); otherwise it emits one text. scopeArg is
     * never read.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Kinds 0 to 5 each have their own branch, and 6 or any other value, negatives included,
        // falls to else. Branches 2 and 5 are identical, as are 3 and 4, so each of those pairs
        // renders the same label and style.
        when (kind) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so skipping then depends on
                // composer.skipping; changed = 17 gives 17 and 0x11 = 17, so this branch emits
                // regardless.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes an explicit size from s0_2.u(13) and FontWeight.W700 with no style,
                    // unlike branches 2 to 5, which leave size and weight at 0L and null; the
                    // trailing 1597446 and 262062 match those of branch 1 and else.
                    J2_2.b(
                        "\u062a\u0645\u0627\u0633 \u0628\u0627 \u0635\u0627\u062d\u0628 \u0628\u0627\u0631",
                        null, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(13), null, androidx.compose.ui.text.font.FontWeight.W700, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062
                    )
                }
                // Every branch returns Unit so the result fits the Any? return type of the
                // three-argument function type.
                return Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same call shape as branch 0, but with size s0_2.u(14) and FontWeight.W500,
                    // matching the else branch.
                    J2_2.b(
                        "\u0628\u0631\u06af\u0634\u062a", null, 0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, androidx.compose.ui.text.font.FontWeight.W500, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062
                    )
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Leaves size and weight empty and builds a style instead: the titleSmall of
                    // the Typography read through composer.consume(g3_2.a) goes to Z0.M_2Kt.a with
                    // size s0_2.u(14), and the other arguments stay at 0L, 0 or null.
                    J2_2.b(
                        "\u062a\u0639\u06cc\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Z0.M_2Kt.a(
                            (composer.consume(g3_2.a) as Typography).titleSmall, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                            null, null, 0L, 0, 0, 0L, null, null, 16777213
                        ),
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes only the label and the composer, with 6 and 262142, so size, weight
                    // and style all stay at their 0L or null arguments.
                    J2_2.b(
                        "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.b(
                        "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.b(
                        "\u062a\u0639\u06cc\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a", null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Z0.M_2Kt.a(
                            (composer.consume(g3_2.a) as Typography).titleSmall, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                            null, null, 0L, 0, 0, 0L, null, null, 16777213
                        ),
                        composer, 6, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    J2_2.b(
                        "\u0628\u0639\u062f\u0627\u064b", null, 0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, androidx.compose.ui.text.font.FontWeight.W500, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062
                    )
                }
                return Unit
            }
        }
    }

    /**
     * One instance per kind from 0 to 6; kind is the only field and invoke reads nothing else, so
     * a shared instance serves every caller.
     */
    companion object {
        @JvmField
        val CONTACT_OWNER = ButtonTextSlot(0)

        @JvmField
        val BACK = ButtonTextSlot(1)

        @JvmField
        val SET_STATUS = ButtonTextSlot(2)

        @JvmField
        val RETRY = ButtonTextSlot(3)

        @JvmField
        val RETRY_OUTLINED = ButtonTextSlot(4)

        @JvmField
        val SET_STATUS_ALT = ButtonTextSlot(5)

        /**
         * Kind 6 has no branch of its own and is handled by else.
         */
        @JvmField
        val LATER = ButtonTextSlot(6)
    }
}
