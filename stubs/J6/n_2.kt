// Stand-in for the shrunk kotlin.collections CollectionsKt facade part n_2 (merged statics): v0(list)
// is firstOrNull(), o0(iterable, element) contains(element).
package J6

object n_2 {
    @JvmStatic fun v0(list: List<*>): Any? = list.firstOrNull()
    @JvmStatic fun o0(iterable: Iterable<*>, element: Any?): Boolean = iterable.contains(element)
}
