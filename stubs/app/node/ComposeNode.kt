// Stand-in under the decompiler's name app.node.ComposeNode: ComposeUiNode's constructor and setters (O0.j_2).
package app.node

object ComposeNode {
    @JvmField val factory: () -> Any? = O0.j_2.b as () -> Any?
    @JvmField val setMeasurePolicy = O0.j_2.f
    @JvmField val setLocalMap = O0.j_2.e
    @JvmField val setKeyHash = O0.j_2.g
    @JvmField val setModifier = O0.j_2.d
    @JvmField val setLocals = O0.j_2.e
    @JvmField val setCompositeKeyHash = O0.j_2.g
}
