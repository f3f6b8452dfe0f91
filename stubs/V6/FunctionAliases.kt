// Stand-in names for the Kotlin function interfaces under R8's shrunk names (V6.a = Function0,
// V6.c = Function1, V6.e = Function2), for Kotlin callers left in the compiled shape.
package V6

typealias a_2 = Function0<Unit>
typealias c_2 = Function1<*, *>
typealias e_2 = Function2<Any?, Any?, Any?>
