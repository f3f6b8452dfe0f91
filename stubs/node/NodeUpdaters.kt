// Stand-in under the decompiler's name `node.NodeUpdaters` for ComposeUiNode's constructor and setters (the same values as O0.j_2).
package node

object NodeUpdaters {
    @JvmField val nodeFactory = O0.j_2.b
    @JvmField val setModifier = O0.j_2.d
    @JvmField val setLocalMap = O0.j_2.e
    @JvmField val setMeasurePolicy = O0.j_2.f
    @JvmField val setKeyHash = O0.j_2.g
}
