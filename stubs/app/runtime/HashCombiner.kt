// Stand-in under the decompiler's name `app.runtime.HashCombiner` for an R8-outlined Compose sequence (VehicleInfoScreen.java calls it): restartChanged ends the current group, opens the replace group [key] and asks changed(value) inside it, through the real Composer.
package app.runtime

import androidx.compose.runtime.Composer

object HashCombiner {
    @JvmStatic fun restartChanged(composer: Composer, isNode: Boolean, key: Int, value: Boolean): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
