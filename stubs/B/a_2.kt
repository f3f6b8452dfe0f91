// Stand-in for foundation-layout's internal throwIllegalArgumentException (R8-merged static B.a_2.a), as RowScope.weight's inlined check calls it.
package B

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
