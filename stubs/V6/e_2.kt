// Stand-ins for Kotlin's function types under their shrunk names `V6.e` (two arguments: composable bodies, suspend blocks) and `V6.c` (one argument: lazy list and grid contents).
package V6

typealias e_2 = Function2<Any?, Any?, Any?>
typealias c_2 = Function1<Any?, Any?>
