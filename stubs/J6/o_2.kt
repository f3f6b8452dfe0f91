// Stand-in for the shrunk kotlin.collections facade part J6.o_2: c0(array) is the array as a list (ArraysKt.asList).
package J6

object o_2 {
    @JvmStatic fun <T> c0(array: Array<T>): List<T> = array.asList()
}
