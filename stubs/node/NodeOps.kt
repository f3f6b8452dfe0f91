// Stand-in under the decompiler's name `node.NodeOps`: ComposeUiNode's constructor and setters (O0.j_2's b, f, e, g, d).
package node

object NodeOps {
    @JvmField val factory = O0.j_2.b
    @JvmField val setMeasurePolicy = O0.j_2.f
    @JvmField val setLocals = O0.j_2.e
    @JvmField val setKeyHash = O0.j_2.g
    @JvmField val setModifier = O0.j_2.d
}
