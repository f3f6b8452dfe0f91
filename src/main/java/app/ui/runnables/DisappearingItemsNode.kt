/*
 * Modifier node tied to a b_2 animator. Attaching reads the animator, which fails if it was never
 * assigned. Detaching calls its d() and sets its b to null. Placement proceeds through the
 * delegate only when the animator's h list is empty. Equality and hash depend on the animator
 * alone.
 */
package app.ui.runnables

import androidx.compose.foundation.lazy.layout.b_2
import modifier.ModifierNode
import node.PlacementCallback
import node.PlacementModifierNode

class DisappearingItemsNode() : ModifierNode(), PlacementModifierNode {
    lateinit var animator: b_2

    override fun onAttach() {
        checkNotNull(animator)
    }

    override fun onDetach() {
        animator.d()
        animator.b = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisappearingItemsNode) return false
        if (animator != other.animator) return false
        return true
    }

    override fun onPlace(delegate: PlacementCallback) {
        val items = animator.h
        if (items.size > 0) {
            SpecialEffectsUtils.requireNull(items[0])
            throw NullPointerException()
        }
        delegate.proceed()
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String =
        "DisplayingDisappearingItemsNode(animator=$animator)"
}
