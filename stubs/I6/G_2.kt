// Stand-in for kotlin.Unit under R8's shrunk name I6.G: a is the instance.
package I6

object G_2 {
    @JvmField val a: Unit = Unit
}
