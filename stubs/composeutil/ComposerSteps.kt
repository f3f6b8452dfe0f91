// Stand-in under the decompiler's name `composeutil.ComposerSteps` for an R8-outlined run of Composer calls: end a replace group, start the next one, and tell whether the key value changed.
package composeutil

import androidx.compose.runtime.Composer

object ComposerSteps {
    @JvmStatic fun endAndStartGroupChanged(composer: Composer, @Suppress("UNUSED_PARAMETER") isNode: Boolean, key: Int, value: Boolean): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
